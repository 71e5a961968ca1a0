/*
 * Opens Twitter's web tweet composer with a fixed share text. The constructor only stores its
 * arguments, and postonWall builds the URL and starts a view intent from act.
 */
package com.nm.android_wallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Shares on Twitter through its tweet composer, opened as a web intent with the same text and
 * link that FacebookShare posts.
 */
public class TwitterShare {
	Context context;
	Activity act;

	public TwitterShare(Context context, Activity act) {
		this.context = context;
		this.act = act;
	}

	public void postonWall() {
		String text = "http://www.facebook.com/ExamplePage?fref=ts \nhttps://twitter.com/examplehandle"
				+ "\nhttps://play.google.com/store/apps/details?id=com.nm.android_wallpaper&feature=more_from_developer#?t=W251bGwsMSwxLDEwMiwiY29tLm5tLmFuZHJvaWRfd2FsbHBhcGVyIl0.";
		try {
			// URL-encoding turns the newlines and the ?, & and # inside the links into escapes, so
			// the whole text arrives as the single text parameter.
			act.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://twitter.com/intent/tweet?text=" + URLEncoder.encode(text, "UTF-8"))));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
}
