package com.mx.jaldaria;

/**
 * The wallpaper's side of the settings: only the defaults that SettingsActivity reads. The
 * wallpaper engine itself is not part of this project.
 */
public class DeepWallpaper {

    /**
     * Gradient colors 1 to 10 until the user picks one ("gradientcolor1" to "gradientcolor10").
     */
    public static final int[] defaultcolors = {
            0xff000814, 0xff001d3d, 0xff003566, 0xff0a4f8c, 0xff1b6ca8,
            0xff3a8dc2, 0xff5fa8d3, 0xff8ecae6, 0xffbde0fe, 0xffffffff };
}
