/*
 * Robolectric tests of the settings screen. They cover ten gradient color slots with the first
 * three enabled, and a round trip through the color picker that stores the pick in "MXSETTINGS".
 * They also cover the theme dialog, which lists built-in themes and then installed theme packages,
 * and the Get Themes entry. Helpers tap list entries by title, read a picker panel's color and
 * open the theme dialog while checking its items.
 */
package com.mx.jaldaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SeekBar;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /** Taps the entry of the settings list that has this title. */
    static void tap(PreferenceActivity screen, String title) {
        // The tap goes through the ListView item click, so the screen's own list handling runs, as
        // with a user tap.
        ListView list = screen.getListView();
        ListAdapter entries = list.getAdapter();
        for (int i = 0; i < entries.getCount(); i++) {
            // String.valueOf turns a null title into "null" instead of throwing.
            if (title.equals(String.valueOf(((Preference) entries.getItem(i)).getTitle()))) {
                list.performItemClick(null, i, entries.getItemId(i));
                return;
            }
        }
        // fail throws, so a missing title ends the test here.
        fail("no entry " + title);
    }

    static int colorOf(ColorPickerActivity picker, int panel) {
        // The cast holds because the picker colors its panels with setBackgroundColor, which
        // installs a ColorDrawable.
        return ((ColorDrawable) picker.findViewById(panel).getBackground()).getColor();
    }

    @Test
    public void opensWithTenGradientColorSlots() {
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        PreferenceCategory slots = (PreferenceCategory) screen
                .findPreference("gradient_colors_category");
        assertEquals(10, slots.getPreferenceCount());
        for (int i = 0; i < 10; i++) {
            assertEquals("Gradient Color " + (i + 1), slots.getPreference(i).getTitle());
            // Slots 1 to 3 are enabled and slots 4 to 10 disabled.
            assertEquals(i < 3, slots.getPreference(i).isEnabled());
        }
    }

    @Test
    public void pickedColorIsStoredForItsSlotAndCancelStoresNothing() {
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SharedPreferences settings = screen.getSharedPreferences("MXSETTINGS", Context.MODE_PRIVATE);
        ShadowActivity shadow = shadowOf(screen);
        // Cancel runs first and OK second, on the same slot, so the stored values checked after
        // the loop can only come from OK.
        for (int button : new int[] { R.id.cancel_button, R.id.ok_button }) {
            tap(screen, "Gradient Color 2");
            ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
            assertEquals(2000, request.requestCode);
            ColorPickerActivity picker = Robolectric
                    .buildActivity(ColorPickerActivity.class, request.intent).setup().get();
            // Slots count from 1, so slot 2 starts from defaultcolors[1] while nothing is stored.
            assertEquals(DeepWallpaper.defaultcolors[1], colorOf(picker, R.id.old_color_panel));
            LinearLayout bars = picker.findViewById(R.id.color_picker_view);
            // Picker children alternate label and bar, so children 1, 3 and 5 are the red, green
            // and blue bars.
            assertEquals(Color.blue(DeepWallpaper.defaultcolors[1]),
                    ((SeekBar) bars.getChildAt(5)).getProgress());
            ((SeekBar) bars.getChildAt(1)).setProgress(200);
            ((SeekBar) bars.getChildAt(3)).setProgress(100);
            ((SeekBar) bars.getChildAt(5)).setProgress(50);
            assertEquals(Color.rgb(200, 100, 50), colorOf(picker, R.id.new_color_panel));

            picker.findViewById(button).performClick();
            // This hands the picker's result code and intent back to the settings screen. The
            // original request intent identifies which pending request, code 2000, it answers.
            shadow.receiveResult(request.intent, shadowOf(picker).getResultCode(),
                    shadowOf(picker).getResultIntent());
            if (button == R.id.cancel_button) {
                assertFalse(settings.contains("gradientcolor2"));
                assertFalse(settings.contains("gradientpresets"));
            }
        }
        assertEquals(Color.rgb(200, 100, 50), settings.getInt("gradientcolor2", 0));
        // Storing a picked color also sets the presets value to "0".
        assertEquals("0", settings.getString("gradientpresets", null));
    }

    /** Taps the theme entry and returns the theme dialog, checking its items. */
    static AlertDialog themeDialog(SettingsActivity screen, String... themes) {
        tap(screen, "Theme");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Pick a theme", shadowOf(dialog).getTitle());
        ListAdapter items = dialog.getListView().getAdapter();
        // An exact count makes any extra or missing theme fail.
        assertEquals(themes.length, items.getCount());
        for (int i = 0; i < themes.length; i++) {
            assertEquals(themes[i], items.getItem(i));
        }
        return dialog;
    }

    @Test
    public void pickingABuiltInThemeStoresItsNumber() {
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        themeDialog(screen, "Tech Default", "Black and White Tech", "Metal Tech", "Hell Red Tech",
                "Pink Blossom").getListView().performItemClick(null, 2, 2);
        SharedPreferences settings = screen.getSharedPreferences("MXSETTINGS", Context.MODE_PRIVATE);
        // A built-in theme stores the app's own package, isDefaultTheme 0, and its position plus
        // one as a string, so position 2 stores "3".
        assertEquals("com.mx.jaldaria", settings.getString("actualThemePackage", null));
        assertEquals(0, settings.getInt("isDefaultTheme", -1));
        assertEquals("3", settings.getString("theme", null));
        assertEquals("Theme Selected: Metal Tech", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void installedThemesFollowTheBuiltInOnesByTheirOwnName() throws Exception {
        String ocean = "com.example.oceantheme";
        ShadowPackageManager packages = shadowOf(
                RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = ocean;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = ocean;
        packages.installPackage(info);
        // The fake package gets an activity answering "mariux.rotating.THEMES" in the default
        // category, which is the filter the screen's theme list is expected to find.
        ComponentName themeActivity = new ComponentName(ocean, ocean + ".Theme");
        packages.addActivityIfNotPresent(themeActivity);
        IntentFilter filter = new IntentFilter("mariux.rotating.THEMES");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(themeActivity, filter);
        // AssetManager has no public constructor, so reflection creates one and adds the built
        // resource file from target, which supplies the theme's "Ocean" name.
        AssetManager assets = AssetManager.class.newInstance();
        AssetManager.class.getMethod("addAssetPath", String.class)
                .invoke(assets, new File("target/theme.ap_").getAbsolutePath());
        Resources own = RuntimeEnvironment.getApplication().getResources();
        // The shadow package manager returns these Resources when the screen asks for this
        // package's resources.
        ShadowPackageManager.resources.put(ocean,
                new Resources(assets, own.getDisplayMetrics(), own.getConfiguration()));

        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SharedPreferences settings = screen.getSharedPreferences("MXSETTINGS", Context.MODE_PRIVATE);
        // Setting theme "4" first shows that picking an installed theme leaves the stored number
        // untouched.
        settings.edit().putString("theme", "4").commit();
        themeDialog(screen, "Tech Default", "Black and White Tech", "Metal Tech", "Hell Red Tech",
                "Pink Blossom", "Ocean").getListView().performItemClick(null, 5, 5);
        assertEquals(ocean, settings.getString("actualThemePackage", null));
        assertEquals(1, settings.getInt("isDefaultTheme", -1));
        assertEquals("4", settings.getString("theme", null));
    }

    @Test
    public void getThemesOpensTheStoreSearch() {
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // This entry starts a view intent rather than opening a dialog.
        tap(screen, "Get Themes");
        Intent search = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, search.getAction());
        assertEquals("market://search?q=com.rlw.theme.", search.getDataString());
    }
}
