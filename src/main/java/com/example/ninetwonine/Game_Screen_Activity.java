/*
 * Runs a two-player game on a 24-point board of three nested square rings. Each player places nine
 * pawns, then slides them to adjacent empty points, and completing three of one's own in a line
 * lets that player remove an opposing pawn. onCreate lays out the board views from the screen
 * size, and every point click goes through the board_action listener, whose helpers read and write
 * one shared int array holding the owner of each point. Turn, phase and pending-removal state live
 * in int fields that the listener changes in a fixed order: place or move, test for a line, remove
 * if allowed, then pass the turn. Win and phase-change messages appear through two dialogs built
 * once in onCreate.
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

import nine.two.nine.R;

public class Game_Screen_Activity extends Activity {
	/**
	 * Holds the 24 clickable point views in board order, so list position i is the point whose
	 * state sits in btn_flag[i]. The two turn markers and the centre image are kept out of it and
	 * so never receive board_action.
	 */
	ArrayList <ImageView> img_array;
	/**
	 * Single pulsing animation loaded in onCreate and shared by the turn markers and by every
	 * hinted destination point.
	 */
	Animation zoominanin; 
	/**
	 * Game state shared by all listener helpers. count_flag counts completed turns, and reaching
	 * 18 (nine placements each) switches from placing to moving. win_flag 1 means the player to
	 * move must remove an opposing pawn first. move_flag 1 means the pawn at moveid is picked and
	 * its free neighbours are hinted. turn_flag is 1 or 2. kill_count1 and kill_count2 count
	 * removed pawns of player 1 and player 2, and player1_count and player2_count are pawns still
	 * to place.
	 */
	int game_mode=0,move_flag=0,moveid=0,win_flag=0,count_flag =0,turn_flag=1,kill_count1=0,kill_count2=0,player1_count=9,player2_count=9;
	/**
	 * txt1 and txt2 show pawns left to place for players 1 and 2; txt3 shows kill_count1 and txt4
	 * shows kill_count2.
	 */
	TextView txt1,txt2,txt3,txt4;
	/**
	 * imgView1 to imgView24 are the board points, imgView25 pulses on player 1's turn and
	 * imgView26 on player 2's, and imgView27 is placed over the board centre.
	 */
	ImageView imgView1,imgView2,imgView3,imgView4,imgView5,imgView6,imgView7,imgView8,imgView9,
	imgView10,imgView11,imgView12,imgView13,imgView14,imgView15,imgView16,imgView17,imgView18,
	imgView19,imgView20,imgView21,imgView22,imgView23,imgView24,imgView25,imgView26,imgView27;
	/**
	 * dialog announces a winner and restarts the activity on Continue; dialog_phase only informs
	 * and closes on Okay.
	 */
	AlertDialog dialog,dialog_phase;
	/**
	 * Owner of each point: 0 empty, 1 or 2 that player's pawn, 3 an empty point currently hinted
	 * as a move destination. Indices 0-7 are the outer ring, 8-15 the middle and 16-23 the inner,
	 * each running around its square with corners at even indices and side midpoints at odd ones;
	 * midpoints link across rings as 1-9-17, 3-11-19, 5-13-21 and 7-15-23.
	 */
	int btn_flag [] = new int[24]; 
	Handler h = new Handler();
	/**
	 * Set to 1 when a blocked-player win is announced, so the phase-two notice is not shown over
	 * it on the same turn.
	 */
	int display_flag=0; 
    
	/**
	 * Handles every board click by finding the clicked point's index through matching view ids
	 * against img_array, then dispatching on state. A pending removal (win_flag 1) takes
	 * precedence in both phases, because the placement branch requires win_flag 0 and the movement
	 * branch is only reached after the removal test.
	 */
	View.OnClickListener board_action=new View.OnClickListener() 
	{
		@Override
		public void onClick(View v) 
		{
			ImageView iv = (ImageView) v;
			// Once either side has lost seven pawns the game is decided and every further click is
			// ignored.
			if(!check_kill_count())
			{
	
				// Placement phase: the clicked point must be empty.
				if(win_flag==0 && count_flag<18)
				{
					// btn_id advances in step with the loop, giving the btn_flag index of the
					// clicked view when the ids match.
					int btn_id=0;
					for (ImageView b_temp : img_array)
					{
						if(iv.getId()==b_temp.getId())
						{
							if(check_btn_null(btn_id))
							{
								// Claims the point for the current player before checkpair runs,
								// since checkpair reads btn_flag and must see the new pawn.
								change_btn_flag(btn_id);
								
								if(turn_flag==1)
								{
									iv.setImageResource(R.drawable.btn_player1);
									
								}
								else
								{
									iv.setImageResource(R.drawable.btn_palyer2);
									
								}
								
								// Tests for a new line of three; for example, player 1 holding 0
								// and 1 and placing on 2 completes the 0-1-2 side.
								boolean pair=checkpair(btn_id,turn_flag);
								if(pair)
								{
									
										// If every opposing pawn sits inside a line, none may be
										// removed, so the turn simply passes; otherwise win_flag
										// holds the turn open until a removal click.
										if(!check_kill_possible())
										{
											Toast.makeText(getApplicationContext(), "OPPONENT IS SECURED", 1000).show();
											change_turn_flag();
										}
										else
										{
											// The turn is not changed here but only after the
											// removal in the win_flag branch, so count_flag still
											// advances exactly once per placement.
											win_flag=1;
											Toast.makeText(getApplicationContext(), "KILL OPPONENT PAWNS", 1000).show();
									    }
										
								}
								
								else
								{
									change_turn_flag();
								}
								// Stops scanning once the clicked view is handled, skipping the
								// trailing btn_id++.
								break;
							}
							
							else
							{
								// Clicking an occupied point leaves all state unchanged, and the
								// same player clicks again.
								Toast.makeText(getApplicationContext(), "INVALID CLICK", 1000).show();
								break;
							}
					
						}
						btn_id++;
					}
				}
				else if(win_flag==1)
				{
					// Removal: the target must hold an opposing pawn that is not itself part of a
					// completed opposing line.
					int btn_id=0;
					for (ImageView b_temp : img_array)
					{
						
						if(iv.getId()==b_temp.getId())
						{
							// check_valid_kill rejects empty points and the mover's own pawns.
							if(check_valid_kill(btn_id))
							{
								
								// checkpair is asked about the opponent's number, since the target
								// belongs to them.
								boolean pair;
								if(turn_flag==1)
									 pair = checkpair(btn_id,2);
								else
									pair = checkpair(btn_id,1);
									
								if(!pair)
								{
									// Empties the point and drops win_flag before counting the
									// kill and passing the turn, so the next click is handled as
									// an ordinary turn.
									btn_flag[btn_id]=0;
									win_flag=0;
									iv.setImageResource(R.drawable.btn_default);
									// Passes the remover's number; increase_kill_count may show
									// the win dialog, and change_turn_flag still runs afterwards.
									increase_kill_count(turn_flag);
									change_turn_flag();
									break;
								}
								else
								{
									// Pawns in a completed line are protected; the mover must pick
									// another, and check_kill_possible has already ensured one
									// exists.
									Toast.makeText(getApplicationContext(), "INVALID KILL", 1000).show();
									break;
								}
							}
							else
							{
								Toast.makeText(getApplicationContext(), "INVALID CLICK", 1000).show();
								break;
							}
					
						}
						btn_id++;
					}
				}
				
				
				else if(count_flag>=18)
				{
					// Movement phase, step one: the player picks one of their own pawns, and
					// show_valid_neighbour marks its empty neighbours with 3 or returns false if
					// there are none, in which case nothing is selected.
					if(move_flag==0)
					{
						int btn_id=0;
						for (ImageView b_temp : img_array)
						{
							
							if(iv.getId()==b_temp.getId())
							{
								// Only the mover's own pawn is selectable; an empty or opposing
								// point gives the invalid toast.
								if(btn_flag[btn_id]==turn_flag )
								{
									
									if(show_valid_neighbour(btn_id))
									{
										move_flag=1;
										moveid=btn_id;
										
									}
									else
									{
										Toast.makeText(getApplicationContext(), "NO NEIGHBOURS FOUND", 1000).show();
										
									}
								}
								else
								{
									Toast.makeText(getApplicationContext(), "INVALID CLICK", 1000).show();
								}
							}
							// This loop has no break, so it runs to the end of the list; only the
							// view whose id matches acts.
							btn_id++;
						}
					}
					else
					{
						// Step two: only a hinted point (3) is accepted; clicks anywhere else are
						// ignored without a message and the selection stays.
						int btn_id=0;
						for (ImageView b_temp : img_array)
						{
							if(iv.getId()==b_temp.getId())
							{
								if(btn_flag[btn_id]==3)
								{
									// The destination gets the player's number first, turning its
									// 3 into 1 or 2, so the hint cleanup in changeimgresource does
									// not wipe it.
									change_btn_flag(btn_id);
									if(turn_flag == 1)
									{
										iv.setImageResource(R.drawable.btn_player1);
										iv.clearAnimation();
									}
									else
									{
										iv.setImageResource(R.drawable.btn_palyer2);
										iv.clearAnimation();
									}
									// Clears the origin before checkpair, so a pawn sliding along
									// a line, such as from 2 to 1, cannot count its old point
									// toward a line of three.
									changeimgresource(moveid);
									boolean pair=checkpair(btn_id,turn_flag);
									// Reset before any removal, so after the removal and turn
									// change the next player starts from a fresh selection.
									move_flag=0;
									if(pair)
									{
										if(!check_kill_possible())
										{
											Toast.makeText(getApplicationContext(), "OPPONENT IS SECURED", 1000).show();
											change_turn_flag();
											
										}
										else
										{
											win_flag=1;
											Toast.makeText(getApplicationContext(), "KILL OPPONENT PAWNS", 1000).show();
									     }
									}
									else
									{
										change_turn_flag();
									}
								}
									
							}
							btn_id++;
						}
					}
				}
			}
		}
		// Returns true when the opponent of turn_flag owns at least one pawn that checkpair places
		// outside every line, meaning a legal removal exists. For turn 1 it scans for 2s and for
		// turn 2 for 1s; with no opposing pawns on the board it returns false.
		private boolean check_kill_possible() {
			int flag=0;
				if(turn_flag==1)
				{
					for(int i=0;i<btn_flag.length;i++)
					{
						if(btn_flag[i]==2 && checkpair(i,2) ==false)
						{
							flag =1;
						}
					}
					
				 if(flag ==1)
					 return true;
				 else
					 return false;	
				}
				else
				{
					
				
				for(int i=0;i<btn_flag.length;i++)
				{
					if(btn_flag[i]==1 && checkpair(i,1) ==false)
					{
						flag =1;
					}
				}
				
			 if(flag ==1)
				 return true;
			 else
				 return false;
				}
		}
		// Finishes a move in two passes over img_array: the first empties the origin at moveid and
		// resets its image; the second resets every point still marked 3 to empty, the default
		// image and no animation, removing the unused hints.
		private void changeimgresource(int moveid) {
			int btn_id=0;
			for (ImageView b_temp : img_array)
			{
				if(moveid==btn_id)
				{
					b_temp.setImageResource(R.drawable.btn_default);
					btn_flag[btn_id] = 0;
				}
				btn_id++;
			}
			btn_id=0;
			
			for (ImageView b_temp : img_array)
			{
				if(btn_flag[btn_id]==3)
				{
					b_temp.setImageResource(R.drawable.btn_default);
					b_temp.clearAnimation();
                    btn_flag[btn_id] = 0;
				}
				btn_id++;
			}
		}
		// Applies the board adjacency table to one point. If any neighbour is empty, it marks each
		// empty neighbour 3, paints them through showhint and returns true; if all neighbours are
		// taken, the case breaks to return false with nothing marked. For example, from point 9
		// with 1 and 8 taken and 10 and 17 empty, 10 and 17 become 3. The table matches the one in
		// check, which move_possible relies on to decide whether a player is stuck.
		private boolean show_valid_neighbour(int btn_id) {
			switch(btn_id)
			{
			// Any nonzero value counts as taken; no 3 markers exist when this runs, since the
			// previous move's hints were cleared in changeimgresource.
			case 0: if(btn_flag[1]!=0 && btn_flag[7]!=0) break;
				    else
					{
					    if(btn_flag[1]==0)
					    	 btn_flag[1]=3;
					    if(btn_flag[7]==0)
					    	btn_flag[7]=3;
					    showhint();
					    return true;
					}
				    
			case 1: if(btn_flag[0]!=0 && btn_flag[2]!=0 && btn_flag[9]!=0) break;
				    else
					{
					    if(btn_flag[0]==0)
					    	 btn_flag[0]=3;
					    if(btn_flag[2]==0)
					    	btn_flag[2]=3;
					    if(btn_flag[9]==0)
					    	btn_flag[9]=3;
					    
					    showhint();
					    return true;
					    
					}
				    
			case 2:	if(btn_flag[1]!=0 && btn_flag[3]!=0) break;
					else
					{
					    if(btn_flag[1]==0)
					    	 btn_flag[1]=3;
					    if(btn_flag[3]==0)
					    	btn_flag[3]=3;
					    showhint();
					    return true;
					}
			case 3:	if(btn_flag[2]!=0 && btn_flag[4]!=0 && btn_flag[11]!=0) break;
					else
					{
					    if(btn_flag[2]==0)
					    	 btn_flag[2]=3;
					    if(btn_flag[4]==0)
					    	btn_flag[4]=3;
					    if(btn_flag[11]==0)
					    	btn_flag[11]=3;
					    showhint();
					    return true;
					}
			case 4:	if(btn_flag[3]!=0 && btn_flag[5]!=0) break;
					else
				{
					    if(btn_flag[3]==0)
					    	 btn_flag[3]=3;
					    if(btn_flag[5]==0)
					    	btn_flag[5]=3;
					    showhint();
					    return true;
				}
			case 5: if(btn_flag[4]!=0 && btn_flag[6]!=0 && btn_flag[13]!=0) break;
					else
			{
					    if(btn_flag[4]==0)
					    	 btn_flag[4]=3;
					    if(btn_flag[6]==0)
					    	btn_flag[6]=3;
					    if(btn_flag[13]==0)
					    	btn_flag[13]=3;
					    showhint();
					    return true;
			}
			case 6: if(btn_flag[5]!=0 && btn_flag[7]!=0) break;
					else
			{
				    if(btn_flag[5]==0)
					    	 btn_flag[5]=3;
					    if(btn_flag[7]==0)
					    	btn_flag[7]=3;
				    showhint();
				    return true;
			}
			case 7: if(btn_flag[0]!=0 && btn_flag[6]!=0 && btn_flag[15]!=0) break;
					else
			{
				    if(btn_flag[0]==0)
					    	 btn_flag[0]=3;
					    if(btn_flag[6]==0)
					    	btn_flag[6]=3;
					    if(btn_flag[15]==0)
					    	btn_flag[15]=3;
					    showhint();
				    return true;
			}
			case 8: if(btn_flag[9]!=0 && btn_flag[15]!=0) break;
					else
			{
				    if(btn_flag[9]==0)
					    	 btn_flag[9]=3;
					    if(btn_flag[15]==0)
					    	btn_flag[15]=3;
				    showhint();
				    return true;
			}
			case 9: if(btn_flag[1]!=0 && btn_flag[8]!=0 && btn_flag[10]!=0 && btn_flag[17]!=0) break;
					else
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
				    return true;
			}
			case 10: if(btn_flag[9]!=0 && btn_flag[11]!=0) break;
					 else
			{
				    if(btn_flag[9]==0)
					    	 btn_flag[9]=3;
					    if(btn_flag[11]==0)
					    	btn_flag[11]=3;
				    showhint();
				    return true;
			}
			case 11: if(btn_flag[3]!=0 && btn_flag[10]!=0 && btn_flag[12]!=0 && btn_flag[19]!=0) break;
					 else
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
				    return true;
			}
			// Without an else, the block still runs only when the if above did not break; the same
			// holds for cases 14, 18 and 20.
			case 12: if(btn_flag[11]!=0 && btn_flag[13]!=0) break;
			{
				    if(btn_flag[13]==0)
					    	 btn_flag[13]=3;
					    if(btn_flag[11]==0)
					    	btn_flag[11]=3;
				    showhint();
				    return true;
			}
			case 13: if(btn_flag[5]!=0 && btn_flag[12]!=0 && btn_flag[14]!=0 && btn_flag[21]!=0) break;
					 else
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
				    return true;
			}
			case 14: if(btn_flag[13]!=0 && btn_flag[15]!=0) break;
			{
				    if(btn_flag[13]==0)
					    	 btn_flag[13]=3;
					    if(btn_flag[15]==0)
					    	btn_flag[15]=3;
				    showhint();
				    return true;
			}
			case 15: if(btn_flag[7]!=0 && btn_flag[8]!=0 && btn_flag[14]!=0 && btn_flag[23]!=0) break;
					 else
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
				    return true;
			}
			case 16: if(btn_flag[17]!=0 && btn_flag[23]!=0) break;
					 else
			{
				    if(btn_flag[17]==0)
					    	 btn_flag[17]=3;
					    if(btn_flag[23]==0)
					    	btn_flag[23]=3;
				    showhint();
				    return true;
			}
			case 17: if(btn_flag[9]!=0 && btn_flag[16]!=0 && btn_flag[18]!=0) break;
					 else
			{
				    if(btn_flag[9]==0)
					    	 btn_flag[9]=3;
					    if(btn_flag[16]==0)
					    	btn_flag[16]=3;
					    if(btn_flag[18]==0)
					    	btn_flag[18]=3;
				    showhint();
				    return true;
			}
			case 18: if(btn_flag[17]!=0 && btn_flag[19]!=0) break;
			{
				    if(btn_flag[17]==0)
					    	 btn_flag[17]=3;
					    if(btn_flag[19]==0)
					    	btn_flag[19]=3;
				    showhint();
				    return true;
			}
			case 19: if(btn_flag[11]!=0 && btn_flag[18]!=0 && btn_flag[20]!=0) break;
					 else
			{
				    if(btn_flag[11]==0)
					    	 btn_flag[11]=3;
					    if(btn_flag[18]==0)
					    	btn_flag[18]=3;
					    if(btn_flag[20]==0)
					    	btn_flag[20]=3;
				    showhint();
				    return true;
			}
			case 20: if(btn_flag[21]!=0 && btn_flag[19]!=0) break;
			{
				    if(btn_flag[21]==0)
					    	 btn_flag[21]=3;
					    if(btn_flag[19]==0)
					    	btn_flag[19]=3;
				    showhint();
				    return true;
			}
			case 21: if(btn_flag[13]!=0 && btn_flag[20]!=0 && btn_flag[22]!=0) break;
					 else
			{
				    if(btn_flag[13]==0)
					    	 btn_flag[13]=3;
					    if(btn_flag[20]==0)
					    	btn_flag[20]=3;
					    if(btn_flag[22]==0)
					    	btn_flag[22]=3;
				    showhint();
				    return true;
			}
			
			case 22: if(btn_flag[21]!=0 && btn_flag[23]!=0) break;
					 else
			{
				    if(btn_flag[21]==0)
					    	 btn_flag[21]=3;
					    if(btn_flag[23]==0)
					    	btn_flag[23]=3;	    
				    showhint();
				    return true;
			}
			
			case 23: if(btn_flag[15]!=0 && btn_flag[16]!=0 && btn_flag[22]!=0) break;
					 else
			{
				    if(btn_flag[15]==0)
					    	 btn_flag[15]=3;
					    if(btn_flag[16]==0)
					    	btn_flag[16]=3;
					    if(btn_flag[22]==0)
					    	btn_flag[22]=3;
				    showhint();
				    return true;
			}
			
			// An index outside 0-23 falls through to return false.
			default: 
			
			
			
		}
			
			return false;
			
		}
		// Paints every point marked 3 with the hint image and attaches the shared pulsing
		// animation; setAnimation schedules it for the view instead of starting it at once as
		// startAnimation does.
		private void showhint() {
			int btn_id=0;
			for (ImageView b_temp : img_array)
			{
				if(btn_flag[btn_id]==3)
				{
					b_temp.setImageResource(R.drawable.btn_kill);
					b_temp.setAnimation(zoominanin);
				}
				btn_id++;
			}
			
			
		}
		private boolean Valid_move(int btn_id) {
			
			return false;
		}
		// Credits a removal to the given mover: a removal by player 1 increments kill_count2
		// (player 2's losses, shown in txt4), and one by player 2 increments kill_count1 (txt3).
		private void increase_kill_count(int turn_flag) 
		{
			if(turn_flag == 1)
		    {
			kill_count2++;
			txt4.setText(""+kill_count2);
		    }
		else
		{
			kill_count1++;
			txt3.setText(""+kill_count1);
		}
			
		// When either count reaches 7, that side is down to two of its nine pawns and loses, so
		// kill_count1 at 7 means Player2 won.
		if(check_kill_count())
		{
			String str;
			if(kill_count1 == 7)
				str ="Player2 Won The Game";
			else
				str ="Player1 Won The Game";
			dialog.setMessage(str);
			dialog.setTitle("Won Game");
			dialog.show();
		}
		
		}
		// Ends the current turn: decrements the mover's placement counter, switches turn_flag,
		// moves the pulse to the other turn marker and increments count_flag. After nine
		// placements each, count_flag is 18, the value every click branch compares against.
		void change_turn_flag()
		{
			if(turn_flag==1)
		    {
		    	player1_count--;
		     	// The counter keeps being decremented in the movement phase, so it is held at 0
		     	// there.
		     	if(player1_count <0)
		    	   player1_count = 0;
		    
		    	txt1.setText(""+player1_count);
		    	
		    	turn_flag=2;
		    	imgView26.startAnimation(zoominanin);
		    	imgView25.clearAnimation();
		    	
		     }
		    else
		    {
		    	player2_count--;
		    	if(player2_count <0)
			    	  player2_count = 0;
		    	txt2.setText(""+player2_count);
		    	turn_flag=1;
		    	imgView25.startAnimation(zoominanin);
		    	imgView26.clearAnimation();
		    	
		    }
			
			count_flag++;
			// From turn 18 on, if the player now to move has no pawn with an empty neighbour, the
			// other player wins. turn_flag has already been switched, so turn_flag 1 here means
			// player 1 is stuck and Player2 wins.
			if(count_flag >=18 && move_possible()== false)
			{
				display_flag=1;
			
				if(turn_flag==1)
				{
					dialog.setMessage("Player2 Won The Game");
					dialog.setTitle("Won Game");
					dialog.show();
				}
				else
				{
					dialog.setMessage("Player1 Won The Game");
					dialog.setTitle("Won Game");
					dialog.show();
				}
			}
			
			// Only at the exact switch to phase two, and only if no win was just shown, players
			// are told they now move pawns.
			if(count_flag ==18 && display_flag!=1)
			{
				dialog_phase.setMessage("Now Game's Second Phase will Start So Now You Can Click On Any Pawns And Move That Pawns To Possible Position If You Don\u2019t Understand This Please Read Help Screen");
				dialog_phase.setTitle("Game Phase 2 Start");
				dialog_phase.show();
			}
		}
		// True when the player in turn_flag owns at least one pawn for which check finds an empty
		// neighbour.
		private boolean move_possible() {
			int flag=0;
				if(turn_flag==1)
				{
					for(int i=0;i<btn_flag.length;i++)
					{
						if(btn_flag[i]==1 && check(i) )
						{
							flag =1;
						}
					}
					
				 if(flag ==1)
					 return true;
				 else
					 return false;	
				}
				else
				{
					for(int i=0;i<btn_flag.length;i++)
					{
						if(btn_flag[i]==2 && check(i) )
						{
							flag =1;
						}
					}
					
				 if(flag ==1)
					 return true;
				 else
					 return false;
				}
		}
		// Same adjacency as show_valid_neighbour but without side effects: each case breaks to
		// false when every neighbour is nonzero and returns true when at least one is 0.
		private boolean check(int btn_id) 
		{
			switch(btn_id)
			{
			case 0: if(btn_flag[1]!=0 && btn_flag[7]!=0) break;
				    return true;
				    
			case 1: if(btn_flag[0]!=0 && btn_flag[2]!=0 && btn_flag[9]!=0) break;
			    return true;
			
			case 2: if(btn_flag[1]!=0 && btn_flag[3]!=0) break;
			    return true;
			    
			case 3: if(btn_flag[2]!=0 && btn_flag[4]!=0 && btn_flag[11]!=0) break;
			    return true;
			    
			case 4: if(btn_flag[3]!=0 && btn_flag[5]!=0) break;
			    return true;
			    
			case 5: if(btn_flag[4]!=0 && btn_flag[6]!=0 && btn_flag[13]!=0) break;
			    return true;
			case 6: if(btn_flag[5]!=0 && btn_flag[7]!=0) break;
			    return true;
			    
			case 7: if(btn_flag[0]!=0 && btn_flag[6]!=0 && btn_flag[15]!=0) break;
			    return true;
			
			case 8: if(btn_flag[9]!=0 && btn_flag[15]!=0) break;
			    return true;
			    
			case 9: if(btn_flag[1]!=0 && btn_flag[8]!=0 && btn_flag[10]!=0 && btn_flag[17]!=0) break;
			    return true;
			    
			case 10: if(btn_flag[9]!=0 && btn_flag[11]!=0) break;
			    return true;
			    
			case 11: if(btn_flag[3]!=0 && btn_flag[10]!=0 && btn_flag[12]!=0 && btn_flag[19]!=0) break;
			    return true;
			    
			case 12: if(btn_flag[11]!=0 && btn_flag[13]!=0) break;
			    return true;
			case 13: if(btn_flag[5]!=0 && btn_flag[12]!=0 && btn_flag[14]!=0 && btn_flag[21]!=0) break;
			    return true;
			
			case 14: if(btn_flag[13]!=0 && btn_flag[15]!=0) break;
			    return true;
			    
			case 15: if(btn_flag[7]!=0 && btn_flag[8]!=0 && btn_flag[14]!=0 && btn_flag[23]!=0) break;
			    return true;
			    
			case 16: if(btn_flag[17]!=0 && btn_flag[23]!=0) break;
			    return true;
			    
			case 17: if(btn_flag[9]!=0 && btn_flag[16]!=0 && btn_flag[18]!=0) break;
			    return true;
			    
			case 18: if(btn_flag[17]!=0 && btn_flag[19]!=0) break;
			    return true;
			    
			case 19: if(btn_flag[11]!=0 && btn_flag[18]!=0 && btn_flag[20]!=0) break;
			    return true;
			    
			case 20: if(btn_flag[21]!=0 && btn_flag[19]!=0) break;
			    return true;
			case 21: if(btn_flag[13]!=0 && btn_flag[20]!=0 && btn_flag[22]!=0) break;
			    return true;
			
			case 22: if(btn_flag[21]!=0 && btn_flag[23]!=0) break;
			    return true;
			    
			case 23: if(btn_flag[15]!=0 && btn_flag[16]!=0 && btn_flag[22]!=0) break;
			    return true;
				
			default: 
			
			
			
		}
			
			return false;
			
		}
		// Writes the current player's number into the point, overwriting either 0 or a 3 hint.
		private void change_btn_flag(int btn_id) {
			btn_flag[btn_id]= turn_flag;
			
		}
		// True only for an empty point; hints are never present during placement, because
		// move_flag is set only in phase two.
		private boolean check_btn_null(int btn_id) 
		{
					
			if(btn_flag[btn_id]==0)
				return true;
			else
				return false;
					
		}
		// Game-over test on removals: seven losses for either side. It runs at the top of every
		// click and after each removal.
		public boolean check_kill_count()
		{
			if( kill_count1 == 7 || kill_count2 == 7 )
				return true;
			else
				return false;
		}
		// The mover may remove a point only if it holds the other player's pawn, being neither
		// empty nor their own.
		private boolean check_valid_kill(int btn_id) 
		{
			if(btn_flag[btn_id]!=turn_flag && btn_flag[btn_id]!=0)
				return true;	
			else
			    return false;    
			}
		// Reports whether the point lies on a complete line of three owned by the given player.
		// Each case lists the two lines through that point: a corner lies on two sides of its
		// ring, and a midpoint lies on one ring side and one cross line; for example, case 9 tests
		// 1-9-17 and 8-9-10. The parameter hides the field turn_flag, so callers choose whose
		// lines to test.
		private boolean checkpair(int btn_id,int turn_flag)
		{
			switch(btn_id)
			{
			case 0: if((btn_flag[0]==turn_flag && btn_flag[7]==turn_flag && btn_flag[6]==turn_flag)||
					   (btn_flag[0]==turn_flag && btn_flag[1]==turn_flag && btn_flag[2]==turn_flag))
				             return true;
				        else
				        	 break;	
			
				    
			case 1: if((btn_flag[1]==turn_flag && btn_flag[9]==turn_flag && btn_flag[17]==turn_flag)||
			           (btn_flag[0]==turn_flag && btn_flag[1]==turn_flag && btn_flag[2]==turn_flag))
			             return true;
			   else
			      break;	 
		
			case 2: if((btn_flag[2]==turn_flag && btn_flag[3]==turn_flag && btn_flag[4]==turn_flag)||
					   (btn_flag[0]==turn_flag && btn_flag[1]==turn_flag && btn_flag[2]==turn_flag))
				             return true;
				        else
				        	 break;	 
			
				    
			case 3: if((btn_flag[2]==turn_flag && btn_flag[3]==turn_flag && btn_flag[4]==turn_flag)||
					   (btn_flag[19]==turn_flag && btn_flag[11]==turn_flag && btn_flag[3]==turn_flag))
				             return true;
				        else
				        	 break;	 
			
				    
			case 4: if((btn_flag[2]==turn_flag && btn_flag[3]==turn_flag && btn_flag[4]==turn_flag)||
					   (btn_flag[6]==turn_flag && btn_flag[5]==turn_flag && btn_flag[4]==turn_flag))
				             return true;
				        else
				        	 break;	 	
			
				    
			case 5: if((btn_flag[21]==turn_flag && btn_flag[13]==turn_flag && btn_flag[5]==turn_flag)||
					   (btn_flag[6]==turn_flag && btn_flag[5]==turn_flag && btn_flag[4]==turn_flag))
				             return true;
				        else
				        	 break;
			
				    
			case 6: if((btn_flag[0]==turn_flag && btn_flag[7]==turn_flag && btn_flag[6]==turn_flag)||
					   (btn_flag[6]==turn_flag && btn_flag[5]==turn_flag && btn_flag[4]==turn_flag))
				             return true;
				        else
				        	 break;
			
			case 7: if((btn_flag[0]==turn_flag && btn_flag[7]==turn_flag && btn_flag[6]==turn_flag)||
					   (btn_flag[7]==turn_flag && btn_flag[15]==turn_flag && btn_flag[23]==turn_flag))
				             return true;
				        else
				        	 break;
			case 8: if((btn_flag[8]==turn_flag && btn_flag[15]==turn_flag && btn_flag[14]==turn_flag)||
					   (btn_flag[8]==turn_flag && btn_flag[9]==turn_flag && btn_flag[10]==turn_flag))
				             return true;
				        else
				        	 break;
			
			case 9: if((btn_flag[1]==turn_flag && btn_flag[9]==turn_flag && btn_flag[17]==turn_flag)||
					   (btn_flag[8]==turn_flag && btn_flag[9]==turn_flag && btn_flag[10]==turn_flag))
				             return true;
				        else
				        	 break;
			
			case 10: if((btn_flag[10]==turn_flag && btn_flag[11]==turn_flag && btn_flag[12]==turn_flag)||
					    (btn_flag[8]==turn_flag && btn_flag[9]==turn_flag && btn_flag[10]==turn_flag))
				             return true;
				        else
				        	 break;
			
			case 11: if((btn_flag[10]==turn_flag && btn_flag[11]==turn_flag && btn_flag[12]==turn_flag)||
					    (btn_flag[19]==turn_flag && btn_flag[11]==turn_flag && btn_flag[3]==turn_flag))
				             return true;
				        else
				        	 break;
			
			case 12: if((btn_flag[10]==turn_flag && btn_flag[11]==turn_flag && btn_flag[12]==turn_flag)||
					    (btn_flag[14]==turn_flag && btn_flag[13]==turn_flag && btn_flag[12]==turn_flag))
				             return true;
				        else
				        	 break;
			
			case 13: if((btn_flag[21]==turn_flag && btn_flag[13]==turn_flag && btn_flag[5]==turn_flag)||
					    (btn_flag[14]==turn_flag && btn_flag[13]==turn_flag && btn_flag[12]==turn_flag))
				             return true;
				        else
				        	 break;
			
			case 14: if((btn_flag[8]==turn_flag && btn_flag[15]==turn_flag && btn_flag[14]==turn_flag)||
					    (btn_flag[12]==turn_flag && btn_flag[13]==turn_flag && btn_flag[14]==turn_flag))
				             return true;
				        else
				        	 break;
			
			case 15: if((btn_flag[8]==turn_flag && btn_flag[15]==turn_flag && btn_flag[14]==turn_flag)||
					    (btn_flag[7]==turn_flag && btn_flag[15]==turn_flag && btn_flag[23]==turn_flag))
				             return true;
				        else
				        	 break;
			
			case 16: if((btn_flag[16]==turn_flag && btn_flag[23]==turn_flag && btn_flag[22]==turn_flag)||
					    (btn_flag[16]==turn_flag && btn_flag[17]==turn_flag && btn_flag[18]==turn_flag))
				             return true;
				        else
				        	 break;
			
			case 17: if((btn_flag[1]==turn_flag && btn_flag[9]==turn_flag && btn_flag[17]==turn_flag)||
					    (btn_flag[16]==turn_flag && btn_flag[17]==turn_flag && btn_flag[18]==turn_flag))
				             return true;
				        else
				        	 break;
			
			case 18: if((btn_flag[18]==turn_flag && btn_flag[19]==turn_flag && btn_flag[20]==turn_flag)||
					    (btn_flag[16]==turn_flag && btn_flag[17]==turn_flag && btn_flag[18]==turn_flag))
				             return true;
				        else
				        	 break;
			
			case 19: if((btn_flag[18]==turn_flag && btn_flag[19]==turn_flag && btn_flag[20]==turn_flag)||
					    (btn_flag[19]==turn_flag && btn_flag[11]==turn_flag && btn_flag[3]==turn_flag))
				             return true;
				        else
				        	 break;
			
			case 20: if((btn_flag[18]==turn_flag && btn_flag[19]==turn_flag && btn_flag[20]==turn_flag)||
					    (btn_flag[22]==turn_flag && btn_flag[21]==turn_flag && btn_flag[20]==turn_flag))
				             return true;
				        else
				        	 break;
			
			case 21: if((btn_flag[21]==turn_flag && btn_flag[13]==turn_flag && btn_flag[5]==turn_flag)||
					    (btn_flag[22]==turn_flag && btn_flag[21]==turn_flag && btn_flag[20]==turn_flag))
				             return true;
				        else
				        	 break;
			
			case 22: if((btn_flag[16]==turn_flag && btn_flag[23]==turn_flag && btn_flag[22]==turn_flag)||
					    (btn_flag[22]==turn_flag && btn_flag[21]==turn_flag && btn_flag[20]==turn_flag))
				             return true;
				        else
				        	 break;
			
			case 23: if((btn_flag[16]==turn_flag && btn_flag[23]==turn_flag && btn_flag[22]==turn_flag)||
					    (btn_flag[7]==turn_flag && btn_flag[15]==turn_flag && btn_flag[23]==turn_flag))
				             return true;
				        else
				        	 break;
			
			// Any index outside 0-23 lies on no line.
			default:return false;
				
			}
			return false;
			}
			

			
		
	};
      
    /**
     * Builds the screen: full-screen window, the two dialogs and the game mode from the launching
     * intent. It then sizes and positions every view from the display size before wiring clicks
     * and setting initial text. All positions are absolute margins in a RelativeLayout, so the
     * board's shape lives entirely in these numbers.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        
        // Window features must be requested before setContentView, otherwise the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.game_screen);
       
        AlertDialog.Builder builder = new AlertDialog.Builder(Game_Screen_Activity.this);
        builder.setPositiveButton("Continue", new DialogInterface.OnClickListener() 
	    {
      
		public void onClick(DialogInterface dialog, int id) 
		{
		
			                // Relaunching with the same intent keeps the launch extras, including
			                // GAME_MODE, and gives a fresh activity whose fields start at their
			                // initial values; that is how a new game begins.
			                Intent intent = getIntent();
		                    finish();
		                    startActivity(intent);
	   
		}
        });
        dialog = builder.create();
        
        AlertDialog.Builder builder2 = new AlertDialog.Builder(Game_Screen_Activity.this);
        // The Okay listener is empty, so the button only dismisses the notice.
        builder2.setPositiveButton("Okay", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
         dialog_phase = builder2.create();
        
        img_array = new ArrayList<ImageView>();
        // The launching intent must carry extras, since b is used without a null check.
        final Bundle b = getIntent().getExtras();
    	game_mode = b.getInt("GAME_MODE");
        
    	DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
	    // These locals hide the Handler field h inside onCreate; every size below derives from the
	    // pixel height and width.
	    int h=dm.heightPixels;
		int w=dm.widthPixels;
		
		// Integer division happens before multiplying: with w = 1280, w/35 is 36, so 6*(w/35) is
		// 216 rather than 219. With h = 720, the point is 60 by 85 pixels (h/12 wide, w/15 high).
		RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams((h/12), w/15);
		lp1.setMargins((6*(w/35)), 0 , 0, 0);
		// imgView1 to imgView8 form the outer ring in index order, walking down the left column,
		// along the bottom, up the right column and back along the top. This is the order the
		// adjacency and line tables assume.
		imgView1 = findViewById(R.id.title); 
	    imgView1.setLayoutParams(lp1);
	    
	    RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams((h/12), w/15);
		lp2.setMargins((6*(w/35)) ,(h/2)-(h/12) , 0, 0);
		imgView2 = findViewById(R.id.info); 
	    imgView2.setLayoutParams(lp2);
	    
	    RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams((h/12), w/15);
		lp3.setMargins((6*(w/35)) ,h-(h/12) , 0, 0);
		imgView3 = findViewById(R.id.helpbtn); 
	    imgView3.setLayoutParams(lp3);
	    
	    RelativeLayout.LayoutParams lp4 = new RelativeLayout.LayoutParams((h/12), w/15);
		lp4.setMargins((17*(w/35)) , h-(h/12) , 0, 0);
		imgView4 = findViewById(R.id.imageView4);
	    imgView4.setLayoutParams(lp4);
	    
	    RelativeLayout.LayoutParams lp5 = new RelativeLayout.LayoutParams((h/12), w/15);
		lp5.setMargins((int)(27.5*(w/35)),h- (h/12), 0, 0);
		imgView5 = findViewById(R.id.imageView5);
	    imgView5.setLayoutParams(lp5);
	    
	    RelativeLayout.LayoutParams lp6 = new RelativeLayout.LayoutParams((h/12), w/15);
		lp6.setMargins((int)(27.5*(w/35)),(h/2)- (h/12), 0, 0);
		imgView6 = findViewById(R.id.imageView6);
	    imgView6.setLayoutParams(lp6);
	    
	    RelativeLayout.LayoutParams lp7 = new RelativeLayout.LayoutParams((h/12), w/15);
		lp7.setMargins((int)(27.5*(w/35)),0, 0, 0);
		imgView7 = findViewById(R.id.imageView7);
	    imgView7.setLayoutParams(lp7);
	    
	    RelativeLayout.LayoutParams lp8 = new RelativeLayout.LayoutParams((h/12), w/15);
		lp8.setMargins(17*(w/35),0, 0, 0);
		imgView8 = findViewById(R.id.imageView8);
	    imgView8.setLayoutParams(lp8);
	    
	    
	    // The middle ring (imgView9 to imgView16) uses smaller h/18 by w/20 cells on columns 10.5,
	    // 17.5 and 24 of 35, walked in the same order.
	    RelativeLayout.LayoutParams lp9 = new RelativeLayout.LayoutParams((h/18), w/20);
		lp9.setMargins((int)(10.5*(w/35)),(int)(h/5.5), 0, 0);
		imgView9 = findViewById(R.id.imageView9);
	    imgView9.setLayoutParams(lp9);
	    
	    RelativeLayout.LayoutParams lp10 = new RelativeLayout.LayoutParams((h/18), w/20);
		lp10.setMargins((int)(10.5*(w/35)),(h/2)-(h/18), 0, 0);
		imgView10 = findViewById(R.id.imageView10);
	    imgView10.setLayoutParams(lp10);
	    
	    RelativeLayout.LayoutParams lp11 = new RelativeLayout.LayoutParams((h/18), w/20);
		lp11.setMargins((int)(10.5*(w/35)),(int)((h/2)+(h/4.5)), 0, 0);
		imgView11 = findViewById(R.id.imageView11);
	    imgView11.setLayoutParams(lp11);
	    
	    RelativeLayout.LayoutParams lp12 = new RelativeLayout.LayoutParams((h/18), w/20);
		lp12.setMargins((int)(17.5*(w/35)) ,(int)((h/2)+(h/4.5)), 0, 0);
		imgView12 = findViewById(R.id.imageView12);
	    imgView12.setLayoutParams(lp12);
	    
	    RelativeLayout.LayoutParams lp13 = new RelativeLayout.LayoutParams((h/18), w/20);
		lp13.setMargins(24*(w/35) ,(int)((h/2)+(h/4.5)), 0, 0);
		imgView13 = findViewById(R.id.imageView13);
	    imgView13.setLayoutParams(lp13);
	    
	    RelativeLayout.LayoutParams lp14 = new RelativeLayout.LayoutParams((h/18), w/20);
		lp14.setMargins(24*(w/35),(h/2)-(h/18), 0, 0);
		imgView14 = findViewById(R.id.imageView14);
	    imgView14.setLayoutParams(lp14);
	    
	    RelativeLayout.LayoutParams lp15 = new RelativeLayout.LayoutParams((h/18), w/20);
		lp15.setMargins(24*(w/35) ,(int)(h/5.5), 0, 0);
		imgView15 = findViewById(R.id.imageView15);
	    imgView15.setLayoutParams(lp15);
	    
	    RelativeLayout.LayoutParams lp16 = new RelativeLayout.LayoutParams((h/18), w/20);
		lp16.setMargins((int)(17.5*(w/35)) ,(int)(h/5.5), 0, 0);
		imgView16 = findViewById(R.id.imageView16);
	    imgView16.setLayoutParams(lp16);
	    
	    // The inner ring (imgView17 to imgView24) uses h/24 by w/25 cells on columns 13.5, 17.5
	    // and 21.5, again in the same order.
	    RelativeLayout.LayoutParams lp17 = new RelativeLayout.LayoutParams((h/24), w/25);
		lp17.setMargins((int)(13.5*(w/35)),(h/3)-(h/36), 0, 0);
		imgView17 = findViewById(R.id.imageView17);
	    imgView17.setLayoutParams(lp17);
	    
	    RelativeLayout.LayoutParams lp18 = new RelativeLayout.LayoutParams((h/24), w/25);
		lp18.setMargins((int)(13.5*(w/35)),(h/2)-(h/24), 0, 0);
		imgView18 = findViewById(R.id.imageView18);
	    imgView18.setLayoutParams(lp18);
	    
	    RelativeLayout.LayoutParams lp19 = new RelativeLayout.LayoutParams((h/24), w/25);
		lp19.setMargins((int)(13.5*(w/35)), (h/3)+(h/3)-(h/24), 0, 0);
		imgView19 = findViewById(R.id.imageView19);
	    imgView19.setLayoutParams(lp19);
	    
	    RelativeLayout.LayoutParams lp20 = new RelativeLayout.LayoutParams((h/24), w/25);
		lp20.setMargins((int)(17.5*(w/35)) , (h/3)+(h/3)-(h/24), 0, 0);
		imgView20 = findViewById(R.id.imageView20);
	    imgView20.setLayoutParams(lp20);
	    
	    RelativeLayout.LayoutParams lp21 = new RelativeLayout.LayoutParams((h/24), w/25);
		lp21.setMargins((int)(21.5*(w/35)) ,(h/3)+(h/3)- (h/24), 0, 0);
		imgView21 = findViewById(R.id.imageView21);
	    imgView21.setLayoutParams(lp21);
	    
	    RelativeLayout.LayoutParams lp22 = new RelativeLayout.LayoutParams((h/24), w/25);
		lp22.setMargins((int)(21.5*(w/35)),(h/2)-(h/24) , 0, 0);
		imgView22 = findViewById(R.id.imageView22);
	    imgView22.setLayoutParams(lp22);
	    
	    RelativeLayout.LayoutParams lp23 = new RelativeLayout.LayoutParams((h/24), w/25);
		lp23.setMargins((int)(21.5*(w/35)) , (h/3)-(h/36), 0, 0);
		imgView23 = findViewById(R.id.imageView23);
	    imgView23.setLayoutParams(lp23);
	    
	    RelativeLayout.LayoutParams lp24 = new RelativeLayout.LayoutParams((h/24), w/25);
		lp24.setMargins((int)(17.5*(w/35)) ,(h/3)-(h/36) , 0, 0);
		imgView24 = findViewById(R.id.imageView24);
	    imgView24.setLayoutParams(lp24);
	    
	    // The two turn markers sit near the left and right edges and are not added to img_array,
	    // so clicking them does nothing.
	    RelativeLayout.LayoutParams lp25 = new RelativeLayout.LayoutParams(h/4, w/6);
		lp25.setMargins(w/35,(int)(h/5.5), 0, 0);
		imgView25 = findViewById(R.id.imageView25);
	    imgView25.setLayoutParams(lp25);
	    
	    RelativeLayout.LayoutParams lp26 = new RelativeLayout.LayoutParams(h/4, w/6);
		lp26.setMargins(30*(w/35),(int)(h/5.5), 0, 0);
		imgView26 = findViewById(R.id.imageView26);
	    imgView26.setLayoutParams(lp26);
	    
	    RelativeLayout.LayoutParams lp27 = new RelativeLayout.LayoutParams(((w/35)*7),(int)((h/5)*1.3));
		lp27.setMargins((int)((14.4)*(w/35)),(int)((h/6)*1.8), 0, 0);
		imgView27 = findViewById(R.id.imageView27);
	    imgView27.setLayoutParams(lp27);
	    
	    // Insertion order fixes each view's board index: imgViewN becomes index N-1, matching
	    // btn_flag and every switch table.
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
	    
	    for (ImageView d: img_array)
	    {
	           	d.setOnClickListener(board_action);
	            
	    }
	   
	    // turn_flag starts at 1, so player 1's marker starts pulsing.
	    zoominanin =AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoomin );
	    imgView25.startAnimation(zoominanin);
	    
	    txt1 = findViewById(R.id.textView1);
	    txt2 = findViewById(R.id.textView2);
	    txt3 = findViewById(R.id.TextView01);
	    txt4 = findViewById(R.id.TextView02);
	    
	    txt1.setText(""+player1_count);
	    txt2.setText(""+player2_count);
	    txt3.setText(""+kill_count1);
	    txt4.setText(""+kill_count2);
	    
	    txt1.setTextColor(Color.BLUE);
	    txt2.setTextColor(Color.GREEN);
	    txt3.setTextColor(Color.GREEN);
	    txt4.setTextColor(Color.BLUE);
	    
	    txt1.setBackgroundResource(R.drawable.red_count);
	    txt2.setBackgroundResource(R.drawable.blue_count);
	    
	    int i1 = h/100;
		int i2 = w/100;
	    
   
		
		// txt1 and txt2 sit below the left and right turn markers; txt3 and txt4 sit near the
		// board centre.
		RelativeLayout.LayoutParams tbox1 = new RelativeLayout.LayoutParams((h/4), (h/5));
		tbox1.setMargins((w/35), (h/2) , 0, 0);
		txt1.setLayoutParams(tbox1);
	    
	    RelativeLayout.LayoutParams tbox2 = new RelativeLayout.LayoutParams((h/4), (h/5));
		tbox2.setMargins(30*(w/35), (h/2) , 0, 0);
		txt2.setLayoutParams(tbox2);
		
		RelativeLayout.LayoutParams tbox3 = new RelativeLayout.LayoutParams((w/35)*4, (h/5)*1);
		tbox3.setMargins((int)((17.8)*(w/35)), (int)((h/6)*2.7) , 0, 0);
		txt3.setLayoutParams(tbox3);
		
		RelativeLayout.LayoutParams tbox4 = new RelativeLayout.LayoutParams((w/35)*4, (h/5)*1);
		tbox4.setMargins(14*(w/35), (int)((h/6)*2.7) , 0, 0);
		txt4.setLayoutParams(tbox4);
	
	    
    }
    /**
     * Pauses the background sound held statically in menu.bgsound when the screen is left.
     */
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
		 getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		 // Restarts the sound only if it is stopped and menu.volume_flag is 0; the window is also
		 // allowed to show over the lock screen.
		 if(!menu.bgsound.isPlaying() && menu.volume_flag == 0)
	        {
         	menu.bgsound.start();
				
			}
	}
	/**
	 * Back is consumed and turned into a quit confirmation; other keys get the default handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	     if (keyCode == KeyEvent.KEYCODE_BACK) {
	              exitByBackKey();

	          return true;
	     }
	   
	     return super.onKeyDown(keyCode, event);
	}
	/**
	 * Yes finishes the activity; No only closes the dialog, leaving the game unchanged.
	 */
	protected void exitByBackKey() {
		
	    new AlertDialog.Builder(this)
	    .setMessage("Are you sure you want to quit?")
	    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
	    
	        public void onClick(DialogInterface arg0, int arg1) {
	        finish();
	        }
	    })
	    .setNegativeButton("No", new DialogInterface.OnClickListener() {
	        public void onClick(DialogInterface arg0, int arg1) {
	        }
	    })
	    .show();
	}
    
    
}
