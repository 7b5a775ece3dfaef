/*
 * Shows the game's full-screen main menu, plays a looping background track and routes four image
 * buttons either to quitting or to other screens. onCreate replaces any earlier shared player,
 * places the buttons and logo as percentages of the display, gives every button one shared click
 * listener and starts a zoom animation on the buttons. The player and volume_flag are static, so
 * each menu instance sees the same ones. onPause and onResume pause and restart that player.
 */
package com.example.ninetwonine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout.LayoutParams;

import nine.two.nine.R;

@SuppressLint("ShowToast")
public class menu extends Activity{

	ImageView iv_logo,iv_new,iv_help,iv_quit,iv_option,iv_volume,iv_handle;
	ImageView iv_back ;
	final int NAME_DIALOG_ID =1,HELP_DIALOG_ID=2;
	CharSequence player_name_1,player_name_2;
	int score_player_1,score_player_2;
	/**
	 * Read by onCreate and onResume; playback starts only while it is 0.
	 */
	static int volume_flag=0;
	static MediaPlayer bgsound;///////to play background sound
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//removing title bars
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_main);
		//MediaPlayer background and sound-effects
		// a menu started again replaces the player, so the old one is released first
		if(bgsound!=null)
			bgsound.release();
		// create returns a prepared player, which onPause and onResume rely on being non-null.
		bgsound = MediaPlayer.create(this, R.raw.bgsound);
		bgsound.setLooping(true);
		if(volume_flag==0){
			bgsound.start();  //background sound
		}
		iv_new = findViewById(R.id.newgame);
		iv_quit = findViewById(R.id.quit);
		iv_help = findViewById(R.id.help);
		iv_option = findViewById(R.id.options);

		//handle based on different screen
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Integer division gives one percent of the screen, rounded down: 1080 pixels wide gives w
		// = 10, so the options button starts at 700 and ends at 1000.
		int h = dm.heightPixels/100;
		int w =dm.widthPixels/100;

		// Buttons form a two-by-two grid, each 30% wide and 20% high, at left 10% or 70% and top
		// 50% or 70%.
		LayoutParams lp1 = new LayoutParams(w*30,h*20);
		lp1.setMargins(w*10, h*50, 0, 0);
		iv_new.setLayoutParams(lp1);

		LayoutParams lp2 = new LayoutParams(w*30,h*20);
		lp2.setMargins(w*70, h*50, 0, 0);
		iv_option.setLayoutParams(lp2);

		LayoutParams lp3 = new LayoutParams(w*30,h*20);
		lp3.setMargins(w*10, h*70, 0, 0);
		iv_help.setLayoutParams(lp3);

		LayoutParams lp4 = new LayoutParams(w*30,h*20);
		lp4.setMargins(w*70, h*70, 0, 0);
		iv_quit.setLayoutParams(lp4);
		//logo
		LayoutParams lp5 = new LayoutParams(w*40,h*25);
		lp5.setMargins(w*35, h*20, 0, 0);
		iv_logo = findViewById(R.id.iv_logo);
		iv_logo.setLayoutParams(lp5);


		iv_quit.setOnClickListener(welcome_listener);
		iv_new.setOnClickListener(welcome_listener);
		iv_help.setOnClickListener(welcome_listener);
		iv_option.setOnClickListener(welcome_listener);

		//handle zoom animation
		Animation zoominanin = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoomin);
		iv_new.startAnimation(zoominanin);
		iv_help.startAnimation(zoominanin);
		iv_quit.startAnimation(zoominanin);
		iv_option.startAnimation(zoominanin);
	}

	//normal listener when menu button is clicked
	OnClickListener welcome_listener = new OnClickListener() {

		@Override
		public void onClick(View v) {

			// Every view given this listener is an ImageView, and the branch is chosen by its id.
			ImageView iv = (ImageView) v;
			if(iv.getId()==R.id.quit){
				// Stops the shared player, then closes the menu.
				bgsound.stop();
				finish();
			}
			else if(iv.getId()==R.id.help){
				// Implicit intent by action string; if no activity declares this action,
				// startActivity throws ActivityNotFoundException.
				Intent in = new Intent("Help_Screen_Activity");
				startActivity(in);
			}
			else if(iv.getId()==R.id.newgame){
				Intent in = new Intent("Newgame_Screen_Activity");
				startActivity(in);
			}
			else  if(iv.getId()==R.id.options){
				Intent in = new Intent("Option_Screen_Activity");
				startActivity(in);
			}
		}

	};
	@Override
	protected void onPause() {
		super.onPause();
		if(bgsound.isPlaying()){
			bgsound.pause();
		}
	}
	@Override
	protected void onResume() {
		super.onResume();

		// Restarts after a pause only while volume_flag is 0.
		if(!bgsound.isPlaying() && volume_flag==0){
			bgsound.start();
		}
	}
}
