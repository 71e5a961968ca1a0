/*
 * Logs the user into Facebook when needed, then posts a fixed message and store link to their
 * feed; the constructor starts all of it. If a saved session is still valid, the constructor posts
 * at once. Otherwise authorization runs, the session is saved, a worker thread fetches the user's
 * name, and the handler that gets the name then posts. Handlers created on the constructing thread
 * bring results from worker threads and the async request back to that thread, where the one
 * shared progress dialog is shown and dismissed. fbLogout clears the stored session on a worker
 * thread and reports through a second handler.
 */
package com.nm.android_wallpaper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.BaseRequestListener;
import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.facebook.android.SessionStore;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONObject;
import org.json.JSONTokener;

public class FacebookShare {
	private static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
	/**
	 * Permissions requested from the user in the login dialog that onFacebookClick opens.
	 */
	private static final String[] PERMISSIONS = new String[] {"publish_stream", "read_stream", "offline_access" };
	/**
	 * Bound to the constructing thread's looper; WallPostListener posts through it so the dialog
	 * and toast are touched on that thread, not on the request's thread.
	 */
	private Handler mRunOnUi = new Handler();
	Context context;
	Activity act;

	private Facebook mFacebook;
	private ProgressDialog mProgress;
	
	/**
	 * context is later cast to Activity for authorize, so it must be an Activity; First passes
	 * itself for both arguments.
	 */
	public  FacebookShare(Context context,Activity act) {
		this.context = context;
		this.act = act;
		
		mProgress = new ProgressDialog(context);
		mFacebook = new Facebook(APP_ID);

		// Loads any saved token before onFacebookClick checks validity, so a returning user skips
		// the login dialog.
		SessionStore.restore(mFacebook, context);
	onFacebookClick();
	}
	private void onFacebookClick() {
		if (mFacebook.isSessionValid()) {
			posttoWall();
		} else {
			mFacebook.authorize((Activity) context, PERMISSIONS, -1,
					new FbLoginDialogListener());
			
		}
	}
	 
	/**
	 * On success the session is saved before the name lookup, so later restores find it. Both
	 * error paths only show a toast, and cancel does nothing, so in those cases no post is made.
	 */
	private final class FbLoginDialogListener implements Facebook.DialogListener {
		public void onComplete(Bundle values) {
			SessionStore.save(mFacebook, context);
			getFbName();
		}

		public void onFacebookError(FacebookError error) {
			Toast.makeText(context, "Facebook connection failed", Toast.LENGTH_SHORT).show();
		}
		
		public void onError(DialogError error) {
			Toast.makeText(context, "Facebook connection failed", Toast.LENGTH_SHORT).show();
		}

		public void onCancel() {
		}
	}
	/**
	 * The name request is a blocking network call, so it runs on a new thread. what starts at 1
	 * and becomes 0 only if the request and the JSON parse both succeed; otherwise name stays "".
	 */
	private void getFbName() {
		mProgress.setMessage("Finalizing ...");
		mProgress.show();
		
		new Thread() {
			@Override
			public void run() {
				String name = "";
				int what = 1;
				try {
					String me = mFacebook.request("me");
					JSONObject jsonObj = (JSONObject) new JSONTokener(me).nextValue();
					name = jsonObj.getString("name");
					what = 0;
				} catch(Exception ex) {
					ex.printStackTrace();
				}
				mFbHandler.sendMessage(mFbHandler.obtainMessage(what, name));
			}
		}.start();
	}
	/**
	 * Runs on the constructing thread. When what is 0 an empty name is shown as "No Name", for
	 * example "" becomes "No Name"; the name is saved and the post follows. When what is 1 only a
	 * toast appears and nothing is posted.
	 */
	private Handler mFbHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			mProgress.dismiss();
			if (msg.what == 0) {
				String username = (String)msg.obj;
				username = (username.equals("")) ? "No Name" : username;
				SessionStore.saveName(username, context);
				Toast.makeText(context, "Connected to Facebook as " + username, Toast.LENGTH_SHORT).show();
				posttoWall();
			} else {
				Toast.makeText(context, "Connected to Facebook", Toast.LENGTH_SHORT).show();
			}

		}
	};
	
	/**
	 * Restores the saved session again, so a token saved after login is used even if this object
	 * was built before it existed.
	 */
	public void posttoWall() {
		SessionStore.restore(mFacebook, context);
		
		mProgress.setMessage("Posting ...");
		// Touching outside cannot close the dialog; only WallPostListener cancels it, after a
		// successful post.
		mProgress.setCanceledOnTouchOutside(false);
		mProgress.show();
		AsyncFacebookRunner mAsyncFbRunner = new AsyncFacebookRunner(mFacebook);
		Bundle params = new Bundle();
		
		try {
	        InputStream in = context.getAssets().open("image/initials_icn.png");
	        final Bitmap bitmap = BitmapFactory.decodeStream(in);
	        in.close();
	        ByteArrayOutputStream outstream = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.PNG, 60, outstream);
			outstream.toByteArray(); 
	    } catch (IOException e) {
	        e.printStackTrace();
	    }
	
		// The message and link parameters together make up the body of the feed post.
		params.putString("message","http://www.facebook.com/ExamplePage?fref=ts \nhttps://twitter.com/examplehandle");
		params.putString("link", "https://play.google.com/store/apps/details?id=com.nm.android_wallpaper&feature=more_from_developer#?t=W251bGwsMSwxLDEwMiwiY29tLm5tLmFuZHJvaWRfd2FsbHBhcGVyIl0.");
		
		// Runs asynchronously and returns at once; the outcome reaches WallPostListener.
		mAsyncFbRunner.request("me/feed", params , "POST", new WallPostListener());
		
	}
	
	/**
	 * Only completion is overridden here; it closes the progress dialog and shows the success
	 * toast via mRunOnUi.
	 */
	private final class WallPostListener extends BaseRequestListener {
	    public void onComplete(final String response) {
	        mRunOnUi.post(new Runnable() {
	            @Override
	            public void run() {
	                mProgress.cancel();
	                Toast.makeText(context, "Posted to Facebook", Toast.LENGTH_SHORT).show();
	            }
	        });
	     
	    }
	}
	/**
	 * The stored session is cleared before logout is attempted, so nothing stays saved locally
	 * even when logout throws.
	 */
	public void fbLogout(){

		mProgress.setMessage("Disconnecting from Facebook");
		mProgress.show();
		
		new Thread() {
			@Override
			public void run() {
				SessionStore.clear(context);
				
				int what = 1;
				try {
					mFacebook.logout(context);
					what = 0;
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				mHandler.sendMessage(mHandler.obtainMessage(what));
			}
		}.start();
	}
	/**
	 * what 1 means mFacebook.logout threw; what 0 means it returned normally.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			mProgress.dismiss();
			if (msg.what == 1) {
				Toast.makeText(context, "Facebook logout failed", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(context, "Disconnected from Facebook", Toast.LENGTH_SHORT).show();
			}
		}
	};
}
