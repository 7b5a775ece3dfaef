/*
 * Shows a referral and prize-draw screen. onCreate takes the device id as the referral number,
 * sizes and places two text views and three image buttons as fractions of the screen, and wires
 * their clicks. The back and referral buttons share one listener that either closes the screen or
 * shares text containing the number, and the gift button opens a web form. Pausing and resuming
 * the screen stop and restart the shared background sound.
 */
package com.example.ninetwonine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import nine.two.nine.R;

public class Game_Gift_Activity extends Activity {
	ImageView iv_gift,iv_back,iv_ref;
	TextView t1,t2,t3;
	/**
	 * Referral number shown in t1 and inserted into the share text; onCreate sets it to a non-null
	 * value before any button listener is attached.
	 */
	String number;
	View.OnClickListener board_action=new View.OnClickListener(){
		@Override
		public void onClick(View v)
		{
			// The cast assumes the listener is only attached to ImageViews, which the back and
			// referral buttons are.
			ImageView iv=(ImageView)v;
			if(iv.getId()==R.id.imageView2)
				finish();
			else if(iv.getId()==R.id.imageView3)
			{
			    	// The referral number is read at click time and sent as the EXTRA_TEXT body.
			    	String shareBody = "Hello friends! Install NineTwoNine game from play store and get a chance to win a prize of ₹5000*, my referral id is "+number+". Don't forget to enter my referral id otherwise you won't be eligible to win this prize amount.\nhttps://play.google.com/store/apps/details?id=nine.two.nine";
				Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject Here");
				sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
				// Wrapping the intent in a chooser makes the system ask which app to share to each
				// time.
				startActivity(Intent.createChooser(sharingIntent, "Share Your Refferal To"));
			}
		}
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both window calls have to run before setContentView, since the platform rejects window
		// features requested after content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_game_gift);
		// the device id serves as the referral number, with a fixed fallback
		TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE); 
		try
		{
			number = tm.getDeviceId();
		}
		catch(SecurityException e)
		{
			// the platform keeps the id from this app, as current versions do; the fixed number
			// below is used
		}
		// Covers a missing id as well as an empty or all-whitespace one, so the label never shows
		// a blank number.
		if(number == null || number.trim().equals(""))
			number = "4657901299";
		DisplayMetrics dm=new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int h=dm.heightPixels;
		int w=dm.widthPixels;
		// One-percent units of screen height and width, truncated: on a 1080x1920 screen w1 is 10
		// and h1 is 19, so 30*w1 by 20*h1 gives a 300 by 380 pixel button.
		int h1=h/100;
		int w1=w/100;
		
		t1=findViewById(R.id.textView1);
		t2=findViewById(R.id.textView2);
		
		t1.setText("Your Referral Number : "+number);
		t1.setTextColor(Color.rgb(251, 251, 227));
		RelativeLayout.LayoutParams tbox1=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The left margin is about 2.9% of the width (w/35); t2 below uses the same inset.
		tbox1.setMargins(w/35,10, 0, 0);
		t1.setLayoutParams(tbox1);
		
		
		t2.setText("To Participate In Our Lucky Draw Please Fill Up The Form By Clicking On Gift Button & To Increase Your Chance Of Winning Share Your Referral Code To Your Friend, Winning Price Is Up to ₹5000*");
		t2.setTextColor(Color.rgb(251, 251, 227));	
		RelativeLayout.LayoutParams tbox2=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Starting at one sixth of the height puts the long description below the referral label.
		tbox2.setMargins(w/35,h/6, 0, 0);
		t2.setLayoutParams(tbox2);
	
		
		RelativeLayout.LayoutParams back=new RelativeLayout.LayoutParams(30*w1,20*h1);
		// On the 1080x1920 example the back button starts 370 px from the left and 1520 px from
		// the top.
		back.setMargins(37*w1,80*h1, 0, 0);
		iv_back=findViewById(R.id.imageView2);
		iv_back.setLayoutParams(back);
		iv_back.setOnClickListener(board_action);
		
		RelativeLayout.LayoutParams gift=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Gift and referral buttons share the top offset 40*h1+5 so they sit on one row, at 65%
		// and 23% of the width.
		gift.setMargins(65*w1,40*h1+5, 0, 0);
		iv_gift=findViewById(R.id.imageView1);
		iv_gift.setLayoutParams(gift);
		iv_gift.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				intent.addCategory(Intent.CATEGORY_BROWSABLE);
				// Opens the form URL in whichever app handles browsable links.
				intent.setData(Uri.parse("https://docs.google.com/forms/d/FORM_ID_PLACEHOLDER/viewform"));
				startActivity(intent);
				
			}
			
		});	
		RelativeLayout.LayoutParams referral=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		referral.setMargins(23*w1,40*h1+5, 0, 0);
		iv_ref=findViewById(R.id.imageView3);
		iv_ref.setLayoutParams(referral);
		iv_ref.setOnClickListener(board_action);	
		
		// Only the back button gets the zoom animation on this screen.
		Animation zoominanin = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoomin);
		iv_back.startAnimation(zoominanin);
		
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.game__gift_, menu);
		return true;
	}	

	@Override
	protected void onPause() {
		super.onPause();
		// The background sound is shared across screens, so it is paused whenever this one leaves
		// the foreground.
		if(menu.bgsound.isPlaying())
		{
			menu.bgsound.pause();
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		if(menu.bgsound.isPlaying()==false)
		{
			// Restarts only when volume_flag is 0, so a sound the player muted in the options
			// screen stays silent.
			if(menu.volume_flag==0)
				menu.bgsound.start();
		}	
	}
	
}
