/*
 * Holds the colour being picked twice, as HSV in hsv and as an int in color, both seeded from the
 * starting colour. Touches on the hue strip set hsv[0] and rebuild the square for that hue;
 * touches on the square set saturation and value. Each touch recomputes color and repaints the
 * new-colour swatch, and OK hands the current color to the listener. Nothing is shown until show()
 * is called.
 */
package com.nm.colorpickerlib;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

/**
 * Colour picker dialog: a hue strip and a saturation/value square, drawn with shaders, set the
 * new colour by touch; the old and new colours are shown side by side. OK hands the new colour
 * to the listener, Cancel drops it.
 */
public class ColorPickerDialog implements View.OnTouchListener {
	public interface OnColorPickedListener {
		void onOk(int color);
	}

	/**
	 * Seven stops with red at both ends spread the full hue circle over the strip in six equal
	 * 60-degree steps.
	 */
	private static final int[] HUES = { Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED };

	final AlertDialog dialog;
	final View viewSatBri, viewHue, warnaBaru;
	final float[] hsv = new float[3];
	int color;

	public ColorPickerDialog(Context context, int color, final OnColorPickedListener listener) {
		this.color = color;
		Color.colorToHSV(color, hsv);
		View view = LayoutInflater.from(context).inflate(R.layout.color_dialog, null);
		viewSatBri = view.findViewById(R.id.ambilwarna_viewSatBri);
		viewHue = view.findViewById(R.id.ambilwarna_viewHue);
		warnaBaru = view.findViewById(R.id.ambilwarna_warnaBaru);
		view.findViewById(R.id.ambilwarna_warnaLama).setBackgroundColor(color);
		warnaBaru.setBackgroundColor(color);
		viewSatBri.setBackgroundDrawable(shaded(true));
		viewHue.setBackgroundDrawable(shaded(false));
		viewSatBri.setOnTouchListener(this);
		viewHue.setOnTouchListener(this);
		dialog = new AlertDialog.Builder(context)
				.setView(view)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface d, int which) {
						// color is read at click time, so it is the colour from the last touch, or
						// the starting colour if there was no touch.
						listener.onOk(ColorPickerDialog.this.color);
					}
				})
				.setNegativeButton("Cancel", null)
				.create();
	}

	public void show() {
		dialog.show();
	}

	/** The hue strip runs from red at the top back to red; the square from white (top left) to the hue (top right) to black (bottom). */
	private ShapeDrawable shaded(final boolean satBri) {
		ShapeDrawable d = new ShapeDrawable(new RectShape());
		d.setShaderFactory(new ShapeDrawable.ShaderFactory() {
			@Override
			public Shader resize(int width, int height) {
				Shader vertical = new LinearGradient(0, 0, 0, height, satBri ? new int[] { Color.WHITE, Color.BLACK } : HUES, null, Shader.TileMode.CLAMP);
				if (!satBri) {
					return vertical;
				}
				// The square's hue is read from hsv whenever the shader is built. That is why
				// onTouch installs a new drawable after every hue change.
				int hue = Color.HSVToColor(new float[] { hsv[0], 1, 1 });
				return new ComposeShader(vertical, new LinearGradient(0, 0, width, 0, Color.WHITE, hue, Shader.TileMode.CLAMP), PorterDuff.Mode.MULTIPLY);
			}
		});
		return d;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Coordinates are scaled to 0..1 and clamped, so touches past an edge pin to that edge.
		float x = Math.max(0, Math.min(event.getX() / v.getWidth(), 1));
		float y = Math.max(0, Math.min(event.getY() / v.getHeight(), 1));
		if (v == viewHue) {
			// y runs down the strip: y = 0.5 gives 180 degrees, cyan, and the modulo turns the
			// bottom edge's 360 back into 0, red.
			hsv[0] = y * 360 % 360;
			viewSatBri.setBackgroundDrawable(shaded(true));
		} else {
			hsv[1] = x;
			hsv[2] = 1 - y;
		}
		color = Color.HSVToColor(hsv);
		warnaBaru.setBackgroundColor(color);
		// Returning true claims the gesture, so later move events keep reaching this listener and
		// updating the colour.
		return true;
	}
}
