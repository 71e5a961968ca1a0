/*
 * Lets the user compose a wallpaper from a capital letter, a font from the fonts asset folder, and
 * either a background image or a solid colour, previewing each choice before drawing it to the
 * system wallpaper. onCreate wires the buttons and the letter grid, reads the asset lists and
 * shows a first preview. Every later change writes the static fields of SavedStates and then calls
 * showPreview, which reads them back. The chosen letter lives only in textView1, and setWallpaper
 * reads it there together with its typeface.
 */
package com.nm.android_wallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.nm.colorpickerlib.ColorPickerDialog;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Creates the wallpaper: an initial from the A-Z grid in a font from assets/fonts and a colour,
 * over a preinstalled portrait image from assets/image or a background colour. The choices are
 * kept in SavedStates.
 */
public class MainActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {
	/**
	 * onCreate makes this activity the click listener of every id here, and onClick switches over
	 * the same ids, so a button added to one list must be added to the other.
	 */
	static final int[] BUTTONS = { R.id.img_leftArrow, R.id.img_rightArrow, R.id.img_leftBackground, R.id.img_rightBackground,
			R.id.img_setTextColor, R.id.img_setBackgroundColor, R.id.img_setwallpaper };
	ImageView imageView1;
	TextView textView1, tv_textStyle;
	/**
	 * Filled in onCreate with letter i = 'A' + i, so 0 is A and 25 is Z; grid positions index this
	 * array directly.
	 */
	String letters[] = new String[26];
	String fonts[];
	ArrayList<String> images = new ArrayList<String>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		imageView1 = (ImageView) findViewById(R.id.imageView1);
		textView1 = (TextView) findViewById(R.id.textView1);
		tv_textStyle = (TextView) findViewById(R.id.tv_textStyle);
		for (int id : BUTTONS) {
			findViewById(id).setOnClickListener(this);
		}
		for (int i = 0; i < letters.length; i++) {
			letters[i] = String.valueOf((char) ('A' + i));
		}
		GridView grid = (GridView) findViewById(R.id.gridView1);
		grid.setAdapter(new ArrayAdapter<String>(this, R.layout.grid_item, letters));
		grid.setOnItemClickListener(this);
		try {
			fonts = getAssets().list("fonts");
			// Sorting fixes the order the arrows step through, and font_name_position is an index
			// into this sorted array.
			Arrays.sort(fonts);
			for (String name : getAssets().list("image")) {
				// Only names ending in _p.png become backgrounds, kept in the order list returns.
				if (name.endsWith("_p.png")) {
					images.add(name);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		showPreview();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		textView1.setText(letters[position]);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.img_leftArrow:
				setFont(SavedStates.font_name_position - 1);
				break;
			case R.id.img_rightArrow:
				setFont(SavedStates.font_name_position + 1);
				break;
			case R.id.img_leftBackground:
				setBackgroundImage(SavedStates.image_background_position - 1);
				break;
			case R.id.img_rightBackground:
				setBackgroundImage(SavedStates.image_background_position + 1);
				break;
			case R.id.img_setTextColor:
			case R.id.img_setBackgroundColor:
				// One dialog serves both buttons: text chooses which SavedStates colour seeds the
				// picker and which one onOk overwrites.
				final boolean text = v.getId() == R.id.img_setTextColor;
				new ColorPickerDialog(this, text ? SavedStates.font_color : SavedStates.background_color, new ColorPickerDialog.OnColorPickedListener() {
					public void onOk(int color) {
						if (text) {
							SavedStates.font_color = color;
						} else {
							SavedStates.background_color = color;
						}
						showPreview();
					}
				}).show();
				break;
			case R.id.img_setwallpaper:
				setWallpaper();
				break;
		}
	}

	// Both lists wrap around at either end.
	void setFont(int position) {
		// Adding the length before the modulo keeps a step below 0 in range: with 12 fonts, -1
		// gives (-1 + 12) % 12 = 11, and 12 gives 24 % 12 = 0.
		SavedStates.font_name_position = (position + fonts.length) % fonts.length;
		SavedStates.font_name = fonts[SavedStates.font_name_position];
		showPreview();
	}

	void setBackgroundImage(int position) {
		SavedStates.image_background_position = (position + images.size()) % images.size();
		// Choosing an image resets the colour to 0, because background() lets any non-zero colour
		// win over the image.
		SavedStates.background_color = 0;
		showPreview();
	}

	// A picked background colour wins over the image; 0 means none is picked.
	Drawable background() {
		if (SavedStates.background_color != 0) {
			return new ColorDrawable(SavedStates.background_color);
		}
		// With no colour picked, the image is decoded from assets again on every call, and a read
		// failure returns null.
		try {
			InputStream in = getAssets().open("image/" + images.get(SavedStates.image_background_position));
			Drawable d = Drawable.createFromStream(in, null);
			in.close();
			return d;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	void showPreview() {
		imageView1.setImageDrawable(background());
		textView1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/" + SavedStates.font_name));
		textView1.setTextColor(SavedStates.font_color);
		tv_textStyle.setText(SavedStates.font_name.replace(".ttf", ""));
	}

	// Draws a screen-sized bitmap: the background, then the initial centred in its font and colour.
	void setWallpaper() {
		// The display size is used, so the bitmap matches the whole screen, not the preview view.
		int width = getWindowManager().getDefaultDisplay().getWidth();
		int height = getWindowManager().getDefaultDisplay().getHeight();
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Drawable d = background();
		d.setBounds(0, 0, width, height);
		d.draw(canvas);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setTypeface(textView1.getTypeface());
		paint.setColor(SavedStates.font_color);
		// The text size is half the screen width: on a 1080-pixel-wide screen it is 540 px.
		paint.setTextSize(width / 2);
		paint.setTextAlign(Paint.Align.CENTER);
		// With CENTER alignment, x is the horizontal middle. Ascent is negative, so the baseline
		// (height - ascent - descent) / 2 centres the glyph box vertically. For example, height
		// 1920, ascent -500 and descent 120 give a baseline at 1150, with a box from 650 to 1270
		// around the centre 960.
		canvas.drawText(textView1.getText().toString(), width / 2, (height - paint.ascent() - paint.descent()) / 2, paint);
		try {
			WallpaperManager.getInstance(this).setBitmap(bitmap);
			Toast.makeText(this, "Wallpaper is set", Toast.LENGTH_SHORT).show();
		} catch (IOException e) {
			e.printStackTrace();
			Toast.makeText(this, "Setting the wallpaper failed", Toast.LENGTH_SHORT).show();
		}
	}
}
