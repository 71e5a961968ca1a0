/*
 * Drives First's Facebook share button through the login dialog, then checks the toasts and the
 * requests recorded in AsyncFacebookRunner.POSTS. Each test builds a fresh First. One test expects
 * the session from an earlier login to let a later tap post straight away, and expects fbLogout to
 * bring the login dialog back.
 */
package com.nm.android_wallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import com.facebook.android.AsyncFacebookRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FacebookShareTest {
	static final String LINK = "https://play.google.com/store/apps/details?id=com.nm.android_wallpaper&feature=more_from_developer#?t=W251bGwsMSwxLDEwMiwiY29tLm5tLmFuZHJvaWRfd2FsbHBhcGVyIl0.";
	First first = Robolectric.buildActivity(First.class).setup().get();

	AlertDialog tapFacebook() {
		// Resetting first makes getLatestAlertDialog return only a dialog opened by this tap.
		ShadowAlertDialog.reset();
		first.findViewById(R.id.img_shareOnFb).performClick();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	void logIn(String name) {
		AlertDialog login = tapFacebook();
		assertEquals("Log in to Facebook", shadowOf(login).getTitle().toString());
		((EditText) shadowOf(login).getView()).setText(name);
		login.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	}

	// The share answers from worker threads through the main looper.
	void awaitToast(String text) throws InterruptedException {
		// Up to 500 rounds of a 10 ms sleep, each followed by running the work queued on the main
		// looper, so the wait gives up after about five seconds.
		for (int i = 0; i < 500 && !ShadowToast.showedToast(text); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(text, ShadowToast.showedToast(text));
	}

	@Test
	public void loginConnectsThenPostsTheMessageAndLink() throws Exception {
		// POSTS is static and shared by every test, so it is emptied before index 0 is read as
		// this login's post.
		AsyncFacebookRunner.POSTS.clear();
		logIn("Jane Roe");
		awaitToast("Connected to Facebook as Jane Roe");
		awaitToast("Posted to Facebook");
		assertArrayEquals(new String[] { "me/feed", "POST", "http://www.facebook.com/ExamplePage?fref=ts \nhttps://twitter.com/examplehandle", LINK },
				AsyncFacebookRunner.POSTS.get(0));
	}

	@Test
	public void emptyNameConnectsAsNoName() throws Exception {
		// An empty account name is expected to show up as No Name.
		logIn("");
		awaitToast("Connected to Facebook as No Name");
	}

	@Test
	public void savedSessionPostsWithoutLoginUntilLogout() throws Exception {
		logIn("Jane Roe");
		awaitToast("Posted to Facebook");
		// After the reset, the next awaitToast needs a new Posted toast rather than matching the
		// one from the login.
		ShadowToast.reset();
		AlertDialog progress = tapFacebook();
		assertEquals("Posting ...", shadowOf(progress).getMessage().toString());
		awaitToast("Posted to Facebook");

		new FacebookShare(first, first).fbLogout();
		awaitToast("Disconnected from Facebook");
		assertEquals("Log in to Facebook", shadowOf(tapFacebook()).getTitle().toString());
	}
}
