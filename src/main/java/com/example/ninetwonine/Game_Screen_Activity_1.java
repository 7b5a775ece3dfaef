/*
 * Runs a two-side board game on 24 squares between the player and a computer side that its
 * messages call Android. Each of the 24 board views in img_array is bound by index to btn_flag,
 * and every rule reads that array. The click listener places, moves or removes the player's pawns,
 * and checkpair detects a line of three (a mill). change_turn_flag hands the turn over, counts
 * turns, declares a blocked side beaten and schedules Android's turn three seconds later on the
 * handler. Android's turn runs defend or attack while pawns are being placed and computer_move
 * once 18 turns have passed; seven lost pawns also end the game.
 */
package com.example.ninetwonine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Random;

import nine.two.nine.R;

public class Game_Screen_Activity_1 extends Activity {
	/**
	 * Board squares imgView1 to imgView24 map to btn_flag indices 0 to 23 through img_array;
	 * imgView25 and imgView26 are the turn markers animated for the player and for Android, and
	 * imgView27 is only positioned.
	 */
	ImageView imgView1,imgView2,imgView3,imgView4,imgView5,imgView6,imgView7,imgView8,imgView9,imgView10;
	ImageView imgView11,imgView12,imgView13,imgView14,imgView15,imgView16,imgView17,imgView18,imgView19,imgView20;
	ImageView imgView21,imgView22,imgView23,imgView24,imgView25,imgView26,imgView27;
	/**
	 * Insertion order fixes each view's index: outer ring 0-7, middle ring 8-15, inner ring 16-23.
	 * Every adjacency and mill table below uses these indices.
	 */
	ArrayList<ImageView> img_array;
	/**
	 * One animation instance, started on whichever turn marker is active and also set on hinted
	 * destination squares.
	 */
	Animation zoominanin;
	int game_mode=0;
	/**
	 * 0 while the player must pick a pawn to move, 1 while a destination is awaited, -1 during
	 * Android's turn so that board clicks do nothing.
	 */
	int move_flag=0;
	/**
	 * Index of the pawn picked while move_flag is 1; its square is emptied once the move lands.
	 */
	int moveid=0;
	/**
	 * 0 for normal play, 1 when the player completed a mill and the next click must remove an
	 * Android pawn, -1 during Android's turn.
	 */
	int win_flag=0;
	/**
	 * Number of turn changes so far. Below 18 pawns are placed, from 18 on they are moved; with
	 * nine pawns a side, 18 turns place all of them.
	 */
	int count_flag=0;
	/**
	 * 1 for the player, 2 for Android; also the value written into btn_flag for that side's pawns.
	 */
	int turn_flag=1;
	/**
	 * Pawns each side has lost: android_kill_count rises when the player removes a pawn,
	 * player_kill_count when Android does. Either reaching 7 ends the game.
	 */
	int android_kill_count=0;
	int player_kill_count=0;
	TextView txt1, txt2;
	TextView txt3, txt4;
	/**
	 * Pawns each side still has to place, shown in txt1 and txt2; decremented on every turn of
	 * that side and held at 0 afterwards.
	 */
	int player1_count=9,android_count=9;
	/**
	 * State of each square: 0 empty, 1 player pawn, 2 Android pawn, 3 empty square hinted as a
	 * move destination. One entry per view in img_array.
	 */
	int[] btn_flag = new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,0, 0, 0, 0, 0, 0, 0, 0 };
    /**
     * dialog announces the winner and its Continue button relaunches this screen; dialog_phase
     * announces the move phase and only closes.
     */
    AlertDialog dialog,dialog_phase;
     /**
      * Set to 1 when a side is left without moves, so the move-phase notice is not shown over the
      * result.
      */
     int display_flag=0;
     /**
      * Set once the game is decided, by a side that cannot move or has lost seven pawns; a
      * scheduled Android move checks it before running.
      */
     boolean stop_game=false;
     /**
      * Runs the delayed Android turn. Inside onCreate a local int also named h holds the screen
      * height and hides this field there.
      */
     Handler h = new Handler();
     
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, since they cannot be changed
        // once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.game_screen_1);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int id) {
        	// Relaunching with the same intent keeps the GAME_MODE extra, and the new instance
        	// starts from fresh field values.
        	Intent intent = getIntent();
        	finish();
        	startActivity(intent);	
		        }
		    });
        AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
        builder2.setPositiveButton("Okay", new DialogInterface.OnClickListener() {
    	public void onClick(DialogInterface dialog, int id) {
		       }
		   });
       dialog=builder.create();
       dialog_phase=builder2.create();
        img_array = new ArrayList<ImageView>();
        // getExtras returns null when the launching intent carries no extras, and getInt would
        // then throw, so the caller must pass GAME_MODE.
        Bundle b = getIntent().getExtras();
		game_mode=b.getInt("GAME_MODE");
       
        DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Every square is sized and placed as a fraction of the screen's pixel size, so the board
		// scales with the display.
		int h = dm.heightPixels;
		int w = dm.widthPixels;
	 
		// On a 1920 by 1080 landscape screen, w/35 is 54 after integer division, so this square
		// sits 324 px from the left at the top, and the view is 90 by 128 px (width h/12, height
		// w/15).
		RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(h/12, w/15);                   // image size 
		lp1.setMargins(w/35*6, 0, 0, 0);
    	// Index 0 is the outer ring's top-left corner. The ring runs down the left column (1 in
    	// the middle, 2 at the bottom), along the bottom (3, 4), up the right (5, 6) and back
    	// along the top (7).
    	imgView1 = findViewById(R.id.title);
    	imgView1.setLayoutParams(lp1);

		RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(h/12, w/15);                   // image size 
		lp2.setMargins(w/35*6, h/2-(h/12), 0, 0);
    	imgView2 = findViewById(R.id.info);
    	imgView2.setLayoutParams(lp2);
    	
		RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(h/12, w/15);                   // image size 
		lp3.setMargins(w/35*6, h-(h/12), 0, 0);
    	imgView3 = findViewById(R.id.helpbtn);
    	imgView3.setLayoutParams(lp3);

		RelativeLayout.LayoutParams lp4 = new RelativeLayout.LayoutParams(h/12, w/15);                   // image size 
		lp4.setMargins(w/35*17, h-(h/12), 0, 0);
    	imgView4 = findViewById(R.id.imageView4);
    	imgView4.setLayoutParams(lp4);

		RelativeLayout.LayoutParams lp5 = new RelativeLayout.LayoutParams(h/12, w/15);                   // image size 
		// The int w/35 is widened to double before multiplying by 27.5, so with w/35 = 54 the left
		// margin is 1485 px.
		lp5.setMargins((int) (w/35*27.5), h-(h/12), 0, 0);
    	imgView5 = findViewById(R.id.imageView5);
    	imgView5.setLayoutParams(lp5);

		RelativeLayout.LayoutParams lp6 = new RelativeLayout.LayoutParams(h/12, w/15);                   // image size 
		lp6.setMargins((int) (w/35*27.5), h/2-(h/12), 0, 0);
    	imgView6 = findViewById(R.id.imageView6);
    	imgView6.setLayoutParams(lp6);


		RelativeLayout.LayoutParams lp7 = new RelativeLayout.LayoutParams(h/12, w/15);                   // image size 
		lp7.setMargins((int) (w/35*27.5), 0, 0, 0);
    	imgView7 = findViewById(R.id.imageView7);
    	imgView7.setLayoutParams(lp7);

		RelativeLayout.LayoutParams lp8 = new RelativeLayout.LayoutParams(h/12, w/15);                   // image size 
		lp8.setMargins(w/35*17, 0, 0, 0);
    	imgView8 = findViewById(R.id.imageView8);
    	imgView8.setLayoutParams(lp8);
    	

		// Middle ring, indices 8 to 15, with smaller squares in the same order as the outer ring,
		// so index k+8 sits inward from index k.
		RelativeLayout.LayoutParams lp9 = new RelativeLayout.LayoutParams(h/18, w/20);                   // image size 
		lp9.setMargins((int) (w/35*10.5), (int) (h/5.5), 0, 0);
    	imgView9 = findViewById(R.id.imageView9);
    	imgView9.setLayoutParams(lp9);


		RelativeLayout.LayoutParams lp10 = new RelativeLayout.LayoutParams(h/18, w/20);                   // image size 
		lp10.setMargins((int) (w/35*10.5), h/2 - (h/18), 0, 0);
    	imgView10 = findViewById(R.id.imageView10);
    	imgView10.setLayoutParams(lp10);
    	

		RelativeLayout.LayoutParams lp11 = new RelativeLayout.LayoutParams(h/18, w/20);                   // image size 
		lp11.setMargins((int) (w/35*10.5), (int) (h/2 + (h/4.5)), 0, 0);
    	imgView11 = findViewById(R.id.imageView11);
    	imgView11.setLayoutParams(lp11);
		
		RelativeLayout.LayoutParams lp12 = new RelativeLayout.LayoutParams(h/18, w/20);                   // image size 
		lp12.setMargins((int) (w/35*17.5), (int) (h/2 +(h/4.5)), 0, 0);
    	imgView12 = findViewById(R.id.imageView12);
    	imgView12.setLayoutParams(lp12);
    	
		RelativeLayout.LayoutParams lp13 = new RelativeLayout.LayoutParams(h/18, w/20);                   // image size 
		lp13.setMargins(w/35*24, (int) (h/2 +(h/4.5)), 0, 0);
    	imgView13 = findViewById(R.id.imageView13);
    	imgView13.setLayoutParams(lp13);
    	

		RelativeLayout.LayoutParams lp14 = new RelativeLayout.LayoutParams(h/18, w/20);                   // image size 
		lp14.setMargins(w/35*24, h/2-(h/18), 0, 0);
    	imgView14 = findViewById(R.id.imageView14);
    	imgView14.setLayoutParams(lp14);

		RelativeLayout.LayoutParams lp15 = new RelativeLayout.LayoutParams(h/18, w/20);                   // image size 
		lp15.setMargins(w/35*24, (int) (h/5.5), 0, 0);
    	imgView15 = findViewById(R.id.imageView15);
    	imgView15.setLayoutParams(lp15);
    	

		RelativeLayout.LayoutParams lp16 = new RelativeLayout.LayoutParams(h/18, w/20);                   // image size 
		lp16.setMargins((int) (w/35*17.5), (int) (h/5.5), 0, 0);
    	imgView16 = findViewById(R.id.imageView16);
    	imgView16.setLayoutParams(lp16);

		// Inner ring, indices 16 to 23, again in the same order, which lines up the spokes 1-9-17,
		// 3-11-19, 5-13-21 and 7-15-23.
		RelativeLayout.LayoutParams lp17 = new RelativeLayout.LayoutParams(h/24, w/25);                   // image size 
		lp17.setMargins((int) (w/35*13.5), (h/3)-(h/36), 0, 0);
    	imgView17 = findViewById(R.id.imageView17);
    	imgView17.setLayoutParams(lp17);

		RelativeLayout.LayoutParams lp18 = new RelativeLayout.LayoutParams(h/24, w/25);                   // image size 
		lp18.setMargins((int) (w/35*13.5), h/2 - h/24, 0, 0);
    	imgView18 = findViewById(R.id.imageView18);
    	imgView18.setLayoutParams(lp18);

		RelativeLayout.LayoutParams lp19 = new RelativeLayout.LayoutParams(h/24, w/25);                   // image size 
		lp19.setMargins((int) (w/35*13.5), (h/3)+(h/3)-h/24, 0, 0);
    	imgView19 = findViewById(R.id.imageView19);
    	imgView19.setLayoutParams(lp19);

		RelativeLayout.LayoutParams lp20 = new RelativeLayout.LayoutParams(h/24, w/25);                   // image size 
		lp20.setMargins((int) (w/35*17.5), (h/3)+(h/3)-h/24 , 0, 0);
    	imgView20 = findViewById(R.id.imageView20);
    	imgView20.setLayoutParams(lp20);

		RelativeLayout.LayoutParams lp21 = new RelativeLayout.LayoutParams(h/24, w/25);                   // image size 
		lp21.setMargins((int) (w/35*21.5), (h/3)+(h/3)-h/24 , 0, 0);
    	imgView21 = findViewById(R.id.imageView21);
    	imgView21.setLayoutParams(lp21);

		RelativeLayout.LayoutParams lp22 = new RelativeLayout.LayoutParams(h/24, w/25);                   // image size 
		lp22.setMargins((int) (w/35*21.5), h/2-h/24, 0, 0);
    	imgView22 = findViewById(R.id.imageView22);
    	imgView22.setLayoutParams(lp22);

		RelativeLayout.LayoutParams lp23 = new RelativeLayout.LayoutParams(h/24, w/25);                   // image size 
		lp23.setMargins((int) (w/35*21.5), (h/3)-(h/36), 0, 0);
    	imgView23 = findViewById(R.id.imageView23);
    	imgView23.setLayoutParams(lp23);
    	

		RelativeLayout.LayoutParams lp24 = new RelativeLayout.LayoutParams(h/24, w/25);                   // image size 
		lp24.setMargins((int) (w/35*17.5), (h/3)-(h/36) , 0, 0);
    	imgView24 = findViewById(R.id.imageView24);
    	imgView24.setLayoutParams(lp24);



		// Turn markers on either side of the board.
		RelativeLayout.LayoutParams lp25 = new RelativeLayout.LayoutParams(h/4, w/6);                   // image size 
		lp25.setMargins(w/35, (int) (h/5.5), 0, 0);
    	imgView25 = findViewById(R.id.imageView25);
    	imgView25.setLayoutParams(lp25);
    
		RelativeLayout.LayoutParams lp26 = new RelativeLayout.LayoutParams(h/4, w/6);                   // image size 
		lp26.setMargins(w/35*30, (int) (h/5.5), 0, 0);
    	imgView26 = findViewById(R.id.imageView26);
    	imgView26.setLayoutParams(lp26);
    	
    	img_array.add(imgView1);
    	img_array.add(imgView2);
    	img_array.add(imgView3);
    	img_array.add(imgView4);
    	img_array.add(imgView5);
    	img_array.add(imgView6);
    	img_array.add(imgView7);
    	img_array.add(imgView8);
    	img_array.add(imgView9);
    	img_array.add(imgView10);
    	img_array.add(imgView11);
    	img_array.add(imgView12);
    	img_array.add(imgView13);
    	img_array.add(imgView14);
    	img_array.add(imgView15);
    	img_array.add(imgView16);
    	img_array.add(imgView17);
    	img_array.add(imgView18);
    	img_array.add(imgView19);
    	img_array.add(imgView20);
    	img_array.add(imgView21);
    	img_array.add(imgView22);
    	img_array.add(imgView23);
    	img_array.add(imgView24);
    	
    	// Every board square shares one listener, which finds the square's index by scanning
    	// img_array.
    	for(ImageView d: img_array)
    	{
    		d.setOnClickListener(board_action);
    	}
        zoominanin = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoomin);
    	// The player moves first, so the player's marker starts animated.
    	imgView25.startAnimation(zoominanin);
        txt1= findViewById(R.id.textView1);
        txt2= findViewById(R.id.textView2);
        txt3= findViewById(R.id.TextView01);
        txt4= findViewById(R.id.TextView02);
        // txt3 shows player_kill_count and txt4 android_kill_count; txt1 and txt2 show pawns left
        // to place.
        txt3.setText(""+player_kill_count); 
        txt4.setText(""+android_kill_count); 
        txt1.setText(""+player1_count); 
        txt2.setText(""+android_count); 
        txt3.setTextColor(Color.GREEN);
        txt4.setTextColor(Color.BLUE);
        txt1.setTextColor(Color.BLUE);
        txt2.setTextColor(Color.GREEN);
        txt1.setBackgroundResource(R.drawable.red_count);
        txt2.setBackgroundResource(R.drawable.blue_count);
        
        RelativeLayout.LayoutParams tbox1 = new RelativeLayout.LayoutParams(h/4, (h/5));                   // image size 
		tbox1.setMargins(w/35, h/2 , 0, 0);
    	txt1.setLayoutParams(tbox1);

    	
        RelativeLayout.LayoutParams tbox2 = new RelativeLayout.LayoutParams(h/4, (h/5));                   // image size 
		tbox2.setMargins(w/35*30, h/2 , 0, 0);
    	txt2.setLayoutParams(tbox2);
    	
    	
        RelativeLayout.LayoutParams tbox3 = new RelativeLayout.LayoutParams(w/35*4, (h/5*1));                   // image size 
		tbox3.setMargins((int) (w/35*17.8), (int) (h/6*2.7) , 0, 0);
    	txt3.setLayoutParams(tbox3);
    	
    	
        RelativeLayout.LayoutParams tbox4 = new RelativeLayout.LayoutParams(w/35*4, (h/5*1));                   // image size 
		tbox4.setMargins(w/35*14, (int) (h/6*2.7) , 0, 0);
    	txt4.setLayoutParams(tbox4);
    	
    	
        RelativeLayout.LayoutParams lp27 = new RelativeLayout.LayoutParams(w/35*7, (int)(h/5*1.3));                   // image size 
		lp27.setMargins((int)(w/35*14.4), (int) (h/6*1.8), 0, 0);
    	imgView27 = findViewById(R.id.imageView27);
    	imgView27.setLayoutParams(lp27);
		
        if(turn_flag==2)
        {
        	computer_algo();
        }	
    }
    
    /**
     * Dispatches on game state: placement while win_flag is 0 and fewer than 18 turns have passed,
     * removal of an Android pawn while win_flag is 1, and in the move phase a two-click move (own
     * pawn, then a hinted square). During Android's turn win_flag and move_flag are -1, so a click
     * falls through every branch and does nothing.
     */
    View.OnClickListener board_action=new View.OnClickListener()
    {

		@Override
		public void onClick(View v) {

			int btn_idde=0;
			ImageView iv= (ImageView)v;
			// Once either side has lost seven pawns the board ignores clicks.
			if(check_kill_count())
			{
				return;
				 
			}
			if(win_flag==0 && count_flag< 18)   
			{
			for(ImageView iv1:img_array)
    		{
        		if(iv.getId()==iv1.getId())
        		{ break;}
        		 btn_idde++;
        		 
    		}
    		// place a pawn
    		int btn_id=0;
    		// Index of the clicked view in img_array. The listener is attached only to those
    		// views, so the index falls in 0..23.
    		for(ImageView iv1:img_array)
    		{
       		 if(iv.getId()==iv1.getId())
       		 {
       			 break;
       		 }
        	 else
        	 {
        		 btn_id++;	
        	 }
    		}
    		// Only an empty square (flag 0) accepts a pawn.
    		if(check_btn_null(btn_id))
    		{
    			change_btn_flag(btn_id);
    			if(turn_flag==1)
    			{
    			iv.setImageResource(R.drawable.btn_player1);
    			}
    			else
    			{
        			iv.setImageResource(R.drawable.btn_palyer2);	
    			}
    			// A mill lets the player remove a pawn, but only if Android has one outside a
    			// mill; otherwise the turn passes at once.
    			boolean pair=checkpair(btn_id, turn_flag);
    			if(pair)
    			{
    				boolean kill_possible=check_kill_possible();
    				 if(kill_possible)
    				 {
    					 // The turn is not passed here: the next click goes to the removal branch.
    					 win_flag=1;
    					 Toast.makeText(getApplicationContext(), "KILL OPPONENT PAWNS", 1000).show();
     				 	return;
    				 }
    				 else
    				 {
    				 	Toast.makeText(getApplicationContext(), "OPPONENT IS SECURED", 1000).show();
    				 	change_turn_flag();
    				 	return;
    				 }
    			}
    			change_turn_flag();
    		}
    		else
    		{
    			Toast.makeText(getApplicationContext(), "INVALID CLICK", 1000).show();
    			return;
    		}
			}
			else if(win_flag==1)
			{
				// KILL
				int btn1_id=0;
	     		for(ImageView iv1:img_array)
	       		 {
	          		 if(iv.getId()==iv1.getId())
	          		 {
	          			 break;
	          		 }
	           	 else
	           	 {
	           		 btn1_id++;	
	           	 }
	       		   } 
	     		   // The target must hold an opponent pawn and must not be part of the opponent's
	     		   // own mill.
	     		   boolean val=check_valid_kill(btn1_id);
	       		   if(val)
	       		   {
	       			   if(turn_flag==1)
	       				   val=checkpair(btn1_id, 2);
	       			   else
	       				val=checkpair(btn1_id, 1);
	       			   if(val)
		       		   {
		       				Toast.makeText(getApplicationContext(), "INVALID KILL", 1000).show();
		       				return;
		       		   }
	       			   
	       			   else
	       			   { 
	       				// The square is cleared and the removal credited before the turn passes,
	       				// so change_turn_flag sees the updated board when it looks for blocked
	       				// moves.
	       				btn_flag[btn1_id]=0;
	       				win_flag=0;  	    		 
	       		    	iv.setImageResource(R.drawable.btn_default);
	       		    	// increase kill count
	       		    	increase_kill_count(turn_flag);
	       		    	change_turn_flag();
	       		    	return;
	       			   }
	        		   
	       		   }
	       		   else
	       		   {
	       			   Toast.makeText(getApplicationContext(), "INVALID CLICK", 1000).show();
	       			   return;
	       		   }
			}
			else
			{
				// second phase: pawns are moved to neighbouring squares
				if(count_flag>=18)
				{
				// Move phase, first click: pick the pawn to move.
				if(move_flag==0) 
				{
					// find btn id
					int btn1_id=0;
		     		for(ImageView iv1:img_array)
		       		 {
		          		 if(iv.getId()==iv1.getId())
		          		 {
		          			 break;
		          		 }
		           	 else
		           	 {
		           		 btn1_id++;	
		           	 }
		       		   }
		     		// A pawn can be picked only if it belongs to the side to move;
		     		// show_valid_neighbour marks its empty neighbours 3 and draws the hints.
		     		if( btn_flag[btn1_id]==turn_flag)
					{						
				        	if(show_valid_neighbour(btn1_id))
							{
				        		move_flag=1;
								moveid=btn1_id;
							}
							else
							{
								Toast.makeText(getApplicationContext(), "NO NEIGHBOURS FOUND ", 1000).show();
							}
					}
					else
					{
						Toast.makeText(getApplicationContext(), "INVALID CLICK", 1000).show();
					}	
				}
				 else if(move_flag==1) 
				{
					 int btn1_id=0;
			     		for(ImageView iv1:img_array)
			       		 {
			          		 if(iv.getId()==iv1.getId())
			          		 {
			          			 break;
			          		 }
			           	 else
			           	 {
			           		 btn1_id++;	
			           	 }
			       		   }
			     		// Only squares hinted by the previous click accept the pawn; any other
			     		// click is ignored and the pick stays active.
			     		if( btn_flag[btn1_id]==3 )
						{
							// The destination is claimed before changeimgresource runs, so its
							// flag is no longer 3 and the hint cleanup leaves it in place.
							change_btn_flag(btn1_id);
			    			if(turn_flag==1)
			    			{
			    			iv.setImageResource(R.drawable.btn_player1);
			    			iv.clearAnimation();
			    			}
			    			else
			    			{
			        			iv.setImageResource(R.drawable.btn_palyer2);
			        			iv.clearAnimation();
			    			}
			    			// empty the square the pawn moved from and clear the hints
			    			changeimgresource(moveid);
			    			boolean pair=checkpair(btn1_id, turn_flag);
			    			  // Reset before the mill check so the next pick starts fresh, even
			    			  // when a removal click comes first.
			    			  move_flag=0;
						    			if(pair)
						    			{
							    			boolean kill_possible=check_kill_possible();
											if(kill_possible)
							    			{
							    				win_flag=1;
							    				Toast.makeText(getApplicationContext(), "KILL OPPONENT PAWNS", 1000).show();
							    				return;
							    			}
										else
							    			{
							    				Toast.makeText(getApplicationContext(), "OPPONENT IS SECURED", 1000).show();
							    				change_turn_flag();
							    				return;
							    			}
									}
									else
									{
										change_turn_flag();
								    	return;
									}
								}
					}							
				}
				 
			}
		}

		
    };
  /**
   * True when the side other than turn_flag has at least one pawn outside a mill, the only kind
   * that may be removed. Example: with turn_flag 1 and Android pawns on 0, 1, 2 and 9, the first
   * three form a mill but 9 does not, so the result is true.
   */
  private boolean check_kill_possible() {
		boolean val=true;
		if(turn_flag==1)
		{
		int opponent_id=2;
		int count=0;
		for(int i=0;i<btn_flag.length;i++)
		{
			if(btn_flag[i]==opponent_id)
			{
			val=checkpair(i,opponent_id);
			if(val)
			{}
			else
				count=1;
			}
		}
		if(count==1)
			return true;
		return false;
		}
		else
		{
			int opponent_id=1;
			int count=0;
			for(int i=0;i<btn_flag.length;i++)
			{
				if(btn_flag[i]==opponent_id)
				{
				val=checkpair(i,opponent_id);
				if(val)
				{}
				else
					count=1;
				}
			}
			if(count==1)
				return true;
			return false;
		}
	   
	}
	/**
	 * Finishes a player move: empties the origin square, then resets every square still flagged 3
	 * to empty and stops its hint animation.
	 */
	private void changeimgresource(int moveid) 
	{	  
		
		// make image to empty 
		int btn_id=0;
		for(ImageView iv1:img_array)
		{
    		if(moveid==btn_id)
    		{
    			iv1.setImageResource(R.drawable.btn_default);  // make image null
    			btn_flag[btn_id]=0;
    		}
    		 btn_id++;	
		}
		
		// clear flags
		btn_id=0;
		for(ImageView iv1:img_array)
		{
    		if(btn_flag[btn_id]==3)
    		{
    			iv1.setImageResource(R.drawable.btn_default);  // make null
    			iv1.clearAnimation();
    			btn_flag[btn_id]=0;				
    		}
    		 btn_id++;	
		}
	}
	/**
	 * For a square in 0..23, marks each empty neighbour with 3, shows the hints and returns true;
	 * when every neighbour is taken, nothing is marked and it returns false. Neighbours follow
	 * each ring of eight (k with k±1, wrapping) plus the odd-index spokes. check and
	 * select_one_neighbour repeat the same table and must be changed together.
	 */
	private boolean show_valid_neighbour(int btn_id) {
		boolean val=true;
		switch(btn_id)
		{
		case 0:
		{
			if(btn_flag[1]==0 || btn_flag[7]==0)
			{
				if(btn_flag[1]==0)
				btn_flag[1]=3;
				if(btn_flag[7]==0)
				btn_flag[7]=3;
				showhint();
				return val;
			}
			break;
		}
		case 1:
		{
			if(btn_flag[0]==0 || btn_flag[2]==0 || btn_flag[9]==0)
			{
				if(btn_flag[0]==0)
					btn_flag[0]=3;
					if(btn_flag[2]==0)
					btn_flag[2]=3;
					if(btn_flag[9]==0)
					btn_flag[9]=3;
					showhint();
					return val;
			}
			break;
		}
		case 2:
		{
			if(btn_flag[1]==0 || btn_flag[3]==0)
			{
				if(btn_flag[1]==0)
					btn_flag[1]=3;
					if(btn_flag[3]==0)
					btn_flag[3]=3;
					showhint();
					return val;
			}
			break;
		}
		case 3:
		{
			if(btn_flag[2]==0 || btn_flag[4]==0 || btn_flag[11]==0)
			{
				if(btn_flag[2]==0)
					btn_flag[2]=3;
					if(btn_flag[4]==0)
					btn_flag[4]=3;
					if(btn_flag[11]==0)
					btn_flag[11]=3;
					showhint();
					return val;
			}
			break;
		}
		case 4:
		{
			if(btn_flag[3]==0 || btn_flag[5]==0)
			{
				if(btn_flag[3]==0)
					btn_flag[3]=3;
					if(btn_flag[5]==0)
					btn_flag[5]=3;
					showhint();
					return val;
			}
			break;
		}
		case 5:
		{
			if(btn_flag[4]==0 || btn_flag[6]==0 || btn_flag[13]==0)
			{
				if(btn_flag[4]==0)
					btn_flag[4]=3;
					if(btn_flag[6]==0)
					btn_flag[6]=3;
					if(btn_flag[13]==0)
					btn_flag[13]=3;
					showhint();
					return val;
			}
			break;
		}
		case 6:
		{
			if(btn_flag[5]==0 || btn_flag[7]==0)
			{
				if(btn_flag[5]==0)
					btn_flag[5]=3;
					if(btn_flag[7]==0)
					btn_flag[7]=3;
					showhint();
					return val;
			}
			break;
		}
		case 7:
		{
			if(btn_flag[0]==0 || btn_flag[6]==0 || btn_flag[15]==0)
			{
				if(btn_flag[0]==0)
					btn_flag[0]=3;
					if(btn_flag[6]==0)
					btn_flag[6]=3;
					if(btn_flag[15]==0)
					btn_flag[15]=3;
					showhint();
					return val;
			}
			break;
		}
		case 8:
		{
			if(btn_flag[9]==0 || btn_flag[15]==0)
			{
				if(btn_flag[9]==0)
					btn_flag[9]=3;
					if(btn_flag[15]==0)
					btn_flag[15]=3;	
					showhint();
					return val;
			}
			break;
		}
		case 9:
		{
			if(btn_flag[1]==0 || btn_flag[8]==0 || btn_flag[10]==0 || btn_flag[17]==0 )
			{
				if(btn_flag[1]==0)
					btn_flag[1]=3;
					if(btn_flag[8]==0)
					btn_flag[8]=3;
					if(btn_flag[10]==0)
					btn_flag[10]=3;
					if(btn_flag[17]==0)
					btn_flag[17]=3;
					showhint();
					return val;
			}
			break;
		}
		case 10:
		{
			if(btn_flag[9]==0 || btn_flag[11]==0)
			{
				if(btn_flag[9]==0)
					btn_flag[9]=3;
					if(btn_flag[11]==0)
					btn_flag[11]=3;
					showhint();
					return val;
			}
			break;
		}
		case 11:
		{
			if(btn_flag[3]==0 || btn_flag[10]==0 || btn_flag[12]==0 || btn_flag[19]==0)
			{
				if(btn_flag[3]==0)
					btn_flag[3]=3;
					if(btn_flag[10]==0)
					btn_flag[10]=3;
					if(btn_flag[12]==0)
					btn_flag[12]=3;
					if(btn_flag[19]==0)
				    btn_flag[19]=3;
					showhint();
					return val;
			}
			break;
		}
		case 12:
		{
			if(btn_flag[11]==0 || btn_flag[13]==0)
			{
				if(btn_flag[13]==0)
					btn_flag[13]=3;
					if(btn_flag[11]==0)
					btn_flag[11]=3;
					showhint();
					return val;
			}
			break;
		}
		case 13:
		{
			if(btn_flag[5]==0 || btn_flag[12]==0 || btn_flag[14]==0 || btn_flag[21]==0)
			{
				if(btn_flag[5]==0)
					btn_flag[5]=3;
					if(btn_flag[12]==0)
					btn_flag[12]=3;
					if(btn_flag[14]==0)
				    btn_flag[14]=3;
					if(btn_flag[21]==0)
					btn_flag[21]=3;
					showhint();
					return val;
			}
			break;
		}
		case 14:
		{
			if(btn_flag[13]==0 || btn_flag[15]==0)
			{
				if(btn_flag[13]==0)
					btn_flag[13]=3;
					if(btn_flag[15]==0)
					btn_flag[15]=3;
					showhint();
					return val;
			}
			break;
		}
		case 15:
		{
			if(btn_flag[7]==0 || btn_flag[8]==0 || btn_flag[14]==0 || btn_flag[23]==0)
			{
				if(btn_flag[7]==0)
					btn_flag[7]=3;
					if(btn_flag[8]==0)
				    btn_flag[8]=3;
					if(btn_flag[14]==0)
					btn_flag[14]=3;
					if(btn_flag[23]==0)
					btn_flag[23]=3;
					showhint();
					return val;
			}
			break;
		}
		case 16:
		{
			if(btn_flag[17]==0 || btn_flag[23]==0)
			{
				if(btn_flag[17]==0)
					btn_flag[17]=3;
					if(btn_flag[23]==0)
				    btn_flag[23]=3;
					showhint();
					return val;
			}
			break;
		}
		case 17:
		{
			if(btn_flag[9]==0 || btn_flag[16]==0 || btn_flag[18]==0)
			{
				if(btn_flag[9]==0)
					btn_flag[9]=3;
					if(btn_flag[16]==0)
					btn_flag[16]=3;
					if(btn_flag[18]==0)
					btn_flag[18]=3;
					showhint();
					return val;
			}
			break;
		}
		case 18:
		{
			if(btn_flag[17]==0 || btn_flag[19]==0)
			{
				if(btn_flag[17]==0)
					btn_flag[17]=3;
					if(btn_flag[19]==0)
				    btn_flag[19]=3;
					showhint();
					return val;
			}
			break;
		}
		case 19:
		{
			if(btn_flag[11]==0 || btn_flag[18]==0 || btn_flag[20]==0)
			{
				if(btn_flag[11]==0)
					btn_flag[11]=3;
					if(btn_flag[18]==0)
					btn_flag[18]=3;
					if(btn_flag[20]==0)
					btn_flag[20]=3;
					showhint();
					return val;
			}
			break;
		}
		case 20:
		{
			if(btn_flag[21]==0 || btn_flag[19]==0)
			{
				if(btn_flag[21]==0)
					btn_flag[21]=3;
					if(btn_flag[19]==0)
					btn_flag[19]=3;
					showhint();
					return val;
			}
			break;
		}
		case 21:
		{
			if(btn_flag[13]==0 || btn_flag[20]==0 || btn_flag[22]==0)
			{
				if(btn_flag[13]==0)
					btn_flag[13]=3;
					if(btn_flag[20]==0)
					btn_flag[20]=3;
					if(btn_flag[22]==0)
					btn_flag[22]=3;
					showhint();
					return val;
			}
			break;
		}
		case 22:
		{
			if(btn_flag[21]==0 || btn_flag[23]==0)
			{
				if(btn_flag[21]==0)
					btn_flag[21]=3;
					if(btn_flag[23]==0)	
					btn_flag[23]=3;
					showhint();
					return val;
			}
			break;
		}
		case 23:
		{
			if(btn_flag[15]==0 || btn_flag[16]==0 || btn_flag[22]==0)
			{
				if(btn_flag[15]==0)
					btn_flag[15]=3;
					if(btn_flag[16]==0)	
					btn_flag[16]=3;
					if(btn_flag[22]==0)	
					btn_flag[22]=3;
					showhint();
					return val;
			}
			break;
		}
		default:
			return false;
		}
		return false;
	}
	
	/**
	 * Draws the hint image and animation on every square flagged 3, pairing each flag index with
	 * its view in img_array.
	 */
	private void showhint() 
	{
		
		int btn_id=0;
		for(ImageView iv1:img_array)
		{
    		if( btn_flag[btn_id]==3)
    		{	
			iv1.setImageResource(R.drawable.btn_kill);
			iv1.setAnimation(zoominanin);}
    		 btn_id++;				
		}
		
		
	}

	private boolean Valid_move(int btn_id) {
		return false;
	}
   
    
	/**
	 * Claims a square for the side whose turn it is.
	 */
	private void change_btn_flag(int btn_id)
    {
    	btn_flag[btn_id]=turn_flag;
    }
    
	/**
	 * Empty means exactly 0; a hinted square (3) does not count.
	 */
	private boolean check_btn_null(int btn_id)
	{
		if(btn_flag[btn_id]==0)
			return true;
		return false;
		
	}
	
	/**
	 * The seven-loss end condition; the board listener tests it first on every click.
	 */
	public boolean check_kill_count() {
		if(player_kill_count==7 )
		{
			return true;
		}
		else if(android_kill_count==7)
		{
			return true;
		}
		return false;
    	
	}
	/**
	 * True for any non-empty square not owned by the side to move; the caller still applies the
	 * mill test to the pawn.
	 */
	private boolean check_valid_kill(int btn_id) {
		// opponent kill if btn_flag[player==2]
		// me kill if btn_flag[me==1]
		if(btn_flag[btn_id]!=turn_flag && btn_flag[btn_id]!=0 )
		{
			return true;
		}
		return false;		
	}
	/**
	 * True when square btn_id lies on a completed mill of the given side. Each square lies on
	 * exactly two lines of three, and both are tested. The parameter hides the field, so callers
	 * can test either side. Example: for square 9 and side 1, the result is true if 1, 9 and 17 or
	 * 8, 9 and 10 all hold 1. Indices outside 0..23 give false.
	 */
	private boolean checkpair(int btn_id,int turn_flag) 
	{
		boolean val=true;
		switch(btn_id)
		{
		case 0: 
		{
			if( (btn_flag[0]==turn_flag && btn_flag[7]==turn_flag && btn_flag[6]==turn_flag)|| (btn_flag[0]==turn_flag && btn_flag[1]==turn_flag && btn_flag[2]==turn_flag) )
			return val;
			else
				break;
		}
		case 1:
		{
			if((btn_flag[1]==turn_flag && btn_flag[9]==turn_flag && btn_flag[17]==turn_flag)|| ( btn_flag[0]==turn_flag && btn_flag[1]==turn_flag && btn_flag[2]==turn_flag) )
			return val;
			else 
				break;		  
		}
		case 2: 
		{
			if((btn_flag[2]==turn_flag && btn_flag[3]==turn_flag && btn_flag[4]==turn_flag)|| (btn_flag[0]==turn_flag && btn_flag[1]==turn_flag && btn_flag[2]==turn_flag))
			return val;
			else 
				break;	
		} 
		case 3: 
		{
			if((btn_flag[2]==turn_flag && btn_flag[3]==turn_flag && btn_flag[4]==turn_flag)|| 	(btn_flag[19]==turn_flag && btn_flag[11]==turn_flag && btn_flag[3]==turn_flag))
			return val;
			else 
				break;
		}		
		case 4: 
		{
			if((btn_flag[2]==turn_flag && btn_flag[3]==turn_flag && btn_flag[4]==turn_flag)|| (btn_flag[6]==turn_flag && btn_flag[5]==turn_flag && btn_flag[4]==turn_flag))
			return val;
			else 
				break;
		}		
		case 5:
		{
			if((btn_flag[21]==turn_flag && btn_flag[13]==turn_flag && btn_flag[5]==turn_flag)|| (btn_flag[6]==turn_flag && btn_flag[5]==turn_flag && btn_flag[4]==turn_flag))
			return val;
			else 
				break;
		}		
		case 6: 
		{
			if((btn_flag[0]==turn_flag && btn_flag[7]==turn_flag && btn_flag[6]==turn_flag)|| (btn_flag[6]==turn_flag && btn_flag[5]==turn_flag && btn_flag[4]==turn_flag))
			return val;
			else 
				break;		
		}		
		case 7: 
		{
			if((btn_flag[0]==turn_flag && btn_flag[7]==turn_flag && btn_flag[6]==turn_flag)|| (btn_flag[7]==turn_flag && btn_flag[15]==turn_flag && btn_flag[23]==turn_flag))
			return val;
			else 
				break;		
		}
		case 8: 
		{
			if((btn_flag[8]==turn_flag && btn_flag[15]==turn_flag && btn_flag[14]==turn_flag) || (btn_flag[8]==turn_flag && btn_flag[9]==turn_flag && btn_flag[10]==turn_flag))
			return val;
			else 
				break;		
		} 
		case 9: 
		{
			if((btn_flag[1]==turn_flag && btn_flag[9]==turn_flag && btn_flag[17]==turn_flag)||  (btn_flag[8]==turn_flag && btn_flag[9]==turn_flag && btn_flag[10]==turn_flag))
				return val;
			else 
				break;	
		} 
		case 10:
		{
			if((btn_flag[10]==turn_flag && btn_flag[11]==turn_flag && btn_flag[12]==turn_flag)||  (btn_flag[8]==turn_flag && btn_flag[9]==turn_flag && btn_flag[10]==turn_flag))
			return val;
			else 
				break;
		}		
		case 11: 
		{
			if((btn_flag[10]==turn_flag && btn_flag[11]==turn_flag && btn_flag[12]==turn_flag)|| (btn_flag[19]==turn_flag && btn_flag[11]==turn_flag && btn_flag[3]==turn_flag))
			return val;
			else 
				break;		
		} 
		case 12: 
		{
			if((btn_flag[10]==turn_flag && btn_flag[11]==turn_flag && btn_flag[12]==turn_flag) || (btn_flag[14]==turn_flag && btn_flag[13]==turn_flag && btn_flag[12]==turn_flag))
			return val;
			else 
				break;		
		} 
		case 13: 
		{
			if((btn_flag[21]==turn_flag && btn_flag[13]==turn_flag && btn_flag[5]==turn_flag)|| (btn_flag[14]==turn_flag && btn_flag[13]==turn_flag && btn_flag[12]==turn_flag))
			return val;
			else 
				break;		
		} 
		case 14: 
		{
			if((btn_flag[8]==turn_flag && btn_flag[15]==turn_flag && btn_flag[14]==turn_flag) || (btn_flag[12]==turn_flag && btn_flag[13]==turn_flag && btn_flag[14]==turn_flag) )
			return val;
			else 
				break;		
		}
		case 15: 
		{
			if((btn_flag[8]==turn_flag && btn_flag[15]==turn_flag && btn_flag[14]==turn_flag) || (btn_flag[7]==turn_flag && btn_flag[15]==turn_flag && btn_flag[23]==turn_flag))
			return val;
			else 
				break;	
		}    	
		case 16:
		{
			if((btn_flag[16]==turn_flag && btn_flag[23]==turn_flag && btn_flag[22]==turn_flag)|| (btn_flag[16]==turn_flag && btn_flag[17]==turn_flag && btn_flag[18]==turn_flag))
			return val;
			else 
				break;
		}   	
		case 17: 
		{
			if((btn_flag[1]==turn_flag && btn_flag[9]==turn_flag && btn_flag[17]==turn_flag) || (btn_flag[16]==turn_flag && btn_flag[17]==turn_flag && btn_flag[18]==turn_flag))
			return val;
			else 
				break;
		}		
		case 18: 
		{
			if((btn_flag[18]==turn_flag && btn_flag[19]==turn_flag && btn_flag[20]==turn_flag) || (btn_flag[16]==turn_flag && btn_flag[17]==turn_flag && btn_flag[18]==turn_flag))
			return val;
			else 
				break;
		} 		
		case 19: 
		{
			if((btn_flag[18]==turn_flag && btn_flag[19]==turn_flag && btn_flag[20]==turn_flag)|| (btn_flag[19]==turn_flag && btn_flag[11]==turn_flag && btn_flag[3]==turn_flag))
			return val;
			else 
				break;
		} 		
		case 20: 
		{
			if((btn_flag[18]==turn_flag && btn_flag[19]==turn_flag && btn_flag[20]==turn_flag) || (btn_flag[22]==turn_flag && btn_flag[21]==turn_flag && btn_flag[20]==turn_flag))
			return val;
			else 
				break;
		} 		
		case 21: 
		{
			if((btn_flag[21]==turn_flag && btn_flag[13]==turn_flag && btn_flag[5]==turn_flag) || (btn_flag[22]==turn_flag && btn_flag[21]==turn_flag && btn_flag[20]==turn_flag) )
			return val;
			else 
				break;
		} 	
		case 22: 
		{
			if((btn_flag[16]==turn_flag && btn_flag[23]==turn_flag && btn_flag[22]==turn_flag) || (btn_flag[22]==turn_flag && btn_flag[21]==turn_flag && btn_flag[20]==turn_flag))
			return val;
			else 
				break;
		}    
		case 23: 
		{
			if((btn_flag[16]==turn_flag && btn_flag[23]==turn_flag && btn_flag[22]==turn_flag) || (btn_flag[7]==turn_flag && btn_flag[15]==turn_flag && btn_flag[23]==turn_flag))
			return val;
			else 
				break;
		} 
			
		}
		
		return false;
	}
 

/**
 * Ends the current turn. Handing over to Android sets win_flag and move_flag to -1 to lock the
 * board and schedules computer_algo after 3000 ms; handing back resets both to 0. From turn 18 on,
 * a side left unable to move loses, and the pending Android turn is cancelled.
 */
void change_turn_flag() {
		
		if(turn_flag==1)
		{
			
			// Clamped at 0 because the count keeps falling on every player turn of the move phase.
			player1_count--;
			if(player1_count<0)
				player1_count=0;
			txt1.setText(""+player1_count);
			turn_flag=2;
			imgView26.startAnimation(zoominanin);
			imgView25.clearAnimation();
			win_flag=-1;
			move_flag=-1;
  
			// Android plays after a delay on the main thread; the stop_game check covers a game
			// that ended while the task was waiting.
			h.postDelayed( new Runnable() {
			  
	
				@Override
				public void run() 
				{
					if(stop_game==false)
					computer_algo();
				}
			}, 3000 );
		}
		else
		{
			android_count--;
			if(android_count<0)
				android_count=0;
			txt2.setText(""+android_count);
			turn_flag=1;

			imgView25.startAnimation(zoominanin);
			imgView26.clearAnimation();
			win_flag=0;
			move_flag=0;
		}
 		
		count_flag++;
		// turn_flag has already switched, so move_possible examines the side about to move.
		// Example: when the player's first move ends, count_flag is 19 and Android is tested.
		if(count_flag>=18)
			{
				boolean val=move_possible();
				if(!val)
				{
					display_flag=1; 
				if(turn_flag==1)
				{
					dialog.setMessage("Android Won The Game, Because Now You Don't Have Any Empty Place To Move Your Pawns.");
					dialog.setTitle("Won Game");
			    	dialog.show();
			    	stop_game=true;
			    	h.removeCallbacksAndMessages(null);
				}
				else{
			       	dialog.setMessage("You Won The Game, Because Now Android Don't Have Any Empty Place To Move Their Pawns.");
			    	dialog.setTitle("Won Game");
			    	dialog.show();
			    	stop_game=true;
			    	// Drops the Android turn posted earlier in this call, so it cannot run after
			    	// the result is shown.
			    	h.removeCallbacksAndMessages(null);
			    }
				}
			}
			 // Shown once, when the 18th turn ends, which is the end of Android's ninth placement.
			 if(count_flag==18 && display_flag!=1)
			{
				dialog_phase.setMessage("Now Game's Second Phase will Start So Now You Can Click On Any Pawns And Move That Pawns To Possible Position If You Don\u2019t Understand This Please Read Help Screen");// dialog box msg
				dialog_phase.setTitle("Game Phase 2 Start");
				dialog_phase.show();
			}	
	}

/**
 * True when the side to move has at least one pawn with an empty neighbour, using check's
 * adjacency table.
 */
private boolean move_possible() {
	boolean val=true;
	if(turn_flag==1)
	{
	int player_id=1;
	int count=0;
	for(int i=0;i<btn_flag.length;i++)
	{
		if(btn_flag[i]==player_id)
		{
		val=check(i);
		if(val)
			count=1;
		
		}
	}
	if(count==1)
		return true;
	return false;
	}
	else
	{
		int player_id=2;
		int count=0;
		for(int i=0;i<btn_flag.length;i++)
		{
			if(btn_flag[i]==player_id)
			{
			val=check(i);
			if(val)
				count=1;	
			}
		}
		if(count==1)
			return true;
		return false;
	}
}

/**
 * Same adjacency table as show_valid_neighbour with no side effects: true when square btn_id has
 * an empty neighbour, false otherwise or for indices outside 0..23.
 */
private boolean check(int btn_id) {
	boolean val=true;
	switch(btn_id)
	{
	case 0:
	{
		if(btn_flag[1]==0 || btn_flag[7]==0)
		{		
			return val;
		} 
		break;
	}
	case 1:
	{
		if(btn_flag[0]==0 || btn_flag[2]==0 || btn_flag[9]==0)
		{
			return val;
		}
		break;
	}
	case 2:
	{
		if(btn_flag[1]==0 || btn_flag[3]==0)
		{
			return val;
		}
		break;
	}
	case 3:
	{
		if(btn_flag[2]==0 || btn_flag[4]==0 || btn_flag[11]==0)
		{
			return val;
		}
		break;
	}
	case 4:
	{
		if(btn_flag[3]==0 || btn_flag[5]==0)
		{
			return val;
		}
		break;
	}
	case 5:
	{
		if(btn_flag[4]==0 || btn_flag[6]==0 || btn_flag[13]==0)
		{
			return val;
		}
		break;
	}
	case 6:
	{
		if(btn_flag[5]==0 || btn_flag[7]==0)
		{
			return val;
		}
		break;
	}
	case 7:
	{
		if(btn_flag[0]==0 || btn_flag[6]==0 || btn_flag[15]==0)
		{
			return val;
		}
		break;
	}
	case 8:
	{
		if(btn_flag[9]==0 || btn_flag[15]==0)
		{
			return val;
		}
		break;
	}
	case 9:
	{
		if(btn_flag[1]==0 || btn_flag[8]==0 || btn_flag[10]==0 || btn_flag[17]==0 )
		{
			return val;
		}
		break;
	}
	case 10:
	{
		if(btn_flag[9]==0 || btn_flag[11]==0)
		{
			return val;
		}
		break;
	}
	case 11:
	{
		if(btn_flag[3]==0 || btn_flag[10]==0 || btn_flag[12]==0 || btn_flag[19]==0)
		{
			return val;
		}
		break;
	}
	case 12:
	{
		if(btn_flag[11]==0 || btn_flag[13]==0)
		{
			return val;
		}
		break;
	}
	case 13:
	{
		if(btn_flag[5]==0 || btn_flag[12]==0 || btn_flag[14]==0 || btn_flag[21]==0)
		{
			return val;
		}
		break;
	}
	case 14:
	{
		if(btn_flag[13]==0 || btn_flag[15]==0)
		{
			return val;
		}
		break;
	}
	case 15:
	{
		if(btn_flag[7]==0 || btn_flag[8]==0 || btn_flag[14]==0 || btn_flag[23]==0)
		{
			return val;
		}
		break;
	}
	case 16:
	{
		if(btn_flag[17]==0 || btn_flag[23]==0)
		{
			return val;
		}
		break;
	}
	case 17:
	{
		if(btn_flag[9]==0 || btn_flag[16]==0 || btn_flag[18]==0)
		{
			return val;
		}
		break;
	}
	case 18:
	{
		if(btn_flag[17]==0 || btn_flag[19]==0)
		{
			return val;
		}
		break;
	}
	case 19:
	{
		if(btn_flag[11]==0 || btn_flag[18]==0 || btn_flag[20]==0)
		{
			return val;
		}
		break;
	}
	case 20:
	{
		if(btn_flag[21]==0 || btn_flag[19]==0)
		{
			return val;
		}
		break;
	}
	case 21:
	{
		if(btn_flag[13]==0 || btn_flag[20]==0 || btn_flag[22]==0)
		{
			return val;
		}
		break;
	}
	case 22:
	{
		if(btn_flag[21]==0 || btn_flag[23]==0)
		{
			return val;
		}
		break;
	}
	case 23:
	{
		if(btn_flag[15]==0 || btn_flag[16]==0 || btn_flag[22]==0)
		{
			return val;
		}
		break;
	}
	default:
		return false;
	}
	return false;
}


/************** Algorithm **************/

private void computer_algo() 
{
	// During placement Android first tries defend and falls back to a random placement; afterwards
	// it moves a pawn.
	if(count_flag<18)
		// attack , defend
	{

			boolean val=defend();
			if(val)
				{	return;
				}
			else
				{
				attack();
				}
	}
	else
		computer_move();
    

}
/**
 * Picks random own pawns until one has an empty neighbour, moves it to the first empty neighbour
 * in table order, and removes a player pawn if the move closes a mill and one is removable. The
 * loop ends because Android's turn runs only after move_possible found a movable Android pawn;
 * otherwise the game was stopped and the pending call cancelled.
 */
private void computer_move() {

	boolean val=true;
	
	int id1;
	 while(true)
	 {
		 Random random=new Random();
		id1=random.nextInt(24);
		if(btn_flag[id1]==turn_flag && check(id1))
			{
			break;
			}
	 }
		// Never 24 here, since id1 was chosen for having an empty neighbour.
		int id2=select_one_neighbour(id1);
		
		// The destination is filled before the origin is cleared; checkpair then tests the pawn at
		// its new square.
		changeimgresource_android(id2,turn_flag);
		changeimgresource_android(id1, 0);
		
		val=checkpair(id2, turn_flag);
		// only count a kill when an unprotected pawn of the player can be removed
		if(val && check_kill_possible())
		{
			// kill_opponent removes the lowest-index player pawn outside a mill, and the removal
			// is then credited to Android.
			kill_opponent();
			increase_kill_count(turn_flag);
			change_turn_flag();
		}
		else
		{
			change_turn_flag();
		}		
	}


/**
 * Sets square id to an Android pawn when opration equals turn_flag and to empty otherwise. Its
 * only caller runs on Android's turn, so the image drawn is Android's pawn.
 */
private void changeimgresource_android(int id, int opration) 
{
	int btn_id=0;
	for(ImageView iv1:img_array)
	{
		if(id==btn_id)
		{
			if(opration==turn_flag)
			{
				iv1.setImageResource(R.drawable.btn_palyer2);
				btn_flag[id]=turn_flag;
				break;
			}
			else
			{
			btn_flag[id]=0;
			iv1.setImageResource(R.drawable.btn_default);	
			break;
			}
		}
		else
		{
			btn_id++;
		}
	
	}	
}
/**
 * Returns the first empty neighbour of square i in the table's fixed order, or 24 when none is
 * empty or i is outside 0..23. Example: for 9 with 1 taken and 8 empty, it returns 8.
 */
private int select_one_neighbour(int i) {
	switch(i)
	{
	case 0:
	{
		if(btn_flag[1]==0)
			return 1;
		 else if(btn_flag[7]==0)
			return 7;
			break;			
	}
	case 1:
	{
		if(btn_flag[0]==0)
			return 0;
		else if(btn_flag[2]==0)
				return 2;
		else if(btn_flag[9]==0)
					return 9;
		break;
	} 
	case 2: 
	{
		if(btn_flag[1]==0)
			return 1;
		else if(btn_flag[3]==0)
			return 3; 
		break;
	} 
	case 3: 
	{
		if(btn_flag[2]==0)
			return 2; 
		else if(btn_flag[4]==0)
			return 4;
		else if(btn_flag[11]==0)
			return 11; 
		break;
	}
	case 4: 
	{
		if(btn_flag[3]==0)
			return 3; 
		else if(btn_flag[5]==0)
			return 5; 
		break;
	}		
	case 5:
	{
		if(btn_flag[4]==0)
			return 4;
		else if(btn_flag[6]==0)
			return 6;
		else if(btn_flag[13]==0)
			return 13;
		break;
	} 		
	case 6: 
	{
		if(btn_flag[5]==0)
			return 5; 
		else if(btn_flag[7]==0)
			return 7; 	
		break;
	}
	case 7: 
	{
		if(btn_flag[0]==0)
			return 0; 
		else 	if(btn_flag[6]==0)
			return 6;
		else 	if(btn_flag[15]==0)
			return 15;
		break;
	}	
case 8: 
{
	if(btn_flag[9]==0)
		return 9;  
	else if(btn_flag[15]==0)
		return 15; 
	break;
} 
case 9: 
{
	if(btn_flag[1]==0) 
		return 1; 
	else if(btn_flag[8]==0)
		return 8; 
	else if(btn_flag[10]==0)
		return 10; 
	else if(btn_flag[17]==0)
		return 17; 
	break;
} 
case 10:
{
	if(btn_flag[9]==0)	
		return 9; 
	else if(btn_flag[11]==0)
		return 11; 
	break;
}
case 11: 
{
	if(btn_flag[3]==0)
return 3; 
else if(btn_flag[10]==0)
	return 10; 
else if(btn_flag[12]==0)
	return 12; 
else if(btn_flag[19]==0)
	return 19; 
	break;
} 
case 12: 
{
	if(btn_flag[11]==0)
		return 11; 
	else if(btn_flag[13]==0)
			return 13; 
	break;
}   	
case 13: 
{
	if(btn_flag[5]==0)
		return 5; 
	else if(btn_flag[12]==0)
			return 12; 
	else if(btn_flag[14]==0)
				return 14; 
	else if(btn_flag[21]==0)
	return 21; 
	break;
} 		
case 14: 
{
	if(btn_flag[13]==0)
		return 13; 
	else if(btn_flag[15]==0)
			return 15; 
	break;
} 		
case 15: 
{
	if(btn_flag[7]==0)
		return 7; 
	else if(btn_flag[8]==0)
			return 8; 
	else if(btn_flag[14]==0)
			return 14; 
	else if(btn_flag[23]==0)
	return 23; 
	break;
}    	
case 16:
{
	if(btn_flag[17]==0)
		return 17; 
	else if(btn_flag[23]==0)		
		return 23; 
	break;
} 		  	
case 17: 
{
	if(btn_flag[9]==0)
		return 9; 
	else if(btn_flag[16]==0)
		return 16; 
	else if(btn_flag[18]==0)
		return 18; 
	break;
} 		
case 18: 
{
	if(btn_flag[17]==0)
		return 17; 
	else if(btn_flag[19]==0)
			return 19; 
	break;
} 	 		
case 19: 
{
	if(btn_flag[11]==0)
		return 11; 
	else if(btn_flag[18]==0)
			return 18; 
	else if(btn_flag[20]==0)
		return 20; 
	break;
} 		
case 20: 
{
	if(btn_flag[21]==0)
		return 21; 
	else if(btn_flag[19]==0)	
		return 19; 
	break;
} 		
case 21: 
{
	if(btn_flag[13]==0)
		return 13; 
	else if(btn_flag[20]==0)
	return 20; 
	else if(btn_flag[22]==0)
	return 22; 
	break;
} 		    	
case 22: 
{
	if(btn_flag[21]==0)
		return 21; 
	else if(btn_flag[23]==0)
	return 23;
	break;
}    		
case 23: 
{
	if(btn_flag[15]==0)
		return 15;
	else if(btn_flag[16]==0)
	return 16; 
	else if(btn_flag[22]==0)
	return 22; 
	break;
}
	

default:
	{
		break;
	}
	}
	return 24;		
	}
	

/**
 * Two passes over the empty squares, each placing a trial flag and undoing it on failure. The
 * first completes an Android mill and removes a player pawn if one is outside a mill; the second
 * finds a square that would complete a player mill and occupies it with an Android pawn. Either
 * success ends the turn and returns true; false leaves the board as it was.
 */
private boolean defend() {
	// first try to complete an own mill, otherwise block a mill of the player
	int i=0,defied=0;
	boolean def_val;
	for(ImageView iv1:img_array)
	{
		if(btn_flag[i]==0)
		{
			// Trial placement: checkpair reads btn_flag, so the square must hold the pawn while it
			// is tested; it is reset below when no mill forms.
			btn_flag[i]=turn_flag;
			def_val=checkpair(i,turn_flag);
		
			if(def_val)
			{
			iv1.setImageResource(R.drawable.btn_palyer2);			
			boolean kill_possible=check_kill_possible();
			{
				if(!kill_possible)
				{
					change_turn_flag();
				}
				else
				{
				kill_opponent();
				increase_kill_count(turn_flag);
				change_turn_flag();
				}
				// Leaving the loop here skips the reset at the end of this pass, so the completing
				// pawn stays on the board.
				defied=1;
			break;
			}
			}
		     btn_flag[i]=0;
		}
		 i++;
	}
	// Restarts the index because the second pass pairs indices with views again.
	i=0;
	if(defied==0)
	{
		for(ImageView iv1:img_array)
		{
			if(btn_flag[i]==0)
			{
				// Tests the square as if the player had placed there.
				btn_flag[i]=1;
				def_val=checkpair(i,1);
				if(def_val)
				{
				iv1.setImageResource(R.drawable.btn_palyer2);
				// Overwrites the trial player flag with Android's, blocking the line.
				btn_flag[i]=turn_flag;
				defied=2;
				change_turn_flag();
				break;
				}
				else
				 btn_flag[i]=0;
			}
			 i++;
		}
	}
	if(defied==1 || defied==2)
		return true;
	return false;
}
/**
 * Places on a random empty square. The loop ends because at most 17 pawns are on the 24 squares
 * before Android's last placement.
 */
private void attack() 
{
	int i=0;
	while(true)
	{
		Random random=new Random();
		i=random.nextInt(24);
		 if(check_btn_null(i))
		 {
			 break;
		 }
	}
	 btn_flag[i]=turn_flag;
	  put_android_img(i);
	  change_turn_flag();
	
	
}
/**
 * Draws Android's pawn on the view at index i.
 */
private void put_android_img(int i) {
	int j=0;
	for(ImageView iv1:img_array)
	{
		if(j==i)
		{
			iv1.setImageResource(R.drawable.btn_palyer2);
		}
		j++;
	}
	
}
/**
 * Removes the lowest-index player pawn that is not in a mill; callers first confirm with
 * check_kill_possible that one exists.
 */
private void kill_opponent() 
{
	int i=0;
	for(ImageView iv1:img_array)
	{
		// Only player pawns (flag 1) are candidates, since only Android's turn calls this.
		if(btn_flag[i]==1)
		{
			 if(!checkpair(i,1))
			 {
			  iv1.setImageResource(R.drawable.btn_default);   	 
			  btn_flag[i]=0;
			  break;
			 }
		}
		i++;
	}
	
}

/**
 * Credits a removal to the side turn_flag: the other side's loss count rises and its label
 * updates. At seven losses the winner is announced, and stop_game is set so no further Android
 * turn runs.
 */
private void increase_kill_count(int turn_flag) 
{
	String s="";
	if(turn_flag==1)
	{
    	// The player removed a pawn, so Android's losses rise.
    	android_kill_count++;
    	txt4.setText(""+android_kill_count);
	}
	else
	{
	player_kill_count++;
	txt3.setText(""+player_kill_count);
    }
	if(check_kill_count())
	{
		// player_kill_count counts the player's lost pawns, so seven of them means Android won.
		if(player_kill_count==7)
		{
			s="Android Won The Game";
		}
		else
		{
			s="You Won The Game";
		}
       	dialog.setMessage(s);
    	dialog.setTitle("Won Game");
    	dialog.show();
    	stop_game=true;
	}
	
}

@Override
protected void onPause() {
	super.onPause();
	// menu.bgsound is a sound held by menu; it is paused while this screen is hidden.
	if(menu.bgsound.isPlaying())
	menu.bgsound.pause();
}
@Override
protected void onResume() {
	super.onResume();
	// Lets this window show above the lock screen.
	getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
	if(menu.bgsound.isPlaying()==false)
{
		// Sound resumes only when menu.volume_flag is 0.
		if(menu.volume_flag==0)
		menu.bgsound.start();
}	
}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed so the screen closes only after confirmation.
		if( keyCode == KeyEvent.KEYCODE_BACK) {
			exitByBackKey();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	protected void exitByBackKey() {

		AlertDialog.Builder alert = new AlertDialog.Builder( this );
		alert.setMessage( "Are you sure you want to quit?" )
		.setPositiveButton( "Yes", new DialogInterface.OnClickListener() {

			public void onClick( DialogInterface arg0, int arg1 ) {
				// a pending Android move must not run on the closed screen
				h.removeCallbacksAndMessages(null);
				finish();
			}
		} )
		.setNegativeButton( "No", new DialogInterface.OnClickListener() {
			public void onClick( DialogInterface arg0, int arg1 ) {
			}
		} )
		.show();
	}
	
}
