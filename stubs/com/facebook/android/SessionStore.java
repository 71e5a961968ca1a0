/*
 * Stand-in for the Facebook SDK sample's SessionStore: keeps the session of the Facebook
 * stand-in, and the name shown for it, in SharedPreferences so that it outlives one share.
 */
package com.facebook.android;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionStore {
	private static final String KEY = "facebook-session";

	public static boolean save(Facebook session, Context context) {
		return prefs(context).edit()
				.putString("access_token", session.getAccessToken())
				.putLong("expires_in", session.getAccessExpires())
				.putString("account", session.getAccountName())
				.commit();
	}

	public static boolean restore(Facebook session, Context context) {
		SharedPreferences prefs = prefs(context);
		session.setSession(prefs.getString("access_token", null), prefs.getLong("expires_in", 0), prefs.getString("account", null));
		return session.isSessionValid();
	}

	public static boolean saveName(String name, Context context) {
		return prefs(context).edit().putString("name", name).commit();
	}

	public static void clear(Context context) {
		prefs(context).edit().clear().commit();
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(KEY, Context.MODE_PRIVATE);
	}
}
