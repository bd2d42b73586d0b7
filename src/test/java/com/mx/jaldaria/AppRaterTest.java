/*
 * Robolectric tests of the rating prompt that opens with the settings screen, checked through the
 * "apprater" preferences. Those preferences hold the launch count, the first-launch time and the
 * dontshowagain flag. Each click test builds SettingsActivity, takes the latest dialog and clicks
 * one button found by its visible text. The test then checks which preferences changed and whether
 * a store page was started. Robolectric gives each test a fresh application, so these preferences
 * start empty unless a test seeds them.
 */
package com.mx.jaldaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppRaterTest {

    /**
     * This is the same preference file the prompt writes, read directly so the tests can check its
     * stored values.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("apprater", Context.MODE_PRIVATE);
    private SettingsActivity screen;

    /** Opens the settings screen and clicks the prompt's button with this text. */
    private void openAndClick(String text) {
        // setup() runs the activity through create, start and resume, so the prompt must already
        // be showing by the time this returns.
        screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        button(prompt.getWindow().getDecorView(), text).performClick();
        assertFalse(prompt.isShowing());
    }

    /**
     * A depth-first search for the first Button whose text matches exactly. It returns null if
     * none matches, and then the caller's performClick throws.
     */
    private static Button button(View view, String text) {
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void assertStorePageOpened() {
        // This takes the earliest started intent not yet consumed by an earlier call.
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.mx.jaldaria", store.getDataString());
    }

    @Test
    public void promptOpensWithTheSettingsScreenAndCountsTheLaunch() {
        Robolectric.buildActivity(SettingsActivity.class).setup();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("Super Earth Wallpaper pro", shadowOf(prompt).getTitle());
        // One setup counts one launch, and the first launch gets a positive timestamp.
        assertEquals(1, prefs.getLong("launch_count", 0));
        assertTrue(prefs.getLong("date_firstlaunch", 0) > 0);
    }

    @Test
    public void rateOpensTheStorePageAndTurnsThePromptOff() {
        openAndClick("Rate");
        assertStorePageOpened();
        assertTrue(prefs.getBoolean("dontshowagain", false));
    }

    @Test
    public void remindMeLaterResetsTheCountButKeepsTheFirstLaunch() {
        // Seeding 4 launches and a first-launch time of 1234 lets the test tell a reset count
        // apart from a kept date.
        prefs.edit().putLong("launch_count", 4).putLong("date_firstlaunch", 1234).commit();
        openAndClick("Remind me later");
        // The default of -1 makes a removed key fail instead of passing as 0.
        assertEquals(0, prefs.getLong("launch_count", -1));
        assertEquals(1234, prefs.getLong("date_firstlaunch", 0));
        assertFalse(prefs.getBoolean("dontshowagain", false));
    }

    @Test
    public void noThanksTurnsThePromptOff() {
        openAndClick("No, thanks");
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(prefs.getBoolean("dontshowagain", false));
    }

    @Test
    public void storePageOpensTheStoreAndWritesNothing() {
        openAndClick("Store page");
        assertStorePageOpened();
        assertFalse(prefs.getBoolean("dontshowagain", false));
        // The count stays 1 from this launch, so this button resets nothing.
        assertEquals(1, prefs.getLong("launch_count", 0));
    }

    @Test
    public void noPromptAndNoCountingOnceTurnedOff() {
        // commit writes synchronously, so the flag is stored before the activity reads it.
        prefs.edit().putBoolean("dontshowagain", true).commit();
        Robolectric.buildActivity(SettingsActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
        // contains fails on any write of the key, even a zero.
        assertFalse(prefs.contains("launch_count"));
    }
}
