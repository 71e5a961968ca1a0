/*
 * Stand-in for the Facebook Android SDK's Facebook class and for Facebook's sign-in and Graph
 * service, which can't be had here: no network. The login dialog asks for the account name and
 * starts a session for it; request("me") answers that name as the service would.
 */
package com.facebook.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class Facebook {
	/** How long a session from the login dialog lasts. */
	static final long SESSION_MILLIS = 60L * 24 * 60 * 60 * 1000;

	public interface DialogListener {
		void onComplete(Bundle values);
		void onFacebookError(FacebookError e);
		void onError(DialogError e);
		void onCancel();
	}

	private String accessToken;
	private long accessExpires;
	private String accountName;

	/**
	 * appId is ignored here; the SDK's Facebook stores it and rejects a null one.
	 */
	public Facebook(String appId) {
	}

	/**
	 * An expiry of 0 counts as invalid here, while the SDK treats 0 as a session that never
	 * expires.
	 */
	public boolean isSessionValid() {
		return accessToken != null && System.currentTimeMillis() < accessExpires;
	}

	public void authorize(Activity activity, String[] permissions, int activityCode, final DialogListener listener) {
		final EditText name = new EditText(activity);
		name.setHint("Account name");
		new AlertDialog.Builder(activity)
				.setTitle("Log in to Facebook")
				.setView(name)
				.setCancelable(false)
				.setPositiveButton("Log in", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						setSession("token-" + System.nanoTime(), System.currentTimeMillis() + SESSION_MILLIS, name.getText().toString());
						Bundle values = new Bundle();
						values.putString("access_token", accessToken);
						values.putString("expires_in", String.valueOf(SESSION_MILLIS / 1000));
						listener.onComplete(values);
					}
				})
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						listener.onCancel();
					}
				})
				.show();
	}

	/**
	 * graphPath is ignored, so every path answers with the account name.
	 */
	public String request(String graphPath) throws IOException, JSONException {
		if (!isSessionValid()) {
			throw new IOException("No valid Facebook session");
		}
		return new JSONObject().put("name", accountName).toString();
	}

	public void logout(Context context) {
		setSession(null, 0, null);
	}

	void setSession(String token, long expires, String name) {
		accessToken = token;
		accessExpires = expires;
		accountName = name;
	}

	String getAccessToken() {
		return accessToken;
	}

	long getAccessExpires() {
		return accessExpires;
	}

	String getAccountName() {
		return accountName;
	}
}
