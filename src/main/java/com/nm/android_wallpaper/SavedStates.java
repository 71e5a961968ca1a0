/*
 * Static fields keep the wallpaper editor's current choices for the whole process; font color
 * starts white and a default font file is set.
 */
package com.nm.android_wallpaper;

import android.content.Context;
import android.graphics.Color;

public class SavedStates {
	public static int image_background_position = 0,font_color = Color.WHITE,
			background_color = 0,font_name_position = 0;
	 public static String font_name="101! Celtic Knot Deco.ttf";
	Context con;
}
