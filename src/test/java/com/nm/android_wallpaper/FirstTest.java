/*
 * Checks First's screens and buttons: the background that matches the orientation, the designs
 * page in its own WebView, the exit dialog on Back, the offline toast, the Twitter intent and the
 * tell-a-friend mail. Each test gets a freshly set-up First. The mail test runs a local GreenMail
 * SMTP server and points Mail at it through the system properties Mail.send reads.
 */
package com.nm.android_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import javax.mail.internet.MimeMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class FirstTest {
	First first = Robolectric.buildActivity(First.class).setup().get();

	Bitmap background() {
		// The cast makes the test fail if the background is not a BitmapDrawable.
		return ((BitmapDrawable) first.ll.getBackground()).getBitmap();
	}

	@Test
	public void portraitScreenGetsAPortraitImage() {
		assertTrue(background().getHeight() > background().getWidth());
	}

	@Test
	@Config(qualifiers = "land")
	public void landscapeScreenGetsALandscapeImage() {
		assertTrue(background().getWidth() > background().getHeight());
	}

	@Test
	public void ourDesignsLoadsTheFacebookPageInItsOwnWebView() {
		first.findViewById(R.id.img_ourdesign).performClick();
		// The intent First started is handed to a new FBPage, so the page is built as that launch
		// would build it.
		FBPage page = Robolectric.buildActivity(FBPage.class, shadowOf(first).getNextStartedActivity()).setup().get();
		ShadowWebView web = shadowOf(page.fbPage);
		assertEquals("https://www.facebook.com/ExamplePage?fref=ts", web.getLastLoadedUrl());
		assertTrue(page.fbPage.getSettings().getJavaScriptEnabled());
		// The client must be an inner class of FBPage, and false from shouldOverrideUrlLoading
		// means other Facebook links load in the same WebView.
		assertEquals(FBPage.class, web.getWebViewClient().getClass().getEnclosingClass());
		assertFalse(web.getWebViewClient().shouldOverrideUrlLoading(page.fbPage, "https://www.facebook.com/other"));
	}

	AlertDialog pressBack() {
		first.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Click 'OK' to exit the application?", shadowOf(dialog).getMessage());
		return dialog;
	}

	@Test
	public void backAsksBeforeExitingToTheHomeScreen() {
		pressBack().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling runs the work the button click posted to the main looper before the state is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(first.isFinishing());
		assertNull(shadowOf(first).getNextStartedActivity());

		pressBack().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(first.isFinishing());
		Intent home = shadowOf(first).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
	}

	@Test
	public void offlineSharesShowTheCustomToastOnly() {
		// A null active network is how the offline case is set up.
		shadowOf((ConnectivityManager) first.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		for (int id : new int[] { R.id.img_shareOnFb, R.id.img_shareOntwt }) {
			ShadowToast.reset();
			first.findViewById(id).performClick();
			// The toast uses a custom view, so its text is read from tv_toastMessage inside that
			// view.
			TextView message = (TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toastMessage);
			assertEquals("Internet Connection unavailable", message.getText().toString());
		}
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertNull(shadowOf(first).getNextStartedActivity());
	}

	@Test
	public void twitterOpensTheTweetComposerWithTheShareText() {
		first.findViewById(R.id.img_shareOntwt).performClick();
		Intent tweet = shadowOf(first).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, tweet.getAction());
		Uri uri = tweet.getData();
		assertEquals("https://twitter.com/intent/tweet", uri.getScheme() + "://" + uri.getHost() + uri.getPath());
		// getQueryParameter decodes the parameter, so it can be compared with the plain share
		// text.
		String text = uri.getQueryParameter("text");
		assertTrue(text.startsWith("http://www.facebook.com/ExamplePage?fref=ts \nhttps://twitter.com/examplehandle\n"));
		assertTrue(text.endsWith("&feature=more_from_developer#?t=W251bGwsMSwxLDEwMiwiY29tLm5tLmFuZHJvaWRfd2FsbHBhcGVyIl0."));
	}

	@Test
	public void tellAFriendOpensTheMailChooserAndMailsTheInvitation() throws Exception {
		// Port 0 with dynamicPort lets the server take a free port, which is read back for
		// mail.smtp.port.
		GreenMail smtp = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP).dynamicPort());
		// The login and password match the sender address and the mail.password value set below,
		// so the authenticated login is accepted.
		smtp.setUser("sender@mail.example", "sender@mail.example", "password-from-setting");
		smtp.start();
		System.setProperty("mail.smtp.host", "127.0.0.1");
		System.setProperty("mail.smtp.port", String.valueOf(smtp.getSmtp().getPort()));
		System.setProperty("mail.password", "password-from-setting");
		try {
			first.findViewById(R.id.img_tellAFrnd).performClick();
			Intent chooser = shadowOf(first).getNextStartedActivity();
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, send.getAction());
			assertEquals("message/rfc822", send.getType());
			String subject = send.getStringExtra(Intent.EXTRA_SUBJECT);
			assertTrue(subject.startsWith("Try this new Android App: Initial's Wallpaper"));

			// Waits up to 10 seconds for exactly one message to arrive.
			assertTrue(smtp.waitForIncomingEmail(10000, 1));
			MimeMessage mail = smtp.getReceivedMessages()[0];
			assertEquals("sender@mail.example", mail.getFrom()[0].toString());
			assertEquals("contact@company.example", mail.getAllRecipients()[0].toString());
			assertEquals(subject, mail.getSubject());
			// The received body has CRLF line ends, so they are turned back into \n before it is
			// compared with the intent's text.
			assertEquals(send.getStringExtra(Intent.EXTRA_TEXT), mail.getContent().toString().replace("\r\n", "\n"));
		} finally {
			// The server is stopped and the properties cleared even on failure, so later tests see
			// the defaults.
			smtp.stop();
			System.clearProperty("mail.smtp.host");
			System.clearProperty("mail.smtp.port");
			System.clearProperty("mail.password");
		}
	}
}
