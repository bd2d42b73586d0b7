/*
 * Runs the wallpaper's settings screen over the "MXSETTINGS" preferences file. onCreate builds a
 * theme-picker dialog from five built-in themes plus any installed packages that answer a theme
 * intent, loads the preference tree, hooks the theme entries and adds ten gradient-color screens
 * to one category. Clicking a gradient screen starts a color picker whose request code encodes the
 * slot, and onActivityResult decodes that code to store the chosen color. The activity also counts
 * itself as a launch for AppRater's rating prompt.
 */
package com.mx.jaldaria;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;
import android.util.Log;
import android.widget.Toast;

import java.util.List;

/**
 * <p><span style="font-size: small; line-height: 19px;">Handles the settings screen of the application.</span></p>
 * 
 * 
 *
 */
public class SettingsActivity extends PreferenceActivity implements
        SharedPreferences.OnSharedPreferenceChangeListener {

    PreferenceScreen GradientColor1;
    /**
     * Holds one entry per gradient slot, filled in onCreate; index i stores to the key
     * "gradientcolor" + (i + 1).
     */
    PreferenceScreen[] GradientColors;
    PreferenceScreen customTheme;
    PreferenceScreen getTheme;
    Preference gradientcolorsnumberlist;
    /**
     * Built once in onCreate and shown when the custom-theme entry is clicked.
     */
    AlertDialog alert;
    /**
     * <p><span style="font-size: small; line-height: 19px;">Constant integer value of the color picker request code for the color picker activity launched from the application.</span></p>
     */
    private static final int GRADIENT_COLOR_PICKER_REQUEST_CODE = 1000;

    /**
     * <p><span style="font-size: small; line-height: 19px;">Application context.</span></p>
     */
    Context mContext;

    /**
     * <p><span style="font-size: small; line-height: 19px;">Handles clicks on the gradient color screens and the theme preferences.</span></p>
     */
    Preference.OnPreferenceClickListener onPreferenceClick = new Preference.OnPreferenceClickListener() {
        public boolean onPreferenceClick(Preference preference) {
            SharedPreferences settings = getSharedPreferences(
                    "MXSETTINGS", MODE_PRIVATE);

            // Each of the ten gradient screens is compared by identity. A match starts the picker
            // with the saved color, or with the slot's entry in DeepWallpaper.defaultcolors when
            // none is saved.
            for (int i = 0; i < 10; i++) {
                if (preference == GradientColors[i]) {
                    Intent colorintent = new Intent(getApplicationContext(),
                            ColorPickerActivity.class);

                    colorintent.putExtra("color", settings.getInt(
                            "gradientcolor" + (i + 1),
                            DeepWallpaper.defaultcolors[i]));
                    // The request code carries the slot: index 2 sends 1000 * 3 = 3000, which
                    // onActivityResult divides back to 3.
                    startActivityForResult(colorintent,
                            GRADIENT_COLOR_PICKER_REQUEST_CODE * (i + 1));

                }
            }

            if (preference == customTheme) {
                alert.show();
            }
            if (preference == getTheme) {
                Intent goToMarket = new Intent(Intent.ACTION_VIEW);
                // Opens a store search for theme packages by name prefix.
                goToMarket.setData(Uri.parse("market://search?q=com.rlw.theme."));
                startActivity(goToMarket);
            }
            return true;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GradientColors = new PreferenceScreen[10];
        mContext = getApplicationContext();
        //////////////// CUSTOM THEME LIST
        PackageManager pm;
        String[] themelist_array;
        String[] themelist_packagename_array;

        // Installed theme packages are found as activities that answer this action in the default
        // category.
        final Intent themeintent = new Intent("mariux.rotating.THEMES");
        themeintent.addCategory(Intent.CATEGORY_DEFAULT);

        pm = getPackageManager();
        List<ResolveInfo> packageslist = pm.queryIntentActivities(themeintent,
                PackageManager.MATCH_DEFAULT_ONLY);
        Log.e("LIST DIM", "" + packageslist.size());
        // With no theme packages, only the five built-in names are offered, each paired with this
        // app's own package.
        if (packageslist.size() == 0) {
            Log.e("ListSIZE==0", "StringSIZE==1");
            int defaultthemesssize = 5;

            themelist_array = new String[defaultthemesssize];
            themelist_packagename_array = new String[defaultthemesssize];
            themelist_array[0] = "Tech Default";
            themelist_packagename_array[0] = "com.mx.jaldaria";
            themelist_array[1] = "Black and White Tech";
            themelist_packagename_array[1] = "com.mx.jaldaria";
            themelist_array[2] = "Metal Tech";
            themelist_packagename_array[2] = "com.mx.jaldaria";
            themelist_array[3] = "Hell Red Tech";
            themelist_packagename_array[3] = "com.mx.jaldaria";
            themelist_array[4] = "Pink Blossom";
            themelist_packagename_array[4] = "com.mx.jaldaria";
        } else {
            int defaultthemesssize = 5;
            // Built-ins take indexes 0 to 4 and found packages follow them: with three packages
            // the arrays hold 8 entries, and package j lands at index 5 + j.
            themelist_array = new String[packageslist.size()
                    + defaultthemesssize];
            themelist_packagename_array = new String[packageslist.size()
                    + defaultthemesssize];
            themelist_array[0] = "Tech Default";
            themelist_packagename_array[0] = "com.mx.jaldaria";
            themelist_array[1] = "Black and White Tech";
            themelist_packagename_array[1] = "com.mx.jaldaria";
            themelist_array[2] = "Metal Tech";
            themelist_packagename_array[2] = "com.mx.jaldaria";
            themelist_array[3] = "Hell Red Tech";
            themelist_packagename_array[3] = "com.mx.jaldaria";
            themelist_array[4] = "Pink Blossom";
            themelist_packagename_array[4] = "com.mx.jaldaria";

            for (int i = defaultthemesssize; i < packageslist.size()
                    + defaultthemesssize; i++) {
                themelist_packagename_array[i] = (packageslist
                        .get(i - defaultthemesssize).activityInfo.packageName);
                Resources themeresources = null;
                try {
                    themeresources = pm
                            .getResourcesForApplication(themelist_packagename_array[i]);
                } catch (PackageManager.NameNotFoundException e) {

                    e.printStackTrace();
                }
                // Each theme package's label is its own "theme_name" string resource, read through
                // the package manager.
                int themenameid = themeresources.getIdentifier("theme_name",
                        "string", themelist_packagename_array[i]);
                CharSequence themename = pm.getText(
                        themelist_packagename_array[i], themenameid, null);
                themelist_array[i] = (String) themename;
            }
        }
         

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
         builder.setTitle("Pick a theme");
        // The picked index selects from both arrays, which stay parallel: entry i's label and its
        // package share the same index.
        builder.setItems(themelist_array, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                SharedPreferences settings = getSharedPreferences(
                        "MXSETTINGS", MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                // The package is always stored. Built-in picks (index below 5) also set
                // isDefaultTheme to 0 and "theme" to the 1-based index, so "Metal Tech" at index 2
                // stores "3". Installed themes set isDefaultTheme to 1 and leave "theme"
                // unchanged.
                editor.putString("actualThemePackage", themelist_packagename_array[item]);
                if (item <5){
                	editor.putInt("isDefaultTheme",0);
                	editor.putString("theme", ""+(item+1));
                }
                else{
                	editor.putInt("isDefaultTheme",1);
                }
                editor.commit();
                Log.e("THEME LABEL NAME", ""
                        + themelist_array[item]);
                Log.e("THEME PACKAGE NAME", ""
                        + themelist_packagename_array[item]);

                Toast.makeText(getApplicationContext(),
                		"Theme Selected: "+ themelist_array[item],
                        Toast.LENGTH_SHORT).show();
            }
        });

        alert = builder.create();

        // Must come before addPreferencesFromResource so the inflated preferences read and write
        // "MXSETTINGS", the same file the click handlers and onActivityResult use.
        getPreferenceManager().setSharedPreferencesName("MXSETTINGS");
        addPreferencesFromResource(R.xml.settings);
        // The settings XML must define these keys, or findPreference returns null.
        customTheme = (PreferenceScreen) findPreference("customTheme");
        customTheme.setOnPreferenceClickListener(onPreferenceClick);
        getTheme = (PreferenceScreen) findPreference("getTheme");
        getTheme.setOnPreferenceClickListener(onPreferenceClick);
        
        // Each creation of this activity counts as one launch for the rating prompt, which may
        // show its dialog here.
        AppRater.app_launched(this);

        // Ten screens are created in code; only the first three start enabled, and indexes 3 to 9
        // stay disabled.
        for (int i = 0; i < 10; i++) {
            GradientColors[i] = getPreferenceManager().createPreferenceScreen(
                    this);
            GradientColors[i].setTitle("Gradient Color " + (i + 1));
            GradientColors[i].setOnPreferenceClickListener(onPreferenceClick);
            if (i > 2) {
                GradientColors[i].setEnabled(false);
            }
            PreferenceScreen root = getPreferenceScreen();
            // The category must be defined in the settings XML, and each screen is appended to it
            // in slot order.
            PreferenceCategory category = (PreferenceCategory) root
                    .findPreference("gradient_colors_category");
            category.addPreference(GradientColors[i]);

        }

        // Registers on the manager's preferences, which after the name change above are
        // "MXSETTINGS"; onDestroy removes this same registration.
        getPreferenceManager().getSharedPreferences()
                .registerOnSharedPreferenceChangeListener(this);
    } 

    @Override
    protected void onResume() {
        super.onResume(); 
    }

    @Override
    protected void onDestroy() {
        // Undoes the registration made in onCreate before the activity goes away.
        getPreferenceManager().getSharedPreferences()
                .unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();

    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    	
    }

    /**
     * <p><span style="font-size: small; line-height: 19px;">Handles results from the color picker activity launched from this activity when gradient colors are chosen.</span></p>
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only codes from 1000 to 10000 with an OK result, so a cancelled pick changes
        // nothing.
        if (requestCode >= GRADIENT_COLOR_PICKER_REQUEST_CODE && requestCode <= GRADIENT_COLOR_PICKER_REQUEST_CODE*10
                && resultCode == RESULT_OK) {
            SharedPreferences settings = getSharedPreferences("MXSETTINGS", MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            // Integer division recovers the 1-based slot: 7000 / 1000 = 7 writes "gradientcolor7".
            // A result that lacks the color extra stores white.
            editor.putInt(
                    "gradientcolor" + (requestCode / GRADIENT_COLOR_PICKER_REQUEST_CODE),
                    data.getIntExtra("color", Color.WHITE));
            // A hand-picked color resets the preset choice to "0".
            editor.putString("gradientpresets", "0");
            editor.commit();
        }
    }

}
