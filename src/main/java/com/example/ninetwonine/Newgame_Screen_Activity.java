/*
 * Offers a choice between one- and two-player games. The two-player button starts the game screen
 * directly with GAME_MODE 2, while the one-player button opens the mode screen to pick a
 * difficulty. onCreate wires the three buttons, sizes them and two heading images as screen
 * percentages and starts a shared zoom animation. The background sound is paused and resumed with
 * the screen.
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

public class Newgame_Screen_Activity  extends Activity
{
	ImageView iv_back,iv_player1,iv_player2,iv_welcome,new_game_title,iv_chain;
	
	View.OnClickListener board_action=new View.OnClickListener(){

		@Override
		public void onClick(View v) 
		{
			ImageView iv=(ImageView)v;
			if(iv.getId()==R.id.newgame_back)
				finish();
			else if(iv.getId()==R.id.player2btn)
			{
				// Screens are started by action name, so the name must match an intent filter on
				// the target activity.
				Intent in=new Intent("Game_Screen_Activity");
				in.putExtra("GAME_MODE", 2);
				startActivity(in);
			}
			else if(iv.getId()==R.id.player1btn)
			{
				// No GAME_MODE is passed here; the mode screen adds it when a difficulty is
				// chosen.
				Intent in=new Intent("Game_Mode_Screen_Activity");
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
		setContentView(R.layout.newgame_screen);
		
		iv_back=findViewById(R.id.newgame_back);
		iv_back.setOnClickListener(board_action);
		
		iv_player2=findViewById(R.id.player2btn);
		iv_player2.setOnClickListener(board_action);
		iv_player1=findViewById(R.id.player1btn);
		iv_player1.setOnClickListener(board_action);	
		
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Percent units: a 1080-pixel-wide screen gives w = 10, so each 30*w button is 300 px
		// wide.
		int h=dm.heightPixels/100;
		int w=dm.widthPixels/100;
		
		RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(30*w,20*h);
		// The three buttons stack at 40%, 60% and 80% of the height in one column.
		lp1.setMargins(40*w,40*h, 0,0);
		iv_player1.setLayoutParams(lp1);
		
		RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(30*w,20*h);
		lp2.setMargins(40*w,60*h, 0,0);
		iv_player2.setLayoutParams(lp2);
		
		RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(30*w,20*h);
		lp3.setMargins(40*w,80*h, 0,0);
		iv_back.setLayoutParams(lp3);
		
		RelativeLayout.LayoutParams lp4=new RelativeLayout.LayoutParams(40*w,40*h);
		lp4.setMargins(35*w, -1*h,0,0);
		iv_welcome=findViewById(R.id.iv_welcome);
		iv_welcome.setLayoutParams(lp4);
		
		RelativeLayout.LayoutParams chain = new RelativeLayout.LayoutParams(20*w,30*h);
		chain.setMargins(1*w,-1*h, 0,0);
		// iv_chain and new_game_title below both look up R.id.title, so that single view gets the
		// chain size and position as well as the zoom animation.
		iv_chain=findViewById(R.id.title);
		iv_chain.setLayoutParams(chain);
		
		new_game_title=findViewById(R.id.title);
		
		Animation zoominanin = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoomin);
		iv_back.startAnimation(zoominanin);
		iv_player1.startAnimation(zoominanin);
		iv_player2.startAnimation(zoominanin);
		new_game_title.startAnimation(zoominanin);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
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
			// Only restarts the sound when volume_flag is 0, that is, when it is not muted.
			if(menu.volume_flag==0)
				menu.bgsound.start();
		}	
	}
}
