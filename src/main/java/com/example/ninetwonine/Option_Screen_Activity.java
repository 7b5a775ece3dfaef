/*
 * Settings screen with a sound toggle, a gift button that opens the referral screen, an info
 * button that opens a web page and a back button. The toggle flips menu.volume_flag between 0
 * (sound on) and 1 (muted), swaps its icon and starts or pauses menu.bgsound. The other screens
 * read the same flag when resuming. onCreate sizes every view as a percentage of the screen.
 */
package com.example.ninetwonine;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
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

public class Option_Screen_Activity extends Activity
{
	ImageView iv_volume,iv_gift,iv_info,iv_back,iv_welcome,iv_chain;	
	View.OnClickListener board_action=new View.OnClickListener(){

		@Override
		public void onClick(View v) {
			ImageView iv=(ImageView)v;
			if(iv.getId()==R.id.volume)
			{
				// Icon, player state and flag change together so the other screens' onResume
				// checks see the new choice.
				if(menu.volume_flag==0)
				{
					iv_volume.setImageResource(R.drawable.sound2);						
					menu.bgsound.pause();
					menu.volume_flag=1;
				}	
				else
				{	
					iv_volume.setImageResource(R.drawable.sound1);
					menu.bgsound.start();
					menu.volume_flag=0;
				}
			}
			else if(iv.getId()==R.id.gift)
			{
				// Started by action name, which must match the gift screen's intent filter.
				Intent in=new Intent("Game_Gift_Activity");
				startActivity(in);
			}
			else if(iv.getId()==R.id.Back)
			{
				finish();
			}
		}
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.option_screen);
		
		iv_volume=findViewById(R.id.volume);
		// The icon is chosen from the current flag, so reopening the screen shows the real sound
		// state.
		if(menu.volume_flag==0)
			iv_volume.setImageResource(R.drawable.sound1);
		else
			iv_volume.setImageResource(R.drawable.sound2);
		
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int h=dm.heightPixels/100;
		// Percent units of screen height and width, truncated by integer division.
		int w=dm.widthPixels/100;
		
		RelativeLayout.LayoutParams chain = new RelativeLayout.LayoutParams(20*w,30*h);
		chain.setMargins(1*w,-1*h, 0,0);
		iv_chain=findViewById(R.id.chain_setting);
		iv_chain.setLayoutParams(chain);
		

		RelativeLayout.LayoutParams lp4=new RelativeLayout.LayoutParams(40*w,40*h);
		lp4.setMargins(35*w, -1*h,0,0);
		iv_welcome=findViewById(R.id.iv_welcome);
		iv_welcome.setLayoutParams(lp4);

		
		RelativeLayout.LayoutParams back=new RelativeLayout.LayoutParams(30*w,20*h);
		back.setMargins(40*w,80*h, 0, 0);
		iv_back=findViewById(R.id.Back);
		iv_back.setLayoutParams(back);		
		
		iv_volume.setOnClickListener(board_action);
		iv_back.setOnClickListener(board_action);
	
		
		RelativeLayout.LayoutParams gift=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Gift and info share the row at 75% of the height, at 3% and 83% of the width.
		gift.setMargins(3*w,75*h, 0, 0);
		iv_gift=findViewById(R.id.gift);
		iv_gift.setLayoutParams(gift);
		
		RelativeLayout.LayoutParams info=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		info.setMargins(83*w,75*h, 0, 0);
		iv_info=findViewById(R.id.info);
		iv_info.setLayoutParams(info);
		iv_info.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				intent.addCategory(Intent.CATEGORY_BROWSABLE);
				// Opens the info page in whichever app handles browsable links.
				intent.setData(Uri.parse("https://game-info.example/"));
				startActivity(intent);				
			}
			
		});
		// Gift is handled by board_action, while info has its own listener above.
		iv_gift.setOnClickListener(board_action);

		Animation zoominanin = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoomin);
		iv_back.startAnimation(zoominanin);
		iv_chain.startAnimation(zoominanin);
		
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
			// A muted flag keeps the sound off when returning to this screen.
			if(menu.volume_flag==0)
				menu.bgsound.start();
		}	
	}
	
}
