/*
 * Tests MainActivity reached as the app reaches it: by tapping next on First and building the
 * activity from the intent it started. open() resets SavedStates first, because its fields are
 * static and carry over between tests, and every position and colour assertion depends on that
 * start. Native graphics mode gives the drawn wallpaper real pixels to inspect.
 */
package com.nm.android_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
	MainActivity main = open();

	static MainActivity open() {
		// The chained assignment sets all three to 0: the first image, no background colour and
		// the first font.
		SavedStates.image_background_position = SavedStates.background_color = SavedStates.font_name_position = 0;
		SavedStates.font_color = Color.WHITE;
		SavedStates.font_name = "101! Celtic Knot Deco.ttf";
		First first = Robolectric.buildActivity(First.class).setup().get();
		first.findViewById(R.id.img_next).performClick();
		return Robolectric.buildActivity(MainActivity.class, shadowOf(first).getNextStartedActivity()).setup().get();
	}

	void tap(int id) {
		main.findViewById(id).performClick();
	}

	@Test
	public void stepsFontsAndBackgroundsWrappingAtBothEnds() {
		// Left from font 0 wraps to index 1, the last font, so two fonts are expected after
		// sorting.
		tap(R.id.img_leftArrow);
		assertEquals(1, SavedStates.font_name_position);
		assertEquals("DejaVuSansMono.ttf", SavedStates.font_name);
		assertEquals("DejaVuSansMono", main.tv_textStyle.getText().toString());
		tap(R.id.img_rightArrow);
		assertEquals(0, SavedStates.font_name_position);
		assertEquals("101! Celtic Knot Deco.ttf", SavedStates.font_name);

		// A colour is picked first so the test can see the image step clear it.
		SavedStates.background_color = Color.BLUE;
		tap(R.id.img_leftBackground);
		// Left from image 0 wraps to 19, so twenty _p.png images are expected.
		assertEquals(19, SavedStates.image_background_position);
		assertEquals(0, SavedStates.background_color);
		tap(R.id.img_rightBackground);
		assertEquals(0, SavedStates.image_background_position);
	}

	AlertDialog picker(int id) {
		tap(id);
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static void touch(View view, float x, float y) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	@Test
	public void colourPickerOkStoresTheTouchedColourAndCancelKeepsTheOld() {
		AlertDialog dialog = picker(R.id.img_setTextColor);
		View hue = dialog.findViewById(R.id.ambilwarna_viewHue), satBri = dialog.findViewById(R.id.ambilwarna_viewSatBri);
		// Halfway down the hue strip is 180 degrees, cyan.
		touch(hue, 0, hue.getHeight() / 2f);
		// The top-right corner is saturation 1 and value 1, so the new colour becomes pure cyan.
		touch(satBri, satBri.getWidth(), 0);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Color.CYAN, SavedStates.font_color);
		assertEquals(Color.CYAN, main.textView1.getCurrentTextColor());

		dialog = picker(R.id.img_setBackgroundColor);
		satBri = dialog.findViewById(R.id.ambilwarna_viewSatBri);
		// Touching (0, 0) makes the new colour white, which Cancel must not store.
		touch(satBri, 0, 0);
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, SavedStates.background_color);
	}

	@Test
	public void setsTheInitialOverTheBackgroundAsWallpaper() {
		GridView grid = (GridView) main.findViewById(R.id.gridView1);
		grid.performItemClick(null, 1, 1);
		assertEquals("B", main.textView1.getText().toString());
		SavedStates.font_color = Color.RED;
		// A non-zero background colour makes the wallpaper a solid blue fill under the red letter.
		SavedStates.background_color = Color.BLUE;
		tap(R.id.img_setwallpaper);

		Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(main)).getBitmap(WallpaperManager.FLAG_SYSTEM);
		assertEquals(Color.BLUE, wallpaper.getPixel(0, 0));
		boolean text = false;
		// The centred letter crosses the middle row, so at least one pixel in that row must be
		// exactly red.
		for (int x = 0; x < wallpaper.getWidth(); x++) {
			text |= wallpaper.getPixel(x, wallpaper.getHeight() / 2) == Color.RED;
		}
		assertTrue(text);
		assertTrue(ShadowToast.showedToast("Wallpaper is set"));
	}
}
