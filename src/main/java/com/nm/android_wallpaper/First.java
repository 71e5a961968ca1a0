/*
 * Home screen activity: it sets a random background that matches the current orientation, then
 * sends each of five image buttons to the wallpaper editor, the Facebook page, a Facebook or
 * Twitter share, or a tell-a-friend email. The two share buttons act only when isOnline reports a
 * network; otherwise a custom centered toast appears. One TwitterShare is built in onCreate and
 * reused, while each Facebook click builds a new FacebookShare, which starts its login or post at
 * once. The back key is caught, and the user is asked before the app leaves to the home screen.
 */
package com.nm.android_wallpaper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class First extends Activity implements View.OnClickListener{
	ImageView img_setWallPaper,img_ourdesign,img_shareFb,img_shareTwt,img_tellAFrnd;
	LinearLayout ll;
	int width,height;
	TwitterShare twtShare;
	/**
	 * Asset file names under image/; each list is indexed with its own length, so the two lists
	 * may differ in size.
	 */
	String image_name_port[]={"01_p.png","02_p.png","06_p.png","07_p.png","08_p.png","09_p.png","11_p.png","12_p.png","13_p.png","14_p.png","17_p.png","20_p.png","22_p.png","23_p.png","26_p.png","28_p.png","29_p.png","30_p.png","31_p.png","32_p.png"};
	String image_name_land[]={"01_l.png","02_l.png","06_l.png","07_l.png","08_l.png","09_l.png","11_l.png","12_l.png","13_l.png","14_l.png","17_l.png","20_l.png","22_l.png","23_l.png","26_l.png","28_l.png","29_l.png","30_l.png","31_l.png","32_l.png"};
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.first);
		
		// Built before the listeners are attached, so twtShare is set before any click can use it.
		twtShare=new TwitterShare(this,this);
		img_setWallPaper=(ImageView) findViewById(R.id.img_next);
		img_setWallPaper.setOnClickListener(this);
		img_ourdesign=(ImageView) findViewById(R.id.img_ourdesign);	
		img_ourdesign.setOnClickListener(this);
		img_shareFb=(ImageView) findViewById(R.id.img_shareOnFb);	
		img_shareFb.setOnClickListener(this);
		img_shareTwt=(ImageView) findViewById(R.id.img_shareOntwt);
		img_shareTwt.setOnClickListener(this);
		img_tellAFrnd=(ImageView) findViewById(R.id.img_tellAFrnd);
		img_tellAFrnd.setOnClickListener(this);
		ll=(LinearLayout) findViewById(R.id.ll);
		// A landscape name is chosen only when width is strictly greater than height; a square
		// screen, where the two are equal, gets a portrait image.
		width=getWindowManager().getDefaultDisplay().getWidth();
		height=getWindowManager().getDefaultDisplay().getHeight();
		
		// Random background picked to match the screen orientation
		Random r= new Random();
		try {
			if (width > height){
				// nextInt(length) returns 0 to length-1; with 20 names an index of 3 opens
				// "image/07_l.png".
				InputStream in=getAssets().open("image/"+image_name_land[r.nextInt(image_name_land.length)]);
				Drawable d=Drawable.createFromStream(in, null);
				// createFromStream has finished reading by this point, so the stream can close. If
				// opening fails, the IOException is caught and the layout keeps its default
				// background.
				in.close();
				ll.setBackgroundDrawable(d);
				
			}else{
				InputStream in=getAssets().open("image/"+image_name_port[r.nextInt(image_name_port.length)]);
				Drawable d=Drawable.createFromStream(in, null);
				in.close();
				ll.setBackgroundDrawable(d);	

			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	@Override
	public void onClick(View v) {
		// Each case matches the view id assigned in onCreate; ids that are not listed do nothing.
		switch(v.getId()){
			case R.id.img_next:
				startActivity(new Intent(this,MainActivity.class));
				break;
			case R.id.img_ourdesign:
				startActivity(new Intent(this,FBPage.class));
				break;
			case R.id.img_shareOnFb:
				if (isOnline()){
					// Building the object alone starts the login or the post; no reference is
					// kept.
					new FacebookShare(this,this);
				}else{
					showToast("Internet Connection unavailable");
				}
				break;
			case R.id.img_shareOntwt:
				if (isOnline()){
					twtShare.postonWall();
				}else{
					showToast("Internet Connection unavailable");
				}
				break;
			case R.id.img_tellAFrnd:
				tellAFriend();
				break;
		}
		
	}
	/**
	 * The background send in sendMail runs right after the chooser opens, whatever the user then
	 * does in it.
	 */
	public void tellAFriend() {				
		// Recipient left empty so the user types the address in the mail app.
		String to="";
		String subject="Try this new Android App: Initial's Wallpaper(https://play.google.com/store/apps/details?id=com.nm.android_wallpaper)";
		String message="Hi,\n\n\nI found an interesting android app called Initial's Wallpaper, that lets you set your initials as wallpaper.\n" +
				"\nFind link of the app on Google play to download the app:" +
				"\n\nhttps://play.google.com/store/apps/details?id=com.nm.android_wallpaper\n\n\n" +
				"Initial's Wallpaper App has many great features:" +
				"\n\u2022\tHuge collection of font/text styles for initials." +
				"\n\u2022\tSet your favorite color for the font/text using color picker." +
				"\n\u2022\tYou can set the background color of your choice using color picker." +
				"\n\u2022\tAnd also, it has many preinstalled images, which can be used as background to create initial's wallpaper. "+
				"\n\u2022\tIt is completely free for download.";
		message+="\n\nFacebook: http://www.facebook.com/ExamplePage"+
					"\nTwitter: https://twitter.com/examplehandle";
		message+="\n\n\nThanks\n\n--------";
		
		Intent email_intent = new Intent(android.content.Intent.ACTION_SEND);
		email_intent.putExtra(android.content.Intent.EXTRA_EMAIL,
		new String[] { to });
		email_intent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
		email_intent.putExtra(android.content.Intent.EXTRA_TEXT, message);
		// The message/rfc822 type narrows the chooser to apps that handle email.
		email_intent.setType("message/rfc822");
		startActivity(Intent.createChooser(email_intent, "Choose an Email client :"));
		sendMail();
	}

	// Sends the same invitation text in the background through the app's own mail account
	public void sendMail() {
		// The sender, recipient and body are fixed here; only the send itself runs off the UI
		// thread. The account's password is not in the app: the setting mail.password gives it.
		final Mail m = new Mail("sender@mail.example", System.getProperty("mail.password"));
		// The recipient and body here are built separately from tellAFriend's text; a change to
		// one text has to be copied to the other to keep them the same.
		String[] toArr = { "contact@company.example"};
		m.setTo(toArr);
		m.setFrom("sender@mail.example");
		m.setSubject("Try this new Android App: Initial's Wallpaper(https://play.google.com/store/apps/details?id=com.nm.android_wallpaper)");
		
		String message="Hi,\n\n\nI found an interesting android app called Initial's Wallpaper, that lets you set your initials as wallpaper.\n" +
				"\nFind link of the app on Google play to download the app:" +
				"\n\nhttps://play.google.com/store/apps/details?id=com.nm.android_wallpaper\n\n\n" +
				"Initial's Wallpaper App has many great features:" +
				"\n\u2022\tHuge collection of font/text styles for initials." +
				"\n\u2022\tSet your favorite color for the font/text using color picker." +
				"\n\u2022\tYou can set the background color of your choice using color picker." +
				"\n\u2022\tAnd also, it has many preinstalled images, which can be used as background to create initial's wallpaper. "+
				"\n\u2022\tIt is completely free for download.";
			message+="\n\nFacebook: http://www.facebook.com/ExamplePage"+
							"\nTwitter: https://twitter.com/examplehandle";
			message+="\n\n\nThanks\n\n--------";
		m.setBody(message);

		new Thread(new Runnable() {
			
			@Override
			public void run() {
				try {
					// Sending uses the network, so it runs off the UI thread; if send throws, the
					// error is only printed and sent keeps its earlier value.
					sent=m.send();
				} catch (Exception e) {
				e.printStackTrace();
				}
				runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
					}
				});
				
			}
		}).start();

	}
	/**
	 * Written from sendMail's worker thread with the result of Mail.send.
	 */
	boolean sent;
	/**
	 * Shows an alert whose only OK button just closes it; the title is set on the built dialog,
	 * not on the builder.
	 */
	void dialog(String title,String msg){
	    AlertDialog.Builder builder = new AlertDialog.Builder(this);
	    builder.setMessage(msg)
	           .setCancelable(true)
	           .setPositiveButton("OK", new DialogInterface.OnClickListener() {
	               public void onClick(DialogInterface dialog, int id) {
	                    dialog.cancel();
	               }
	           });
	    AlertDialog alert = builder.create();
	    alert.setTitle(title);
	    alert.show();        	
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			showDialog();
			ret = true;
		}
		return ret;
	}
	void showDialog() {
	    AlertDialog.Builder builder = new AlertDialog.Builder(this);
	    builder.setMessage("Click 'OK' to exit the application?")
	           .setCancelable(true)
	           .setPositiveButton("OK", new DialogInterface.OnClickListener() {
	               // finish() only marks the activity to close, so this handler can still start
	               // the home intent afterwards; CLEAR_TOP with the HOME category takes the user
	               // to the launcher.
	               public void onClick(DialogInterface dialog, int id) {
	               dialog.cancel();
	               finish();
	               Intent intent = new Intent(Intent.ACTION_MAIN);
	               intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	               intent.addCategory(Intent.CATEGORY_HOME);
	               startActivity(intent);
	               }
	               
	           })
	           .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
	                public void onClick(DialogInterface dialog, int id) {
	                    dialog.cancel();
	               }
	           });
	    AlertDialog alert = builder.create();
	    alert.show();        	
	}	
	/**
	 * getActiveNetworkInfo returns null when no network is active, which gives false. A connecting
	 * network counts as online, so a share can start before the connection is complete.
	 */
	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			return true;
		}
		return false;
	}
	 /**
	  * The custom layout's text view receives the message; the toast is built on the application
	  * context, centered with zero offsets, and shown for the short duration.
	  */
	 public void showToast(String message){
	    	LayoutInflater inflater=getLayoutInflater();
	    	View layout=inflater.inflate(R.layout.toast_layout,(ViewGroup)findViewById(R.id.ll_toastLayout));
	    	
	    	TextView tv_message=(TextView)layout.findViewById(R.id.tv_toastMessage);
	    	tv_message.setText(message);
	    	
	    	Toast toast=new Toast(getApplicationContext());
	    	toast.setGravity(Gravity.CENTER, 0, 0);
	    	toast.setDuration(Toast.LENGTH_SHORT);
	    	toast.setView(layout);
	    	toast.show();
	    }
}
