/*
 * Shows one fixed Facebook page full-screen in an embedded WebView with JavaScript enabled.
 * onCreate drops the title bar, inflates the layout, configures the view and starts the load.
 */
package com.nm.android_wallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class FBPage extends Activity {
	WebView fbPage;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because the framework rejects window feature requests
		// once content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.facebook_page);
		fbPage=(WebView) findViewById(R.id.webView1);
		fbPage.getSettings().setJavaScriptEnabled(true);
		// The client is set before loadUrl, so redirects during the first load also stay in this
		// view.
		fbPage.setWebViewClient(new Callback());  
	    fbPage.loadUrl("https://www.facebook.com/ExamplePage?fref=ts");
	}
	// Keeps navigation inside the WebView
	private class Callback extends WebViewClient{
		 @Override
		    public boolean shouldOverrideUrlLoading(WebView view, String url) {
		        return (false);
		    }
	}
}
