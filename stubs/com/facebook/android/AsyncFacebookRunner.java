/*
 * Stand-in for the Facebook SDK's AsyncFacebookRunner: no network. Each request runs on a worker
 * thread and is recorded in POSTS (path, method, message, link), where a run reads it back, and
 * also printed to standard output; then the listener gets the new post's id as JSON.
 */
package com.facebook.android;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AsyncFacebookRunner {
	public static final List<String[]> POSTS = Collections.synchronizedList(new ArrayList<String[]>());

	/**
	 * The Facebook argument is ignored here, whereas the SDK's runner sends each request through
	 * it.
	 */
	public AsyncFacebookRunner(Facebook facebook) {
	}

	public void request(final String graphPath, final Bundle parameters, final String httpMethod, final BaseRequestListener listener) {
		new Thread() {
			@Override
			public void run() {
				String[] post = { graphPath, httpMethod, parameters.getString("message"), parameters.getString("link") };
				POSTS.add(post);
				System.out.println("Facebook stand-in: " + httpMethod + " " + graphPath + " " + post[2] + " " + post[3]);
				listener.onComplete("{\"id\":\"" + POSTS.size() + "\"}");
			}
		}.start();
	}
}
