package com.mx.jaldaria;

/**
 *<p><span style="font-size: small; line-height: 19px;">Wrapper class for all resources used by the application.</span></p>
 * 
 * 
 *
 */
public final class R {
    public static final class array {
        public static final int gradient_colors_number_array=0x7f050000;
        public static final int gradient_presets_entries=0x7f050001;
        public static final int gradient_presets_values=0x7f050002;
        public static final int gradient_shape_entries=0x7f050003;
        public static final int gradient_shape_values=0x7f050004;
        public static final int particlenumber_names=0x7f050005;
        public static final int particlenumber_values=0x7f050006;
        public static final int pulsebrightness_names=0x7f050007;
        public static final int pulsebrightness_values=0x7f050008;
        public static final int pulsespeed_names=0x7f050009;
        public static final int pulsespeed_values=0x7f05000a;
        public static final int rotatespeed_names=0x7f05000b;
        public static final int rotatespeed_values=0x7f05000c;
        public static final int scale_names=0x7f05000d;
        public static final int scale_values=0x7f05000e;
        public static final int speed0_names=0x7f05000f;
        public static final int speed0_values=0x7f050010;
        public static final int theme_names=0x7f050012;
        public static final int theme_values=0x7f050013;
        public static final int xMoveSpeed_names=0x7f050014;
        public static final int xMoveSpeed_values=0x7f050015;
        public static final int scale_modifiers_circles=0x7f050011;
    }
    public static final class attr {
    }
    
    /**
     *<p><span style="font-size: small; line-height: 19px;">Wrapper class for the resource IDs of the application drawable assets.</span></p>
     * 
     *
     */
    public static final class drawable {
        public static final int background=0x7f020000;
        public static final int comet=0x7f020001;
        public static final int earth=0x7f020002;
        public static final int icon=0x7f020003;
        public static final int starfield=0x7f020004;
        public static final int thumb=0x7f020005;
    }
    /**
     *<p><span style="font-size: small; line-height: 19px;">Wrapper class for the resource IDs of the application UI elements in the layout resource displayed in the application.</span></p>
     * 
     *
     */
    public static final class id {
        public static final int cancel_button=0x7f070004;
        public static final int color_picker_view=0x7f070000;
        public static final int new_color_panel=0x7f070002;
        public static final int ok_button=0x7f070003;
        public static final int old_color_panel=0x7f070001;
    }
    /**
     *<p><span style="font-size: small; line-height: 19px;">Wrapper class for the resource IDs of the application layout files.</span></p>
     * 
     *
     */
    public static final class layout {
        public static final int activity_color_picker=0x7f030000;
        public static final int main=0x7f030001;
    }
    /**
     * <p><span style="font-size: small; line-height: 19px;">Wrapper class for the string resource IDs referenced from the
     * application's resources.</span></p>
     * 
     *
     */
    public static final class string {
        public static final int More_Category_title=0x7f060036;
        public static final int RGB_B=0x7f060005;
        public static final int RGB_G=0x7f060004;
        public static final int RGB_R=0x7f060003;
        public static final int WallpaperName=0x7f060008;
        public static final int app_name=0x7f060001;
        public static final int background_animation_summary=0x7f060012;
        public static final int background_animation_title=0x7f060011;
        public static final int category_appearance_title=0x7f060019;
        public static final int category_motion_title=0x7f06000e;
        public static final int category_pulse_title=0x7f060025;
        public static final int description=0x7f060009;
        public static final int full_version_category_title=0x7f06000b;
        public static final int full_version_summary=0x7f06000d;
        public static final int full_version_title=0x7f06000c;
        public static final int get_themes_summary=0x7f060035;
        public static final int get_themes_title=0x7f060034;
        public static final int gradient_appearance_screen_summary=0x7f06001d;
        public static final int gradient_appearance_screen_title=0x7f06001c;
        public static final int gradient_colors_category=0x7f060020;
        public static final int gradient_colors_number_summary=0x7f06001f;
        public static final int gradient_colors_number_title=0x7f06001e;
        public static final int gradient_presets_summary=0x7f060024;
        public static final int gradient_presets_title=0x7f060023;
        public static final int gradient_shape_summary=0x7f060022;
        public static final int gradient_shape_title=0x7f060021;
        public static final int hello=0x7f060000;
        public static final int more_screen_summary=0x7f060038;
        public static final int more_screen_title=0x7f060037;
        public static final int particlenumber_summary=0x7f06002f;
        public static final int particlenumber_title=0x7f06002e;
        public static final int pulse_max_summary=0x7f060029;
        public static final int pulse_max_title=0x7f060028;
        public static final int pulse_min_summary=0x7f06002b;
        public static final int pulse_min_title=0x7f06002a;
        public static final int pulse_speed_summary=0x7f060027;
        public static final int pulse_speed_title=0x7f060026;
        public static final int scale_summary=0x7f060031;
        public static final int scale_title=0x7f060030;
        public static final int scale_with_homescreen_summary=0x7f060018;
        public static final int scale_with_homescreen_title=0x7f060017;
        public static final int screen_appearance_summary=0x7f06002d;
        public static final int screen_appearance_title=0x7f06002c;
        public static final int screen_rotation_speed_summary=0x7f060010;
        public static final int screen_rotation_speed_title=0x7f06000f;
        public static final int show_particles_summary=0x7f06001b;
        public static final int show_particles_title=0x7f06001a;
        public static final int size_background_image=0x7f060007;
        public static final int theme_name=0x7f060002;
        public static final int theme_summary=0x7f060033;
        public static final int theme_title=0x7f060032;
        public static final int use_background_image=0x7f060006;
        public static final int wallpaper_settings=0x7f06000a;
        public static final int xMoveSpeed_summary=0x7f060014;
        public static final int xMoveSpeed_title=0x7f060013;
        public static final int yMoveSpeed_summary=0x7f060016;
        public static final int yMoveSpeed_title=0x7f060015;
    }
    /**
     *<p><span style="font-size: small; line-height: 19px;">Wrapper class for the resource IDs of the application's xml settings/preferences resource.</span></p>
     *
     */
    public static final class xml {
        public static final int deep=0x7f040000;
        public static final int settings=0x7f040001;
    }
}
