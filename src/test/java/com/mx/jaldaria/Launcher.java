/*
 * Starts SettingsActivity with the package manager's launch intent for the app and prints the
 * resulting preference tree. Categories print as a heading, with their entries indented four more
 * spaces. Every other entry prints as one line marked enabled or disabled.
 */
package com.mx.jaldaria;

import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric as the launcher would and prints what the settings screen
 * shows. Not a test: run it by name, mvn test -Dtest=Launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.mx.jaldaria");
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class, launch)
                .setup().get();
        print(screen.getPreferenceScreen(), "");
    }

    /**
     * Recursion happens only for PreferenceCategory. Any other nested group prints as a single
     * entry line.
     */
    private static void print(PreferenceGroup group, String indent) {
        for (int i = 0; i < group.getPreferenceCount(); i++) {
            Preference entry = group.getPreference(i);
            if (entry instanceof PreferenceCategory) {
                System.out.println(indent + entry.getTitle() + ":");
                print((PreferenceCategory) entry, indent + "    ");
            } else {
                System.out.println(indent + entry.getTitle()
                        + (entry.isEnabled() ? " (enabled)" : " (disabled)"));
            }
        }
    }
}
