/*
 * Shows the game rules. onCreate places a back button and a help heading as percentages of the
 * screen, fills a text view with the rules and limits it to nine visible lines that scroll. The
 * back button is the only view with a click listener, and it closes the screen. Pausing and
 * resuming the screen pause and restart the shared background sound.
 */
package com.example.ninetwonine;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import nine.two.nine.R;

public class Help_Screen_Activity extends Activity
{
	ImageView iv_back,iv_help;
	View.OnClickListener board_action=new View.OnClickListener(){

		@Override
		public void onClick(View v)
		{
			// The cast and id check suit the back button, the only view this listener is attached
			// to.
			ImageView iv=(ImageView)v;
			if(iv.getId()==R.id.back_help)
				finish();
		}
	};
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.help_screen);
		DisplayMetrics dm=new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int h=dm.heightPixels;
		int w=dm.widthPixels;
		int h1=h/100;
		// Percent units; w and h keep the full pixel size for the text margins below.
		int w1=w/100;
		
		RelativeLayout.LayoutParams back=new RelativeLayout.LayoutParams(30*w1,20*h1);
		// Placed at 82% of the height, slightly lower than the 80% used for back buttons on the
		// other screens.
		back.setMargins(37*w1, 82*h1, 0, 0);
		iv_back=findViewById(R.id.back_help);
		iv_back.setLayoutParams(back);
		iv_back.setOnClickListener(board_action);
		
		RelativeLayout.LayoutParams help=new RelativeLayout.LayoutParams(25*w1,15*h1);
		// The 25%-wide heading starts at 39% of the width and touches the top edge.
		help.setMargins(39*w1,0, 0, 0);
		iv_help=findViewById(R.id.helpbtn);
		iv_help.setLayoutParams(help);
		
		TextView t=findViewById(R.id.textView1);
		t.setText(" How to play\n\nThe players start with nine pawns assigned to each. To start the game, the players place their pawns on any of the available circles on the board. When all pawns are placed, the game enters into the second part. Players now move their pawns. A pawn can be moved from one circle to another along the lines. Pawns can never be placed or moved to a slot that is already occupied.\n\n  During both of these phases, whenever a player forms a mill (vertical or horizontal lines of three in a row), they get the chance to kill any opponent’s pawn by clicking over it. The player can't kill that pawn of the opponent which is in the mill. If all pawns of the opponent are in the mill then the player can't kill any pawn and the turn is changed.\n\n The game is won by bringing the opponent to a position where they can't move, or by reducing them to only two pawns.");
		t.setTextColor(Color.rgb(251, 251, 227));
		
		RelativeLayout.LayoutParams tbox1=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Same inset as the gift screen's description: w/35 from the left and one sixth of the
		// height down.
		tbox1.setMargins(w/35,h/6, 0, 0);
		t.setLayoutParams(tbox1);
		// Nine lines plus ScrollingMovementMethod make the rules scroll inside the box; without
		// the movement method the lines past the ninth could not be reached.
		t.setMaxLines(9);
		t.setVerticalScrollBarEnabled(true);
		t.setMovementMethod(new ScrollingMovementMethod());
		
		Animation zoominanin = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoomin);
		iv_back.startAnimation(zoominanin);
		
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
		// Restarts the sound only when volume_flag is 0, so muting in the options screen survives
		// returning here.
		if(menu.bgsound.isPlaying()==false)
		{
			if(menu.volume_flag==0)
				menu.bgsound.start();
		}	
	}
	

}
