/*
 * Lets the player pick an easy or hard single-player game. onCreate sizes three stacked image
 * buttons and a heading image as percentages of the screen, starts a zoom animation on them and
 * routes the button clicks through board_action. The easy and hard buttons start game screens by
 * action name with a GAME_MODE extra of 1 or 2. The shared background sound is paused and resumed
 * along with this screen.
 */
package com.example.ninetwonine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import nine.two.nine.R;

public class Game_Mode_Screen_Activity extends Activity {
	ImageView iv_easy, iv_hard, iv_back, iv_mode, iv_welcome, iv_chain, tile;

	/**
	 * Dispatches by view id: back closes the screen, while hard and easy start separate activities
	 * by action string, so each name must match an intent filter declared for its target screen.
	 */
	View.OnClickListener board_action = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			ImageView iv = (ImageView) v;
			if (iv.getId() == R.id.back)
				finish();
			else if (iv.getId() == R.id.hard) {
				Intent in = new Intent("Game_Screen_Activity_Hard");
				in.putExtra("GAME_MODE", 2);
				startActivity(in);
			} else if (iv.getId() == R.id.easy) {
				Intent in = new Intent("Game_Screen_Activity_1");
				in.putExtra("GAME_MODE", 1);
				startActivity(in);
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.game_mode_screen);

		iv_easy = findViewById(R.id.easy);
		iv_hard = findViewById(R.id.hard);
		iv_back = findViewById(R.id.back);

		iv_mode = findViewById(R.id.helpbtn);
		tile = findViewById(R.id.helpbtn);

		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Percent units, truncated by integer division; on a 720x1280 screen h is 12 and w is 7.
		int h = dm.heightPixels / 100;
		int w = dm.widthPixels / 100;

		RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(
				30 * w, 20 * h);
		// Easy, hard and back share the column at 40*w and step down by 20*h, the same as their
		// height, so they stack without gaps.
		lp1.setMargins(40 * w, 40 * h, 0, 0);
		iv_easy.setLayoutParams(lp1);

		RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
				30 * w, 20 * h);
		lp2.setMargins(40 * w, 60 * h, 0, 0);
		iv_hard.setLayoutParams(lp2);

		RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(
				30 * w, 20 * h);
		lp3.setMargins(40 * w, 80 * h, 0, 0);
		iv_back.setLayoutParams(lp3);

		RelativeLayout.LayoutParams lp4 = new RelativeLayout.LayoutParams(
				40 * w, 40 * h);
		// A top margin of -1*h lifts the heading one percent above the top edge.
		lp4.setMargins(35 * w, -1 * h, 0, 0);
		iv_welcome = findViewById(R.id.iv_welcome);
		iv_welcome.setLayoutParams(lp4);

		RelativeLayout.LayoutParams chain = new RelativeLayout.LayoutParams(
				20 * w, 30 * h);
		chain.setMargins(1 * w, -1 * h, 0, 0);
		iv_chain = findViewById(R.id.helpbtn);
		iv_chain.setLayoutParams(chain);

		Animation zoominanin = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.zoomin);
		iv_back.startAnimation(zoominanin);
		iv_hard.startAnimation(zoominanin);
		iv_easy.startAnimation(zoominanin);
		iv_mode.startAnimation(zoominanin);

		iv_back.setOnClickListener(board_action);
		iv_easy.setOnClickListener(board_action);
		iv_hard.setOnClickListener(board_action);
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (menu.bgsound.isPlaying()) {
			menu.bgsound.pause();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The sound restarts only if it is not muted, which is when volume_flag is 0.
		if (menu.bgsound.isPlaying() == false) {
			if (menu.volume_flag == 0)
				menu.bgsound.start();
		}
	}

}
