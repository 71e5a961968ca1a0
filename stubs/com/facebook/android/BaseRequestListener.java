/* Stand-in for the Facebook SDK sample's BaseRequestListener: what AsyncFacebookRunner answers. */
package com.facebook.android;

public abstract class BaseRequestListener {
	public abstract void onComplete(String response);
}
