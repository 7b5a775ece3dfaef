/*
 * Runs a three-in-a-row board game on 24 positions in three nested square rings, between the touch
 * player and a computer side called android. The whole position lives in btn_flag and is mirrored
 * onto 24 image views. Player clicks go through board_action, which places a pawn, removes an
 * opponent pawn after a completed line, or moves a pawn to a highlighted empty neighbour. Every
 * finished turn goes through change_turn_flag, which swaps turn_flag, blocks clicks and schedules
 * computer_algo on the Handler three seconds later. The computer then tries, in order, to complete
 * its own line, block the player's and otherwise pick at random. The first 18 turns are
 * placements, later ones are moves; the game ends at seven lost pawns or when the side to move
 * cannot move.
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
import android.view.View.OnClickListener;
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

public class Game_Screen_Activity_Hard extends Activity {
	/**
	 * Read in onCreate from the launching intent's GAME_MODE extra, which is 0 when that key is
	 * absent.
	 */
	int game_mode = 0;
	/**
	 * Move-phase click state: 0 means the player must pick one of their pawns, 1 means a
	 * destination must be picked, and -1 is set while the android's turn is pending so
	 * board_action ignores clicks.
	 */
	int move_flag = 0;
	/**
	 * Board index of the pawn the player picked to move; changeimgresource empties this position
	 * once the destination is chosen.
	 */
	int moveid = 0;
	/**
	 * 0 for ordinary play, 1 while the player must click an opponent pawn to remove after
	 * completing a line, and -1 during the android's turn. With -1 no branch of board_action acts.
	 */
	int win_flag = 0;
	/**
	 * Number of completed turns of both sides, incremented once per change_turn_flag call. Values
	 * 0 to 17 are the placement phase (nine placements each); from 18 on, pawns move.
	 */
	int count_flag = 0;
	/**
	 * Side to move: 1 is the player, 2 is the android. The same numbers mark owned positions in
	 * btn_flag, so comparisons such as btn_flag[i] == turn_flag test ownership.
	 */
	int turn_flag = 1;
	/**
	 * Counts android pawns removed by the player and is shown in txt4; increase_kill_count raises
	 * it when called with turn 1.
	 */
	int android_kill_count = 0;
	/**
	 * Counts player pawns removed by the android and is shown in txt3; reaching 7 makes the
	 * android the winner.
	 */
	int player_kill_count = 0;
	/**
	 * Pawns the player still has to place, shown in txt1. change_turn_flag keeps lowering it in
	 * the move phase too but clamps it at 0.
	 */
	int player1_count = 9;
	/**
	 * Pawns the android still has to place, shown in txt2, with the same clamping at 0 as the
	 * player's count.
	 */
	int android_count = 9;
	/**
	 * The board: one entry per position, 0 empty, 1 player pawn, 2 android pawn, 3 empty but
	 * highlighted as a move target. Indexes match img_array, so btn_flag[i] belongs to the
	 * (i+1)-th image view.
	 */
	int[] btn_flag = new int[24];
	/**
	 * Set to 1 when a no-move win has been announced, so the phase-two dialog is not shown over
	 * the result.
	 */
	int display_flag = 0;
	/**
	 * Set once the game is decided, by a side that cannot move or has lost seven pawns; the
	 * delayed android turn checks it.
	 */
	boolean stop_game = false;
	/**
	 * End-of-game dialog; its Continue button restarts this activity with the same intent, which
	 * is the only way to a new game on this screen.
	 */
	AlertDialog dialog;
	/**
	 * Informational dialog for the start of the move phase; its button only dismisses it.
	 */
	AlertDialog dialog_phase;
	/**
	 * Runs the delayed android turn on the main thread. Its callbacks are removed when the game
	 * ends or the screen is quit, so no android move fires afterwards.
	 */
	Handler h = new Handler();

	/**
	 * The 24 board image views in board-index order, filled in onCreate; every lookup from a
	 * clicked view to its position walks this list and counts.
	 */
	ArrayList<ImageView> img_array;

	/**
	 * One zoom animation shared by the turn indicators and highlighted move targets, so starting
	 * it on one view and clearing it on another happen together.
	 */
	Animation zoominanin;
	/**
	 * txt1 and txt2 show pawns left to place for player and android, txt3 and txt4 show pawns lost
	 * by player and android.
	 */
	TextView txt1, txt2, txt3, txt4;
	/**
	 * imgView1 to imgView24 are the board positions, imgView25 and imgView26 are the player's and
	 * android's turn indicators, and imgView27 is placed in the board centre.
	 */
	ImageView imgView1;
	ImageView imgView2;
	ImageView imgView3;
	ImageView imgView4;
	ImageView imgView5;
	ImageView imgView6;
	ImageView imgView7;
	ImageView imgView8;
	ImageView imgView9;
	ImageView imgView10;
	ImageView imgView11;
	ImageView imgView12;
	ImageView imgView13;
	ImageView imgView14;
	ImageView imgView15;
	ImageView imgView16;
	ImageView imgView17;
	ImageView imgView18;
	ImageView imgView19;
	ImageView imgView20;
	ImageView imgView21;
	ImageView imgView22;
	ImageView imgView23;
	ImageView imgView24;
	ImageView imgView25;
	ImageView imgView26;
	ImageView imgView27;

	/**
	 * Builds the screen: full-screen window, dialogs, pixel positions for every board view derived
	 * from the display size, click listeners and the initial counters. Positions are computed at
	 * run time rather than taken from the layout so the three rings scale with the screen.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Requesting a window feature must happen before setContentView, otherwise Android throws,
		// so this order must be kept.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.game_screen_1);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// Continue finishes this activity and starts it again with its own intent, which resets
		// every field to its initial value.
		builder.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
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

		dialog = builder.create();
		dialog_phase = builder2.create();
		img_array = new ArrayList<ImageView>();
		// The launching intent must carry extras; getExtras returns null when it has none, and the
		// next line dereferences it.
		Bundle b = getIntent().getExtras();
		game_mode = b.getInt("GAME_MODE");
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// This local h holds the screen height and hides the Handler field h for the rest of
		// onCreate.
		int h, w;
		h = dm.heightPixels;
		w = dm.widthPixels;
		// init sub board

		RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(h / 12, w / 15);
		// Horizontal positions are multiples of w/35 and vertical ones fractions of h; w/35 is
		// truncated before multiplying. For example w = 1280 gives 36, so 6 units is 216 px and
		// 27.5 units is 990 px. LayoutParams takes width first, so outer views are h/12 wide and
		// w/15 tall.
		lp1.setMargins((w / 35) * 6, 0, 0, 0);
		imgView1 = findViewById(R.id.title);

		imgView1.setLayoutParams(lp1);

		RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(h / 12, w / 15);
		// Outer ring order from the margins: 0 top-left, 1 middle-left, 2 bottom-left, 3
		// bottom-centre, 4 bottom-right, 5 middle-right, 6 top-right, 7 top-centre. The middle (8
		// to 15) and inner (16 to 23) rings repeat this order.
		lp2.setMargins((w / 35) * 6, h / 2 - h / 12, 0, 0);
		imgView2 = findViewById(R.id.info);

		imgView2.setLayoutParams(lp2);

		RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(h / 12, w / 15);
		lp3.setMargins((w / 35) * 6, h - h / 12, 0, 0);
		imgView3 = findViewById(R.id.helpbtn);

		imgView3.setLayoutParams(lp3);

		RelativeLayout.LayoutParams lp4 = new RelativeLayout.LayoutParams(h / 12, w / 15);
		lp4.setMargins((w / 35) * 17, h - h / 12, 0, 0);
		imgView4 = findViewById(R.id.imageView4);

		imgView4.setLayoutParams(lp4);

		RelativeLayout.LayoutParams lp5 = new RelativeLayout.LayoutParams(h / 12, w / 15);
		lp5.setMargins((int) ((w / 35) * 27.5), h - h / 12, 0, 0);
		imgView5 = findViewById(R.id.imageView5);

		imgView5.setLayoutParams(lp5);

		RelativeLayout.LayoutParams lp6 = new RelativeLayout.LayoutParams(h / 12, w / 15);
		lp6.setMargins((int) ((w / 35) * 27.5), h / 2 - h / 12, 0, 0);
		imgView6 = findViewById(R.id.imageView6);

		imgView6.setLayoutParams(lp6);

		RelativeLayout.LayoutParams lp7 = new RelativeLayout.LayoutParams(h / 12, w / 15);
		lp7.setMargins((int) ((w / 35) * 27.5), 0, 0, 0);
		imgView7 = findViewById(R.id.imageView7);

		imgView7.setLayoutParams(lp7);

		RelativeLayout.LayoutParams lp8 = new RelativeLayout.LayoutParams(h / 12, w / 15);
		lp8.setMargins((w / 35) * 17, 0, 0, 0);
		imgView8 = findViewById(R.id.imageView8);

		imgView8.setLayoutParams(lp8);

		// Middle ring views are smaller (h/18 by w/20) and sit between 10.5 and 24 units across
		// and between h/5.5 and h/2 + h/4.5 down.
		RelativeLayout.LayoutParams lp9 = new RelativeLayout.LayoutParams(h / 18, w / 20);
		lp9.setMargins((int) ((w / 35) * 10.5), (int) (h / 5.5), 0, 0);
		imgView9 = findViewById(R.id.imageView9);

		imgView9.setLayoutParams(lp9);

		RelativeLayout.LayoutParams lp10 = new RelativeLayout.LayoutParams(h / 18, w / 20);
		lp10.setMargins((int) ((w / 35) * 10.5), h / 2 - h / 18, 0, 0);
		imgView10 = findViewById(R.id.imageView10);

		imgView10.setLayoutParams(lp10);

		RelativeLayout.LayoutParams lp11 = new RelativeLayout.LayoutParams(h / 18, w / 20);
		lp11.setMargins((int) ((w / 35) * 10.5), (int) (h / 2 + (h / 4.5)), 0, 0);
		imgView11 = findViewById(R.id.imageView11);

		imgView11.setLayoutParams(lp11);

		RelativeLayout.LayoutParams lp12 = new RelativeLayout.LayoutParams(h / 18, w / 20);
		lp12.setMargins((int) ((w / 35) * 17.5), (int) (h / 2 + (h / 4.5)), 0, 0);
		imgView12 = findViewById(R.id.imageView12);

		imgView12.setLayoutParams(lp12);

		RelativeLayout.LayoutParams lp13 = new RelativeLayout.LayoutParams(h / 18, w / 20);
		lp13.setMargins((w / 35) * 24, (int) (h / 2 + (h / 4.5)), 0, 0);
		imgView13 = findViewById(R.id.imageView13);

		imgView13.setLayoutParams(lp13);

		RelativeLayout.LayoutParams lp14 = new RelativeLayout.LayoutParams(h / 18, w / 20);
		lp14.setMargins((w / 35) * 24, h / 2 - h / 18, 0, 0);
		imgView14 = findViewById(R.id.imageView14);

		imgView14.setLayoutParams(lp14);

		RelativeLayout.LayoutParams lp15 = new RelativeLayout.LayoutParams(h / 18, w / 20);
		lp15.setMargins((w / 35) * 24, (int) (h / 5.5), 0, 0);
		imgView15 = findViewById(R.id.imageView15);

		imgView15.setLayoutParams(lp15);

		RelativeLayout.LayoutParams lp16 = new RelativeLayout.LayoutParams(h / 18, w / 20);
		lp16.setMargins((int) ((w / 35) * 17.5), (int) (h / 5.5), 0, 0);
		imgView16 = findViewById(R.id.imageView16);

		imgView16.setLayoutParams(lp16);

		// Inner ring views are h/24 by w/25, between 13.5 and 21.5 units across. So the
		// middle-of-side positions 1, 9, 17 line up, as do 3, 11, 19; 5, 13, 21; and 7, 15, 23,
		// which checkpair treats as lines.
		RelativeLayout.LayoutParams lp17 = new RelativeLayout.LayoutParams(h / 24, w / 25);
		lp17.setMargins((int) ((w / 35) * 13.5), h / 3 - h / 36, 0, 0);
		imgView17 = findViewById(R.id.imageView17);

		imgView17.setLayoutParams(lp17);

		RelativeLayout.LayoutParams lp18 = new RelativeLayout.LayoutParams(h / 24, w / 25);
		lp18.setMargins((int) ((w / 35) * 13.5), h / 2 - h / 24, 0, 0);
		imgView18 = findViewById(R.id.imageView18);

		imgView18.setLayoutParams(lp18);

		RelativeLayout.LayoutParams lp19 = new RelativeLayout.LayoutParams(h / 24, w / 25);
		lp19.setMargins((int) ((w / 35) * 13.5), h / 3 + h / 3 - h / 24, 0, 0);
		imgView19 = findViewById(R.id.imageView19);

		imgView19.setLayoutParams(lp19);

		RelativeLayout.LayoutParams lp20 = new RelativeLayout.LayoutParams(h / 24, w / 25);
		lp20.setMargins((int) ((w / 35) * 17.5), h / 3 + h / 3 - h / 24, 0, 0);
		imgView20 = findViewById(R.id.imageView20);

		imgView20.setLayoutParams(lp20);

		RelativeLayout.LayoutParams lp21 = new RelativeLayout.LayoutParams(h / 24, w / 25);
		lp21.setMargins((int) ((w / 35) * 21.5), h / 3 + h / 3 - h / 24, 0, 0);
		imgView21 = findViewById(R.id.imageView21);

		imgView21.setLayoutParams(lp21);

		RelativeLayout.LayoutParams lp22 = new RelativeLayout.LayoutParams(h / 24, w / 25);
		lp22.setMargins((int) ((w / 35) * 21.5), h / 2 - h / 24, 0, 0);
		imgView22 = findViewById(R.id.imageView22);

		imgView22.setLayoutParams(lp22);

		RelativeLayout.LayoutParams lp23 = new RelativeLayout.LayoutParams(h / 24, w / 25);
		lp23.setMargins((int) ((w / 35) * 21.5), h / 3 - h / 36, 0, 0);
		imgView23 = findViewById(R.id.imageView23);

		imgView23.setLayoutParams(lp23);

		RelativeLayout.LayoutParams lp24 = new RelativeLayout.LayoutParams(h / 24, w / 25);
		lp24.setMargins((int) ((w / 35) * 17.5), h / 3 - h / 36, 0, 0);
		imgView24 = findViewById(R.id.imageView24);

		imgView24.setLayoutParams(lp24);

		// The two large views outside the board are the turn indicators; change_turn_flag animates
		// the one for the side to move.
		RelativeLayout.LayoutParams lp25 = new RelativeLayout.LayoutParams(h / 4, w / 6);
		lp25.setMargins(w / 35, (int) (h / 5.5), 0, 0);
		imgView25 = findViewById(R.id.imageView25);

		imgView25.setLayoutParams(lp25);

		RelativeLayout.LayoutParams lp26 = new RelativeLayout.LayoutParams(h / 4, w / 6);
		lp26.setMargins((w / 35) * 30, (int) (h / 5.5), 0, 0);
		imgView26 = findViewById(R.id.imageView26);

		imgView26.setLayoutParams(lp26);

		// The order of these adds defines the board index of each view, and every neighbour, line
		// and click lookup depends on it. Reordering these lines changes the game's geometry.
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

		// All 24 positions share one listener, which finds the clicked position by comparing view
		// ids against this list.
		for (ImageView d : img_array) {
			d.setOnClickListener(board_action);
		}
		zoominanin = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.zoomin);
		// The player moves first, so the player's indicator starts animated.
		imgView25.startAnimation(zoominanin);
		txt1 = findViewById(R.id.textView1);
		txt2 = findViewById(R.id.textView2);

		txt3 = findViewById(R.id.TextView01);
		txt4 = findViewById(R.id.TextView02);

		// Counters start as lost 0 and left-to-place 9 for each side.
		txt3.setText(player_kill_count + "");
		txt4.setText(android_kill_count + "");

		txt1.setText(player1_count + "");
		txt2.setText(android_count + "");

		txt3.setTextColor(Color.GREEN);
		txt4.setTextColor(Color.BLUE);
		txt1.setTextColor(Color.BLUE);
		txt2.setTextColor(Color.GREEN);
		txt1.setBackgroundResource(R.drawable.red_count);
		txt2.setBackgroundResource(R.drawable.blue_count);

		RelativeLayout.LayoutParams tbox1 = new RelativeLayout.LayoutParams(
				h / 4, h / 5);
		tbox1.setMargins(w / 35, h / 2, 0, 0);
		txt1.setLayoutParams(tbox1);

		RelativeLayout.LayoutParams tbox2 = new RelativeLayout.LayoutParams(
				h / 4, h / 5);
		tbox2.setMargins((w / 35) * 30, (h / 2), 0, 0);
		txt2.setLayoutParams(tbox2);

		RelativeLayout.LayoutParams tbox3 = new RelativeLayout.LayoutParams(
				(w / 35) * 4, (h / 5) * 1);
		// The two loss counters sit inside the inner ring near the board centre, side by side at
		// the same height.
		tbox3.setMargins((int) ((w / 35) * 17.8), (int) ((h / 6) * 2.7), 0, 0);
		txt3.setLayoutParams(tbox3);

		RelativeLayout.LayoutParams tbox4 = new RelativeLayout.LayoutParams(
				(w / 35) * 4, (h / 5) * 1);
		tbox4.setMargins((w / 35) * 14, (int) ((h / 6) * 2.7), 0, 0);
		txt4.setLayoutParams(tbox4);

		RelativeLayout.LayoutParams lp27 = new RelativeLayout.LayoutParams(
				(w / 35) * 7, (int) ((h / 5) * 1.3));
		lp27.setMargins((int) ((w / 35) * 14.4), (int) ((h / 6) * 1.8), 0, 0);
		imgView27 = findViewById(R.id.imageView27);

		imgView27.setLayoutParams(lp27);

		// turn_flag starts at 1, so the android only opens the game if that initial value is
		// changed to 2.
		if (turn_flag == 2) {
			computer_algo();
		}
	}

	/**
	 * Tells whether the side to move may remove something: true when the opponent has at least one
	 * pawn that is not part of a completed line. For turn 1 it scans android pawns, for turn 2
	 * player pawns. An opponent with no pawns, or with all pawns in lines, gives false.
	 */
	private boolean check_kill_possible() {
		if (turn_flag == 1) {
			int flag = 0;
			for (int i = 0; i < btn_flag.length; i++) {
				if (btn_flag[i] == 2) {
					if (!checkpair(i, 2)) {
						flag = 1;
					}
				}
			}
			if (flag == 1) {
				return true;
			} else {
				return false;
			}
		} else {
			int flag = 0;
			for (int i = 0; i < btn_flag.length; i++) {
				if (btn_flag[i] == 1) {
					if (!checkpair(i, 1)) {
						flag = 1;
					}
				}
			}
			if (flag == 1) {
				return true;
			} else {
				return false;
			}
		}
	}

	/**
	 * Finishes a player move on screen and in btn_flag: empties the origin position moveid, then
	 * turns every remaining highlighted target (3) back into a plain empty position and stops its
	 * animation.
	 */
	private void changeimgresource(int moveid) {
		int btn_id = 0;
		for (ImageView iv1 : img_array) {
			if (moveid == btn_id) {
				iv1.setImageResource(R.drawable.btn_default);
				btn_flag[btn_id] = 0;
			}
			btn_id++;
		}
		// Runs after the destination was already set to turn_flag, so only the targets not chosen
		// are still 3 and get cleared here.
		btn_id = 0;
		for (ImageView iv1 : img_array) {
			if (btn_flag[btn_id] == 3) {
				iv1.setImageResource(R.drawable.btn_default);
				iv1.clearAnimation();
				btn_flag[btn_id] = 0;
			}
			btn_id++;
		}

	}

	/**
	 * Marks each empty neighbour of btn_id as a move target (3) and shows them via showhint,
	 * returning true. When no neighbour is empty nothing is marked and false is returned. Each
	 * case lists the board adjacency: ring neighbours, plus the cross links between rings at odd
	 * indexes.
	 */
	private boolean show_valid_neighbour(int btn_id) {
		boolean right = true;
		switch (btn_id) {
		case 0:
			// Position 0 is a corner and only touches 1 and 7 in the outer ring.
			if ((btn_flag[1] == 0) || (btn_flag[7] == 0)) {
				if (btn_flag[1] == 0) {
					btn_flag[1] = 3;
				}
				if (btn_flag[7] == 0) {
					btn_flag[7] = 3;
				}
			} else {
				return false;
			}

			break;
		case 1:
			if ((btn_flag[0] == 0) || (btn_flag[2] == 0) || (btn_flag[9] == 0)) {
				if (btn_flag[0] == 0) {
					btn_flag[0] = 3;
				}
				if (btn_flag[2] == 0) {
					btn_flag[2] = 3;
				}
				if (btn_flag[9] == 0) {
					btn_flag[9] = 3;
				}
			} else {
				return false;
			}
			break;
		case 2:
			if ((btn_flag[1] == 0) || (btn_flag[3] == 0)) {
				if (btn_flag[1] == 0) {
					btn_flag[1] = 3;
				}
				if (btn_flag[3] == 0) {
					btn_flag[3] = 3;
				}
			} else {
				return false;
			}
			break;
		case 3:
			if ((btn_flag[2] == 0) || (btn_flag[4] == 0) || (btn_flag[11] == 0)) {

				if (btn_flag[2] == 0) {
					btn_flag[2] = 3;
				}
				if (btn_flag[4] == 0) {
					btn_flag[4] = 3;
				}
				if (btn_flag[11] == 0) {
					btn_flag[11] = 3;
				}
			} else {
				return false;
			}
			break;
		case 4:
			if ((btn_flag[3] == 0) || (btn_flag[5] == 0)) {
				if (btn_flag[3] == 0) {
					btn_flag[3] = 3;
				}
				if (btn_flag[5] == 0) {
					btn_flag[5] = 3;
				}
			} else {
				return false;
			}
			break;
		case 5:
			if ((btn_flag[4] == 0) || (btn_flag[6] == 0) || (btn_flag[13] == 0)) {

				if (btn_flag[4] == 0) {
					btn_flag[4] = 3;
				}
				if (btn_flag[6] == 0) {
					btn_flag[6] = 3;
				}
				if (btn_flag[13] == 0) {
					btn_flag[13] = 3;
				}
			} else {
				return false;
			}
			break;
		case 6:
			if ((btn_flag[5] == 0) || (btn_flag[7] == 0)) {

				if (btn_flag[5] == 0) {
					btn_flag[5] = 3;
				}
				if (btn_flag[7] == 0) {
					btn_flag[7] = 3;
				}
			} else {
				return false;
			}
			break;
		case 7:
			if ((btn_flag[0] == 0) || (btn_flag[6] == 0) || (btn_flag[15] == 0)) {

				if (btn_flag[0] == 0) {
					btn_flag[0] = 3;
				}
				if (btn_flag[6] == 0) {
					btn_flag[6] = 3;
				}
				if (btn_flag[15] == 0) {
					btn_flag[15] = 3;
				}
			} else {
				return false;
			}
			break;
		case 8:
			if ((btn_flag[9] == 0) || (btn_flag[15] == 0)) {

				if (btn_flag[9] == 0) {
					btn_flag[9] = 3;
				}
				if (btn_flag[15] == 0) {
					btn_flag[15] = 3;
				}
			} else {
				return false;
			}
			break;
		case 9:
			// Index 9 is a middle-of-side position in the middle ring, so it has four neighbours:
			// 8 and 10 in its ring, plus 1 outside and 17 inside.
			if ((btn_flag[1] == 0) || (btn_flag[8] == 0) || (btn_flag[10] == 0)
					|| (btn_flag[17] == 0)) {
				if (btn_flag[1] == 0) {
					btn_flag[1] = 3;
				}
				if (btn_flag[8] == 0) {
					btn_flag[8] = 3;
				}
				if (btn_flag[10] == 0) {
					btn_flag[10] = 3;
				}
				if (btn_flag[17] == 0) {
					btn_flag[17] = 3;
				}
			} else {
				return false;
			}
			break;
		case 10:

			if ((btn_flag[9] == 0) || (btn_flag[11] == 0)) {

				if (btn_flag[9] == 0) {
					btn_flag[9] = 3;
				}
				if (btn_flag[11] == 0) {
					btn_flag[11] = 3;
				}
			} else {
				return false;
			}
			break;
		case 11:
			if ((btn_flag[3] == 0) || (btn_flag[10] == 0) || (btn_flag[12] == 0)
					|| (btn_flag[19] == 0)) {

				if (btn_flag[3] == 0) {
					btn_flag[3] = 3;
				}
				if (btn_flag[10] == 0) {
					btn_flag[10] = 3;
				}
				if (btn_flag[12] == 0) {
					btn_flag[12] = 3;
				}
				if (btn_flag[19] == 0) {
					btn_flag[19] = 3;
				}
			} else {
				return false;
			}
			break;
		case 12:
			if ((btn_flag[11] == 0) || (btn_flag[13] == 0)) {

				if (btn_flag[13] == 0) {
					btn_flag[13] = 3;
				}
				if (btn_flag[11] == 0) {
					btn_flag[11] = 3;
				}
			} else {
				return false;
			}
			break;
		case 13:
			if ((btn_flag[5] == 0) || (btn_flag[12] == 0) || (btn_flag[14] == 0)
					|| (btn_flag[21] == 0)) {

				if (btn_flag[5] == 0) {
					btn_flag[5] = 3;
				}
				if (btn_flag[12] == 0) {
					btn_flag[12] = 3;
				}
				if (btn_flag[14] == 0) {
					btn_flag[14] = 3;
				}
				if (btn_flag[21] == 0) {
					btn_flag[21] = 3;
				}
			} else {
				return false;
			}
			break;
		case 14:
			if ((btn_flag[13] == 0) || (btn_flag[15] == 0)) {
				if (btn_flag[13] == 0) {
					btn_flag[13] = 3;
				}
				if (btn_flag[15] == 0) {
					btn_flag[15] = 3;
				}
			} else {
				return false;
			}
			break;
		case 15:
			if ((btn_flag[7] == 0) || (btn_flag[8] == 0) || (btn_flag[14] == 0)
					|| (btn_flag[23] == 0)) {

				if (btn_flag[7] == 0) {
					btn_flag[7] = 3;
				}
				if (btn_flag[8] == 0) {
					btn_flag[8] = 3;
				}
				if (btn_flag[14] == 0) {
					btn_flag[14] = 3;
				}
				if (btn_flag[23] == 0) {
					btn_flag[23] = 3;
				}
			} else {
				return false;
			}
			break;
		case 16:
			if ((btn_flag[17] == 0) || (btn_flag[23] == 0)) {
				if (btn_flag[17] == 0) {
					btn_flag[17] = 3;
				}
				if (btn_flag[23] == 0) {
					btn_flag[23] = 3;
				}
			} else {
				return false;
			}
			break;
		case 17:
			if ((btn_flag[9] == 0) || (btn_flag[16] == 0) || (btn_flag[18] == 0)) {

				if (btn_flag[9] == 0) {
					btn_flag[9] = 3;
				}
				if (btn_flag[16] == 0) {
					btn_flag[16] = 3;
				}
				if (btn_flag[18] == 0) {
					btn_flag[18] = 3;
				}
			} else {
				return false;
			}
			break;
		case 18:
			if ((btn_flag[17] == 0) || (btn_flag[19] == 0)) {
				if (btn_flag[17] == 0) {
					btn_flag[17] = 3;
				}
				if (btn_flag[19] == 0) {
					btn_flag[19] = 3;
				}
			} else {
				return false;
			}
			break;
		case 19:
			if ((btn_flag[11] == 0) || (btn_flag[18] == 0) || (btn_flag[20] == 0)) {

				if (btn_flag[11] == 0) {
					btn_flag[11] = 3;
				}
				if (btn_flag[18] == 0) {
					btn_flag[18] = 3;
				}
				if (btn_flag[20] == 0) {
					btn_flag[20] = 3;
				}
			} else {
				return false;
			}
			break;
		case 20:
			if ((btn_flag[21] == 0) || (btn_flag[19] == 0)) {

				if (btn_flag[21] == 0) {
					btn_flag[21] = 3;
				}
				if (btn_flag[19] == 0) {
					btn_flag[19] = 3;
				}
			} else {
				return false;
			}
			break;
		case 21:
			if ((btn_flag[13] == 0) || (btn_flag[20] == 0) || (btn_flag[22] == 0)) {

				if (btn_flag[13] == 0) {
					btn_flag[13] = 3;
				}
				if (btn_flag[20] == 0) {
					btn_flag[20] = 3;
				}
				if (btn_flag[22] == 0) {
					btn_flag[22] = 3;
				}
			} else {
				return false;
			}
			break;
		case 22:
			if ((btn_flag[21] == 0) || (btn_flag[23] == 0)) {

				if (btn_flag[21] == 0) {
					btn_flag[21] = 3;
				}
				if (btn_flag[23] == 0) {
					btn_flag[23] = 3;
				}
			} else {
				return false;
			}
			break;
		case 23:
			if ((btn_flag[15] == 0) || (btn_flag[16] == 0) || (btn_flag[22] == 0)) {

				if (btn_flag[15] == 0) {
					btn_flag[15] = 3;
				}
				if (btn_flag[16] == 0) {
					btn_flag[16] = 3;
				}
				if (btn_flag[22] == 0) {
					btn_flag[22] = 3;
				}
			} else {
				return false;
			}
			break;
		// Indexes outside 0 to 23 report no neighbours.
		default:
			return false;
		}
		// Reached only when at least one position was marked, so the hint always has something to
		// show.
		showhint();
		return right;
	}

	/**
	 * Draws every position currently marked 3 with the target image and the shared zoom animation.
	 */
	private void showhint() {
		int btn_id = 0;
		for (ImageView iv1 : img_array) {
			if (btn_flag[btn_id] == 3) {
				iv1.setImageResource(R.drawable.btn_kill);
				iv1.setAnimation(zoominanin);
			}
			btn_id++;
		}
	}

	private boolean Valid_move(int btn_id) {
		return false;
	}

	/**
	 * Handles every board click. The branch is chosen by state: placement while count_flag < 18
	 * and win_flag is 0, removal while win_flag is 1, and moving otherwise once count_flag reaches
	 * 18. During the android's turn win_flag and move_flag are -1, so no branch acts.
	 */
	OnClickListener board_action = new OnClickListener() {
		public void onClick(View v) {
			ImageView iv = (ImageView) v;
			// Once a side has lost seven pawns the board accepts no more clicks.
			if (check_kill_count()) {
				return;
			}
			if (win_flag == 0 && count_flag < 18) {
				{
					int btn_idde = 0;
					for (ImageView iv1 : img_array) {
						if (iv.getId() == iv1.getId()) {

						}
						btn_idde++;
					}
					// Translates the clicked view into its board index by walking img_array until
					// the ids match.
					int btn_id = 0;
					for (ImageView iv1 : img_array) {
						if (iv.getId() == iv1.getId()) {
							// Only empty positions accept a placement; occupied ones only produce
							// a message.
							if (check_btn_null(btn_id)) {
								change_btn_flag(btn_id);
								if (turn_flag == 1) {
									iv.setImageResource(R.drawable.btn_player1);
								} else {
									iv.setImageResource(R.drawable.btn_palyer2);
								}

								// A line is checked only through the position just filled, because
								// any new line must include it.
								boolean pair = checkpair(btn_id, turn_flag);
								if (pair) {
									// After completing a line the turn stays with the player and
									// win_flag 1 makes the next click a removal. If every opponent
									// pawn is in a line, nothing can be removed and the turn
									// passes at once.
									if (check_kill_possible()) {
										win_flag = 1;
										Toast.makeText(getApplicationContext(),
												"KILL OPPONENT PAWNS", 2000)
												.show();
									} else {
										Toast.makeText(getApplicationContext(),
												"OPPONENT IS SECURED", 2000)
												.show();
										change_turn_flag();
									}
								} else {
									change_turn_flag();
								}
							} else {
								Toast.makeText(getApplicationContext(),
										"INVALID CLICK", 1000).show();
							}
							break;
						}
						btn_id++;
					}
				}

			} else {
				// Removal step: the clicked position must hold an opponent pawn, and that pawn
				// must not be part of a completed opponent line.
				if (win_flag == 1) {
					int btn_id = 0;
					for (ImageView iv1 : img_array) {
						if (iv.getId() == iv1.getId()) {
							if (check_valid_kill(btn_id)) {
								boolean pair;
								if (turn_flag == 1) {

									// The line test uses the opponent's number, because it is the
									// opponent's pawn that would be protected.
									pair = checkpair(btn_id, 2);

								} else {

									pair = checkpair(btn_id, 1);

								}
								// Clearing win_flag here returns the player's state to normal
								// before change_turn_flag hands the turn over.
								if (!pair) {
									btn_flag[btn_id] = 0;
									win_flag = 0;
									iv.setImageResource(R.drawable.btn_default);
									// increase_kill_count may end the game and set stop_game.
									// change_turn_flag still runs, but the scheduled android turn
									// then does nothing.
									increase_kill_count(turn_flag);
									change_turn_flag();
								} else {
									Toast.makeText(getApplicationContext(),
											"INVALID KILL", 1000).show();

								}
							} else {
								Toast.makeText(getApplicationContext(),
										"INVALID CLICK", 1000).show();
							}
							break;
						}
						btn_id++;
					}
				} else {
					// Move phase, done in two clicks: first an own pawn to highlight its empty
					// neighbours, then one of the highlighted positions.
					if (count_flag >= 18) {
						if (move_flag == 0) {
							int btn_id = 0;
							for (ImageView iv1 : img_array) {
								if (iv.getId() == iv1.getId()) {
									// Only the mover's own pawns can be picked; a pawn with no
									// empty neighbour gives a message and leaves move_flag at 0 so
									// another pawn can be tried.
									if (btn_flag[btn_id] == turn_flag) {
										boolean right = show_valid_neighbour(btn_id);
										if (right) {
											move_flag = 1;
											moveid = btn_id;
										} else {
											Toast.makeText(
													getApplicationContext(),
													"NO NEIGHBOURS FOUND", 1000)
													.show();
										}
									} else {
										Toast.makeText(getApplicationContext(),
												"INVALID CLICK", 1000).show();

									}

								}
								btn_id++;
							}
						} else {
							// While move_flag is 1, clicks on positions not marked 3 fall through
							// this loop without effect.
							if (move_flag == 1) {
								int btn_id = 0;
								for (ImageView iv1 : img_array) {
									if (iv.getId() == iv1.getId()) {
										if (btn_flag[btn_id] == 3) {
											// The destination is claimed before changeimgresource
											// runs. That call clears all remaining 3 marks, and
											// the chosen position must no longer be 3 or it would
											// be emptied too.
											change_btn_flag(btn_id);
											if (turn_flag == 1) {
												iv.setImageResource(R.drawable.btn_player1);
												iv.clearAnimation();
											} else {
												iv.setImageResource(R.drawable.btn_palyer2);
												iv.clearAnimation();
											}
											changeimgresource(moveid);
											// The line is tested with the origin already emptied,
											// so a pawn sliding along its own line does not count
											// that line.
											boolean pair = checkpair(btn_id,
													turn_flag);
											// Resetting here means a following removal or turn
											// change starts from the pick-a-pawn state.
											move_flag = 0;
											if (pair) {
												if (check_kill_possible()) {
													win_flag = 1;
													Toast.makeText(
															getApplicationContext(),
															"KILL OPPONENT PAWNS",
															1000).show();
												} else {
													Toast.makeText(
															getApplicationContext(),
															"OPPONENT IS SECURED",
															1000).show();
													change_turn_flag();
												}
											} else {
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
			}

		}
	};

	/**
	 * Records a removal made by the side given as turn_flag: the player's removals raise
	 * android_kill_count, and the android's raise player_kill_count. When either reaches 7 it
	 * shows the winner and sets stop_game.
	 */
	private void increase_kill_count(int turn_flag) {

		if (turn_flag == 1) {
			android_kill_count++;
			txt4.setText(android_kill_count + "");
		} else {
			player_kill_count++;
			txt3.setText(player_kill_count + "");
		}
		if (check_kill_count()) {
			String str;
			// player_kill_count is the player's losses, so reaching 7 there means the android won;
			// otherwise it was the android that lost seven.
			if (player_kill_count == 7) {
				str = "Android Won The Game.";
			} else {
				str = "You Won The Game.";
			}

			dialog.setMessage(str);
			dialog.setTitle("Won Game");
			dialog.show();
			stop_game = true;
		}
	}

	/**
	 * Ends the current side's turn and starts the other's. It is the single place where turn_flag,
	 * the indicators, count_flag and the end-of-move checks change, so every completed action of
	 * either side must finish with exactly one call.
	 */
	void change_turn_flag() {
		if (turn_flag == 1) {
			// The left-to-place counter keeps dropping in the move phase; clamping holds it at 0
			// instead of going negative.
			player1_count--;
			if (player1_count < 0) {
				player1_count = 0;
			}
			txt1.setText(player1_count + "");
			turn_flag = 2;
			imgView26.startAnimation(zoominanin);
			imgView25.clearAnimation();
			// -1 in both flags makes board_action ignore clicks until the android's move calls
			// this method again and sets them back to 0.
			win_flag = -1;
			move_flag = -1;
			// The android's move runs after three seconds on the main thread; stop_game is checked
			// when it fires, because the game may have ended in between.
			h.postDelayed(new Runnable() {
				public void run() {
					if (!stop_game) {
						computer_algo();
					}
				}
			}, 3000);

		} else {
			android_count--;
			if (android_count < 0) {
				android_count = 0;
			}
			txt2.setText(android_count + "");
			turn_flag = 1;
			imgView25.startAnimation(zoominanin);
			imgView26.clearAnimation();
			win_flag = 0;
			move_flag = 0;
		}
		// Placements alternate strictly starting with the player, so the 18th increment comes from
		// the android's ninth placement and the move phase always opens with the player to move.
		count_flag++;
		if (count_flag >= 18) {

			// turn_flag has already been swapped, so this tests the side about to move; if it has
			// no pawn with an empty neighbour, the other side wins.
			if (!move_possible()) {
				display_flag = 1;
				if (turn_flag == 1) {

					dialog.setMessage("Android Won The Game, Because Now You Don't Have Any Empty Place To Move Your Pawns.");
					dialog.setTitle("Won Game");
					dialog.show();
					stop_game = true;
					// Nothing was posted for the player's turn, but clearing the handler keeps the
					// screen free of any pending android move.
					h.removeCallbacksAndMessages(null);
				} else {
					dialog.setMessage("You Won The Game, Because Now Android Don't Have Any Empty Place To Move Their Pawns.");
					dialog.setTitle("Won Game");
					dialog.show();
					stop_game = true;
					// A delayed android move was just posted above when the turn passed to the
					// android, and this removes it because the android cannot move.
					h.removeCallbacksAndMessages(null);
				}
			}
		}
		// Exactly 18 completed turns is the switch to moving pawns, and the dialog appears only
		// then and only if the game did not just end.
		if (count_flag == 18) {
			if (display_flag != 1) {

				dialog_phase.setMessage("Now Game's Second Phase will Start So Now You Can Click On Any Pawns And Move That Pawns To Possible Position If You Don’t Understand This Please Read Help Screen");
				dialog_phase.setTitle("Game Phase 2 Start");
				dialog_phase.show();
			}

		}

	}

	/**
	 * True when the side to move owns at least one pawn with an empty neighbour. A side with no
	 * pawns on the board gets false.
	 */
	private boolean move_possible() {
		if (turn_flag == 1) {
			int flag = 0;
			for (int i = 0; i < btn_flag.length; i++) {
				if (btn_flag[i] == 1) {
					if (check(i)) {
						flag = 1;
					}
				}
			}
			if (flag == 1) {
				return true;
			} else {
				return false;
			}
		} else {
			int flag = 0;
			for (int i = 0; i < btn_flag.length; i++) {
				if (btn_flag[i] == 2) {
					if (check(i)) {
						flag = 1;
					}
				}
			}
			if (flag == 1) {
				return true;
			} else {
				return false;
			}
		}

	}

	// true when the position has at least one empty neighbour
	private boolean check(int btn_id) {
		boolean right = true;
		// Only the neighbours' values are read, not btn_flag[btn_id] itself, and a position marked
		// 3 counts as occupied because only 0 is treated as empty.
		switch (btn_id) {
		case 0:
			if ((btn_flag[1] != 0) && (btn_flag[7] != 0)) {
				return false;
			}

			break;
		case 1:
			if ((btn_flag[0] != 0) && (btn_flag[2] != 0) && (btn_flag[9] != 0)) {
				return false;
			}
			break;
		case 2:
			if ((btn_flag[1] != 0) && (btn_flag[3] != 0)) {
				return false;
			}
			break;
		case 3:
			if ((btn_flag[2] != 0) && (btn_flag[4] != 0) && (btn_flag[11] != 0)) {
				return false;
			}
			break;
		case 4:
			if ((btn_flag[3] != 0) && (btn_flag[5] != 0)) {
				return false;
			}
			break;
		case 5:
			if ((btn_flag[4] != 0) && (btn_flag[6] != 0) && (btn_flag[13] != 0)) {
				return false;
			}
			break;
		case 6:
			if ((btn_flag[5] != 0) && (btn_flag[7] != 0)) {
				return false;
			}
			break;
		case 7:
			if ((btn_flag[0] != 0) && (btn_flag[6] != 0) && (btn_flag[15] != 0)) {
				return false;
			}
			break;
		case 8:
			if ((btn_flag[9] != 0) && (btn_flag[15] != 0)) {
				return false;
			}
			break;
		case 9:
			if ((btn_flag[1] != 0) && (btn_flag[8] != 0) && (btn_flag[10] != 0)
					&& (btn_flag[17] != 0)) {
				return false;
			}
			break;
		case 10:

			if ((btn_flag[9] != 0) && (btn_flag[11] != 0)) {
				return false;
			}
			break;
		case 11:
			if ((btn_flag[3] != 0) && (btn_flag[10] != 0) && (btn_flag[12] != 0)
					&& (btn_flag[19] != 0)) {
				return false;
			}
			break;
		case 12:
			if ((btn_flag[11] != 0) && (btn_flag[13] != 0)) {
				return false;
			}
			break;
		case 13:
			if ((btn_flag[5] != 0) && (btn_flag[12] != 0) && (btn_flag[14] != 0)
					&& (btn_flag[21] != 0)) {
				return false;
			}
			break;
		case 14:
			if ((btn_flag[13] != 0) && (btn_flag[15] != 0)) {
				return false;
			}
			break;
		case 15:
			if ((btn_flag[7] != 0) && (btn_flag[8] != 0) && (btn_flag[14] != 0)
					&& (btn_flag[23] != 0)) {
				return false;
			}
			break;
		case 16:
			if ((btn_flag[17] != 0) && (btn_flag[23] != 0)) {
				return false;
			}
			break;
		case 17:
			if ((btn_flag[9] != 0) && (btn_flag[16] != 0) && (btn_flag[18] != 0)) {
				return false;
			}
			break;
		case 18:

			if ((btn_flag[17] != 0) && (btn_flag[19] != 0)) {
				return false;
			}
			break;
		case 19:

			if ((btn_flag[11] != 0) && (btn_flag[18] != 0)
					&& (btn_flag[20] != 0)) {
				return false;
			}
			break;
		case 20:

			if ((btn_flag[21] != 0) && (btn_flag[19] != 0)) {
				return false;
			}
			break;
		case 21:
			if ((btn_flag[13] != 0) && (btn_flag[20] != 0) && (btn_flag[22] != 0)) {
				return false;
			}
			break;
		case 22:
			if ((btn_flag[21] != 0) && (btn_flag[23] != 0)) {
				return false;
			}
			break;
		case 23:
			if ((btn_flag[15] != 0) && (btn_flag[16] != 0) && (btn_flag[22] != 0)) {
				return false;
			}
			break;
		default:
			// Indexes outside 0 to 23 count as having no empty neighbour.
			return false;
		}
		return right;
	}

	/**
	 * Claims a position for the side to move.
	 */
	private void change_btn_flag(int btn_id) {
		btn_flag[btn_id] = turn_flag;
	}

	/**
	 * True only for value 0, so a highlighted target (3) is not treated as free for placement.
	 */
	private boolean check_btn_null(int btn_id) {
		if (btn_flag[btn_id] == 0) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * Seven lost pawns by either side ends the game; board_action tests this before every click.
	 */
	public boolean check_kill_count() {
		return (player_kill_count == 7 || android_kill_count == 7);
	}

	/**
	 * A removal target must hold a pawn of the other side: not empty and not the mover's own.
	 */
	private boolean check_valid_kill(int btn_id) {
		if (btn_flag[btn_id] != turn_flag) {
			if (btn_flag[btn_id] != 0) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * True when btn_id lies on a line whose three positions all hold the given side. Every
	 * position belongs to exactly two lines: its ring side and, for odd indexes, the cross line,
	 * or for corners, the other ring side. The parameter hides the field, so callers can test
	 * either side without changing turn_flag.
	 */
	private boolean checkpair(int btn_id, int turn_flag) {
		boolean right = true;
		switch (btn_id) {
		case 0:
			// Corner 0 belongs to 0-7-6 and 0-1-2. With btn_flag[0], [1], [2] all equal to 2,
			// checkpair(0, 2) is true and checkpair(0, 1) is false.
			if ((btn_flag[0] == turn_flag && btn_flag[7] == turn_flag && btn_flag[6] == turn_flag)
					|| (btn_flag[0] == turn_flag && btn_flag[1] == turn_flag && btn_flag[2] == turn_flag)) {

			} else {
				return false;
			}

			break;
		case 1:
			if ((btn_flag[1] == turn_flag && btn_flag[9] == turn_flag && btn_flag[17] == turn_flag)
					|| (btn_flag[0] == turn_flag && btn_flag[1] == turn_flag && btn_flag[2] == turn_flag)) {

			} else {
				return false;
			}
			break;
		case 2:
			if ((btn_flag[2] == turn_flag && btn_flag[3] == turn_flag && btn_flag[4] == turn_flag)
					|| (btn_flag[0] == turn_flag && btn_flag[1] == turn_flag && btn_flag[2] == turn_flag)) {

			} else {
				return false;
			}
			break;
		case 3:
			if ((btn_flag[2] == turn_flag && btn_flag[3] == turn_flag && btn_flag[4] == turn_flag)
					|| (btn_flag[19] == turn_flag && btn_flag[11] == turn_flag && btn_flag[3] == turn_flag)) {

			} else {
				return false;
			}
			break;
		case 4:
			if ((btn_flag[2] == turn_flag && btn_flag[3] == turn_flag && btn_flag[4] == turn_flag)
					|| (btn_flag[6] == turn_flag && btn_flag[5] == turn_flag && btn_flag[4] == turn_flag)) {

			} else {
				return false;
			}
			break;
		case 5:
			if ((btn_flag[21] == turn_flag && btn_flag[13] == turn_flag && btn_flag[5] == turn_flag)
					|| (btn_flag[6] == turn_flag && btn_flag[5] == turn_flag && btn_flag[4] == turn_flag)) {

			} else {
				return false;
			}
			break;
		case 6:
			if ((btn_flag[0] == turn_flag && btn_flag[7] == turn_flag && btn_flag[6] == turn_flag)
					|| (btn_flag[6] == turn_flag && btn_flag[5] == turn_flag && btn_flag[4] == turn_flag)) {

			} else {
				return false;
			}
			break;
		case 7:
			if ((btn_flag[0] == turn_flag && btn_flag[7] == turn_flag && btn_flag[6] == turn_flag)
					|| (btn_flag[7] == turn_flag && btn_flag[15] == turn_flag && btn_flag[23] == turn_flag)) {

			} else {
				return false;
			}
			break;
		case 8:
			if ((btn_flag[8] == turn_flag && btn_flag[15] == turn_flag && btn_flag[14] == turn_flag)
					|| (btn_flag[8] == turn_flag && btn_flag[9] == turn_flag && btn_flag[10] == turn_flag)) {

			} else {
				return false;
			}
			break;
		case 9:
			if ((btn_flag[1] == turn_flag && btn_flag[9] == turn_flag && btn_flag[17] == turn_flag)
					|| (btn_flag[8] == turn_flag && btn_flag[9] == turn_flag && btn_flag[10] == turn_flag)) {

			} else {
				return false;
			}
			break;
		case 10:
			if ((btn_flag[10] == turn_flag && btn_flag[11] == turn_flag && btn_flag[12] == turn_flag)
					|| (btn_flag[8] == turn_flag && btn_flag[9] == turn_flag && btn_flag[10] == turn_flag)) {

			} else {
				return false;
			}
			break;
		case 11:
			if ((btn_flag[10] == turn_flag && btn_flag[11] == turn_flag && btn_flag[12] == turn_flag)
					|| (btn_flag[19] == turn_flag && btn_flag[11] == turn_flag && btn_flag[3] == turn_flag)) {

			} else {
				return false;
			}
			break;
		case 12:
			if ((btn_flag[10] == turn_flag && btn_flag[11] == turn_flag && btn_flag[12] == turn_flag)
					|| (btn_flag[14] == turn_flag && btn_flag[13] == turn_flag && btn_flag[12] == turn_flag)) {

			} else {
				return false;
			}
			break;
		case 13:
			if ((btn_flag[21] == turn_flag && btn_flag[13] == turn_flag && btn_flag[5] == turn_flag)
					|| (btn_flag[14] == turn_flag && btn_flag[13] == turn_flag && btn_flag[12] == turn_flag)) {

			} else {
				return false;
			}
			break;
		case 14:
			if ((btn_flag[8] == turn_flag && btn_flag[15] == turn_flag && btn_flag[14] == turn_flag)
					|| (btn_flag[12] == turn_flag && btn_flag[13] == turn_flag && btn_flag[14] == turn_flag)) {

			} else {
				return false;
			}
			break;
		case 15:
			if ((btn_flag[8] == turn_flag && btn_flag[15] == turn_flag && btn_flag[14] == turn_flag)
					|| (btn_flag[7] == turn_flag && btn_flag[15] == turn_flag && btn_flag[23] == turn_flag)) {

			} else {
				return false;
			}
			break;
		case 16:
			if ((btn_flag[16] == turn_flag && btn_flag[23] == turn_flag && btn_flag[22] == turn_flag)
					|| (btn_flag[16] == turn_flag && btn_flag[17] == turn_flag && btn_flag[18] == turn_flag)) {

			} else {
				return false;
			}
			break;
		case 17:
			if ((btn_flag[1] == turn_flag && btn_flag[9] == turn_flag && btn_flag[17] == turn_flag)
					|| (btn_flag[16] == turn_flag && btn_flag[17] == turn_flag && btn_flag[18] == turn_flag)) {

			} else {
				return false;
			}
			break;
		case 18:
			if ((btn_flag[18] == turn_flag && btn_flag[19] == turn_flag && btn_flag[20] == turn_flag)
					|| (btn_flag[16] == turn_flag && btn_flag[17] == turn_flag && btn_flag[18] == turn_flag)) {

			} else {
				return false;
			}
			break;
		case 19:
			if ((btn_flag[18] == turn_flag && btn_flag[19] == turn_flag && btn_flag[20] == turn_flag)
					|| (btn_flag[19] == turn_flag && btn_flag[11] == turn_flag && btn_flag[3] == turn_flag)) {

			} else {
				return false;
			}
			break;
		case 20:
			if ((btn_flag[18] == turn_flag && btn_flag[19] == turn_flag && btn_flag[20] == turn_flag)
					|| (btn_flag[22] == turn_flag && btn_flag[21] == turn_flag && btn_flag[20] == turn_flag)) {

			} else {
				return false;
			}
			break;
		case 21:
			if ((btn_flag[21] == turn_flag && btn_flag[13] == turn_flag && btn_flag[5] == turn_flag)
					|| (btn_flag[22] == turn_flag && btn_flag[21] == turn_flag && btn_flag[20] == turn_flag)) {

			} else {
				return false;
			}
			break;
		case 22:
			if ((btn_flag[16] == turn_flag && btn_flag[23] == turn_flag && btn_flag[22] == turn_flag)
					|| (btn_flag[22] == turn_flag && btn_flag[21] == turn_flag && btn_flag[20] == turn_flag)) {

			} else {
				return false;
			}
			break;
		case 23:
			if ((btn_flag[16] == turn_flag && btn_flag[23] == turn_flag && btn_flag[22] == turn_flag)
					|| (btn_flag[7] == turn_flag && btn_flag[15] == turn_flag && btn_flag[23] == turn_flag)) {

			} else {
				return false;
			}
			break;
		// Indexes outside the board belong to no line.
		default:
			return false;
		}
		return right;
	}

	/**
	 * The android's turn, entered from the delayed runnable: placements try to complete or block a
	 * line before falling back to a random spot, and moves use computer_move. Each path ends in
	 * change_turn_flag.
	 */
	private void computer_algo() {

		if (count_flag < 18) {
			if (!defend()) {
				attack();
			}
		} else {

			computer_move();

		}

	}

	/**
	 * Chooses one android move by priority: complete a line, otherwise step into a position where
	 * the player would complete one, otherwise open one of its own lines when the player cannot
	 * form a line next move, otherwise a random step. Each helper that succeeds makes the move
	 * itself and returns true.
	 */
	private void computer_move() {
		if (!win_phase_2_possible()) {
			if (!defend_opponent()) {
				if (!pair_exist()) {
					// Holds android pawns that are not in a line and can move. The android never
					// has more than nine pawns, so nine slots are enough; 100 marks an unused
					// slot.
					int[] non_break = new int[9];
					for (int j = 0; j < non_break.length; j++) {
						non_break[j] = 100;
					}
					int k = 0;
					for (int i = 0; i < 24; i++) {
						if (btn_flag[i] == turn_flag) {
							if (!checkpair(i, turn_flag)) {
								if (check(i)) {
									non_break[k] = i;
									k++;
								}
							}
						}
					}
					// Prefers moving a pawn that is not protecting a line. Slots below k are all
					// filled with movable pawns, so the first random draw already ends the loop.
					if (k >= 1) {
						boolean end = false;
						int id2 = 0;

						do {
							Random r = new Random();
							id2 = r.nextInt(k);
							if (non_break[id2] != 100) {
								if (btn_flag[non_break[id2]] == turn_flag) {
									if (check(non_break[id2])) {
										end = true;
									}
								}
							}
						} while (!end);
						id2 = non_break[id2];
						// find one neighbour

						int id = select_one_neighbour(id2);
						// check has confirmed an empty neighbour, so select_one_neighbour returns
						// a real index. The destination is drawn before the origin is cleared.
						changeimgresource_android(id, turn_flag);
						changeimgresource_android(id2, 0);
						boolean pair = checkpair(id, turn_flag);
						// A line formed by the random step still earns a removal when some player
						// pawn is unprotected.
						if (pair) {
							// kill the opponent
							if (check_kill_possible()) {
								kill_opponent();
								increase_kill_count(turn_flag);
							}
							change_turn_flag();
						} else {
							change_turn_flag();
						}
					} else {
						// Every movable android pawn is in a line. This loop relies on the android
						// having a movable pawn; change_turn_flag already ended the game if it had
						// none, and clicks are blocked in between.
						boolean end = false;
						int id2 = 0;
						do {
							Random r = new Random();
							id2 = r.nextInt(24);
							if (btn_flag[id2] == turn_flag) {
								if (check(id2)) {
									end = true;
								}
							}
						} while (!end);

						// find one neighbour

						int id = select_one_neighbour(id2);
						changeimgresource_android(id, turn_flag);
						changeimgresource_android(id2, 0);
						boolean pair = checkpair(id, turn_flag);
						if (pair) {
							// kill the opponent
							if (check_kill_possible()) {
								kill_opponent();
								increase_kill_count(turn_flag);
							}
							change_turn_flag();
						} else {
							change_turn_flag();
						}
					}

				}
			}
		}
	}

	/**
	 * Opens a completed android line by stepping one of its pawns to its first empty neighbour,
	 * but only when is_next_pair_made finds no single player move that forms a line. Returns true
	 * after moving.
	 */
	private boolean pair_exist() {
		for (int i = 0; i < 24; i++) {
			if (btn_flag[i] == turn_flag) {
				if (checkpair(i, turn_flag)) {
					// is_next_pair_made does not depend on i, so it gives the same answer for
					// every pawn in this loop.
					if (!is_next_pair_made()) {
						if (check(i)) {
							int id = select_one_neighbour(i);
							changeimgresource_android(id, turn_flag);
							changeimgresource_android(i, 0);
							change_turn_flag();
							return true;
						}
					}

				}
			}
		}

		return false;
	}

	/**
	 * Tests whether the player can complete a line with one move. Each player pawn is tried at
	 * each empty neighbour by writing the move into btn_flag, checking the destination, and
	 * writing the two values back. Returns true at the first hit.
	 */
	private boolean is_next_pair_made() {
		boolean right = true;
		for (int i = 0; i < 24; i++) {
			if (btn_flag[i] == 1) {
				if (check(i)) {
					int[] id = select_all_neighbour(i);
					for (int k = 0; k < id.length; k++) {
						if (id[k] != 50) {
							if (btn_flag[id[k]] == 0) {
								// The origin is emptied during the trial so a pawn moving along
								// its own line cannot count that line.
								btn_flag[id[k]] = 1;
								btn_flag[i] = 0;

								boolean pair = checkpair(id[k], 1);
								// Restoring to 0 and 1 reproduces the board exactly, since the
								// destination was empty and the origin held a player pawn.
								btn_flag[id[k]] = 0;
								btn_flag[i] = 1;

								if (pair) {
									return right;
								}

							}
						}

					}
				}
			}

		}
		return false;

	}

	/**
	 * Looks for an android pawn whose empty neighbour would complete a player line if a player
	 * pawn stood there, and moves the android pawn into it. Reachability by the player is not
	 * checked. turn_flag is switched to 1 for the trial and set back to the literal 2, so this
	 * must run only on the android's turn.
	 */
	private boolean defend_opponent() {
		boolean right = true;
		for (int i = 0; i < 24; i++) {
			if (btn_flag[i] == turn_flag) {
				if (check(i)) {
					int[] id = select_all_neighbour(i);
					for (int k = 0; k < id.length; k++) {
						if (id[k] != 50) {
							if (btn_flag[id[k]] == 0) {
								turn_flag = 1;
								btn_flag[id[k]] = turn_flag;
								btn_flag[i] = 0;

								boolean pair = checkpair(id[k], turn_flag);
								turn_flag = 2;
								btn_flag[id[k]] = 0;
								btn_flag[i] = turn_flag;

								if (pair) {
									// No removal check follows, because win_phase_2_possible has
									// already tried these same moves and found none that completes
									// an android line.
									changeimgresource_android(id[k], turn_flag);
									changeimgresource_android(i, 0);
									change_turn_flag();
									return right;
								}

							}
						}

					}
				}
			}

		}
		return false;

	}

	/**
	 * Tries every android pawn at every empty neighbour, origin emptied, and makes the first move
	 * that completes an android line. A removal follows when a player pawn is unprotected, and the
	 * turn then passes.
	 */
	public boolean win_phase_2_possible() {
		boolean right = false;
		for (int i = 0; i < 24; i++) {
			if (btn_flag[i] == turn_flag) { // 2
				if (check(i)) {
					int[] id = select_all_neighbour(i);
					for (int k = 0; k < id.length; k++) {
						if (id[k] != 50) {
							if (btn_flag[id[k]] == 0) {
								btn_flag[id[k]] = turn_flag;
								btn_flag[i] = 0;

								boolean pair = checkpair(id[k], turn_flag);
								btn_flag[id[k]] = 0;
								btn_flag[i] = turn_flag;

								if (pair) {
									changeimgresource_android(id[k], turn_flag);
									changeimgresource_android(i, 0);
									if (check_kill_possible()) {
										kill_opponent();
										increase_kill_count(turn_flag);
									}
									change_turn_flag();
									return true;
								}

							}
						}

					}
				}
			}

		}
		return right;

	}

	/**
	 * Writes one position for the android's turn: when opration equals turn_flag it becomes an
	 * android pawn with its image, any other value empties it. An index outside 0 to 23 matches no
	 * view and changes nothing.
	 */
	private void changeimgresource_android(int id, int opration) {
		int btn_id = 0;
		for (ImageView iv1 : img_array) {
			if (id == btn_id) {
				// The comparison is with the current turn, so calling this on the player's turn
				// would give player-owned positions the android's image.
				if (opration == turn_flag) { // 2
					iv1.setImageResource(R.drawable.btn_palyer2);
					btn_flag[id] = turn_flag;
				} else {
					btn_flag[id] = 0;
					iv1.setImageResource(R.drawable.btn_default);
				}
				break;
			}
			btn_id++;
		}

	}

	/**
	 * Returns the first empty neighbour of position i in a fixed order, so with several free
	 * neighbours the lowest listed one always wins. Returns 24 when none is empty.
	 */
	private int select_one_neighbour(int i) {

		switch (i) {
		case 0:
			if (btn_flag[1] == 0) {
				return 1;
			} else if (btn_flag[7] == 0) {
				return 7;
			}
			break;
		case 1:
			if (btn_flag[0] == 0) {
				return 0;
			} else if (btn_flag[2] == 0) {
				return 2;
			} else if (btn_flag[9] == 0) {
				return 9;
			}
			break;
		case 2:
			if (btn_flag[1] == 0) {
				return 1;
			} else if (btn_flag[3] == 0) {
				return 3;
			}
			break;
		case 3:
			if (btn_flag[2] == 0) {
				return 2;
			} else if (btn_flag[4] == 0) {
				return 4;
			} else if (btn_flag[11] == 0) {
				return 11;
			}
			break;
		case 4:
			if (btn_flag[3] == 0) {
				return 3;
			} else if (btn_flag[5] == 0) {
				return 5;
			}
			break;
		case 5:
			if (btn_flag[4] == 0) {
				return 4;
			} else if (btn_flag[6] == 0) {
				return 6;
			} else if (btn_flag[13] == 0) {
				return 13;
			}
			break;
		case 6:
			if (btn_flag[5] == 0) {
				return 5;
			} else if (btn_flag[7] == 0) {
				return 7;
			}
			break;
		case 7:
			if (btn_flag[0] == 0) {
				return 0;
			} else if (btn_flag[6] == 0) {
				return 6;
			} else if (btn_flag[15] == 0) {
				return 15;
			}
			break;
		case 8:
			if (btn_flag[9] == 0) {
				return 9;
			} else if (btn_flag[15] == 0) {
				return 15;
			}
			break;
		case 9:
			if (btn_flag[1] == 0) {
				return 1;
			} else if (btn_flag[8] == 0) {
				return 8;
			} else if (btn_flag[10] == 0) {
				return 10;
			} else if (btn_flag[17] == 0) {
				return 17;
			}
			break;
		case 10:
			if (btn_flag[9] == 0) {
				return 9;
			} else if (btn_flag[11] == 0) {
				return 11;
			}
			break;
		case 11:
			if (btn_flag[3] == 0) {
				return 3;
			} else if (btn_flag[10] == 0) {
				return 10;
			} else if (btn_flag[12] == 0) {
				return 12;
			} else if (btn_flag[19] == 0) {
				return 19;
			}
			break;
		case 12:
			if (btn_flag[11] == 0) {
				return 11;
			} else if (btn_flag[13] == 0) {
				return 13;
			}
			break;
		case 13:
			if (btn_flag[5] == 0) {
				return 5;
			} else if (btn_flag[12] == 0) {
				return 12;
			} else if (btn_flag[14] == 0) {
				return 14;
			} else if (btn_flag[21] == 0) {
				return 21;
			}
			break;
		case 14:
			if (btn_flag[13] == 0) {
				return 13;
			} else if (btn_flag[15] == 0) {
				return 15;
			}
			break;
		case 15:
			if (btn_flag[7] == 0) {
				return 7;
			} else if (btn_flag[8] == 0) {
				return 8;
			} else if (btn_flag[14] == 0) {
				return 14;
			} else if (btn_flag[23] == 0) {
				return 23;
			}
			break;
		case 16:
			if (btn_flag[17] == 0) {
				return 17;
			} else if (btn_flag[23] == 0) {
				return 23;
			}
			break;
		case 17:
			if (btn_flag[9] == 0) {
				return 9;
			} else if (btn_flag[16] == 0) {
				return 16;
			} else if (btn_flag[18] == 0) {
				return 18;
			}
			break;
		case 18:
			if (btn_flag[17] == 0) {
				return 17;
			} else if (btn_flag[19] == 0) {
				return 19;
			}
			break;
		case 19:
			if (btn_flag[11] == 0) {
				return 11;
			} else if (btn_flag[18] == 0) {
				return 18;
			} else if (btn_flag[20] == 0) {
				return 20;
			}
			break;
		case 20:
			if (btn_flag[21] == 0) {
				return 21;
			} else if (btn_flag[19] == 0) {
				return 19;
			}
			break;
		case 21:
			if (btn_flag[13] == 0) {
				return 13;
			} else if (btn_flag[20] == 0) {
				return 20;
			} else if (btn_flag[22] == 0) {
				return 22;
			}
			break;
		case 22:
			if (btn_flag[21] == 0) {
				return 21;
			} else if (btn_flag[23] == 0) {
				return 23;
			}
			break;
		case 23:
			if (btn_flag[15] == 0) {
				return 15;
			} else if (btn_flag[16] == 0) {
				return 16;
			} else if (btn_flag[22] == 0) {
				return 22;
			}
			break;
		}
		// 24 is one past the last board index and means no empty neighbour; callers check check(i)
		// first so they never receive it.
		return 24;
	}

	/**
	 * Lists the empty neighbours of position i packed at the front of a four-slot array, with 50
	 * in unused slots. Four slots suffice because no position has more than four neighbours.
	 */
	private int[] select_all_neighbour(int i) {

		int[] neighbours = { 50, 50, 50, 50 };
		int j = 0;

		switch (i) {
		case 0:
			if (btn_flag[1] == 0) {
				neighbours[j] = 1;
				j++;
			}
			if (btn_flag[7] == 0) {
				neighbours[j] = 7;
				j++;
			}
			break;
		case 1:
			if (btn_flag[0] == 0) {
				neighbours[j] = 0;
				j++;
			}
			if (btn_flag[2] == 0) {
				neighbours[j] = 2;
				j++;

			}
			if (btn_flag[9] == 0) {
				neighbours[j] = 9;
				j++;
			}
			break;
		case 2:
			if (btn_flag[1] == 0) {
				neighbours[j] = 1;
				j++;
			}
			if (btn_flag[3] == 0) {
				neighbours[j] = 3;
				j++;

			}
			break;
		case 3:
			if (btn_flag[2] == 0) {
				neighbours[j] = 2;
				j++;
			}
			if (btn_flag[4] == 0) {
				neighbours[j] = 4;
				j++;
			}
			if (btn_flag[11] == 0) {
				neighbours[j] = 11;
				j++;
			}
			break;
		case 4:
			if (btn_flag[3] == 0) {
				neighbours[j] = 3;
				j++;
			}
			if (btn_flag[5] == 0) {
				neighbours[j] = 5;
				j++;
			}
			break;
		case 5:
			if (btn_flag[4] == 0) {
				neighbours[j] = 4;
				j++;
			}
			if (btn_flag[6] == 0) {
				neighbours[j] = 6;
				j++;
			}
			if (btn_flag[13] == 0) {
				neighbours[j] = 13;
				j++;
			}
			break;
		case 6:
			if (btn_flag[5] == 0) {
				neighbours[j] = 5;
				j++;
			}
			if (btn_flag[7] == 0) {
				neighbours[j] = 7;
				j++;
			}
			break;
		case 7:
			if (btn_flag[0] == 0) {
				neighbours[j] = 0;
				j++;
			}
			if (btn_flag[6] == 0) {
				neighbours[j] = 6;
				j++;
			}
			if (btn_flag[15] == 0) {
				neighbours[j] = 15;
				j++;
			}
			break;
		case 8:
			if (btn_flag[9] == 0) {
				neighbours[j] = 9;
				j++;
			}
			if (btn_flag[15] == 0) {
				neighbours[j] = 15;
				j++;
			}
			break;
		case 9:
			if (btn_flag[1] == 0) {
				neighbours[j] = 1;
				j++;
			}
			if (btn_flag[8] == 0) {
				neighbours[j] = 8;
				j++;
			}
			if (btn_flag[10] == 0) {
				neighbours[j] = 10;
				j++;
			}
			if (btn_flag[17] == 0) {
				neighbours[j] = 17;
				j++;
			}
			break;
		case 10:

			if (btn_flag[9] == 0) {
				neighbours[j] = 9;
				j++;
			}
			if (btn_flag[11] == 0) {
				neighbours[j] = 11;
				j++;
			}
			break;
		case 11:
			if (btn_flag[3] == 0) {
				neighbours[j] = 3;
				j++;
			}
			if (btn_flag[10] == 0) {
				neighbours[j] = 10;
				j++;
			}
			if (btn_flag[12] == 0) {
				neighbours[j] = 12;
				j++;
			}
			if (btn_flag[19] == 0) {
				neighbours[j] = 19;
				j++;
			}
			break;
		case 12:
			if (btn_flag[11] == 0) {
				neighbours[j] = 11;
				j++;
			}
			if (btn_flag[13] == 0) {
				neighbours[j] = 13;
				j++;
			}
			break;
		case 13:
			if (btn_flag[5] == 0) {
				neighbours[j] = 5;
				j++;
			}
			if (btn_flag[12] == 0) {
				neighbours[j] = 12;
				j++;
			}
			if (btn_flag[14] == 0) {
				neighbours[j] = 14;
				j++;
			}
			if (btn_flag[21] == 0) {
				neighbours[j] = 21;
				j++;
			}
			break;
		case 14:
			if (btn_flag[13] == 0) {
				neighbours[j] = 13;
				j++;
			}
			if (btn_flag[15] == 0) {
				neighbours[j] = 15;
				j++;
			}
			break;
		case 15:
			if (btn_flag[7] == 0) {
				neighbours[j] = 7;
				j++;
			}
			if (btn_flag[8] == 0) {
				neighbours[j] = 8;
				j++;
			}
			if (btn_flag[14] == 0) {
				neighbours[j] = 14;
				j++;
			}
			if (btn_flag[23] == 0) {
				neighbours[j] = 23;
				j++;
			}
			break;
		case 16:
			if (btn_flag[17] == 0) {
				neighbours[j] = 17;
				j++;
			}
			if (btn_flag[23] == 0) {
				neighbours[j] = 23;
				j++;
			}
			break;
		case 17:
			if (btn_flag[9] == 0) {
				neighbours[j] = 9;
				j++;
			}
			if (btn_flag[16] == 0) {
				neighbours[j] = 16;
				j++;
			}
			if (btn_flag[18] == 0) {
				neighbours[j] = 18;
				j++;
			}
			break;
		case 18:
			if (btn_flag[17] == 0) {
				neighbours[j] = 17;
				j++;
			}
			if (btn_flag[19] == 0) {
				neighbours[j] = 19;
				j++;
			}
			break;
		case 19:
			if (btn_flag[11] == 0) {
				neighbours[j] = 11;
				j++;
			}
			if (btn_flag[18] == 0) {
				neighbours[j] = 18;
				j++;
			}
			if (btn_flag[20] == 0) {
				neighbours[j] = 20;
				j++;
			}
			break;
		case 20:
			if (btn_flag[21] == 0) {
				neighbours[j] = 21;
				j++;
			}
			if (btn_flag[19] == 0) {
				neighbours[j] = 19;
				j++;
			}
			break;
		case 21:
			if (btn_flag[13] == 0) {
				neighbours[j] = 13;
				j++;
			}
			if (btn_flag[20] == 0) {
				neighbours[j] = 20;
				j++;
			}
			if (btn_flag[22] == 0) {
				neighbours[j] = 22;
				j++;
			}
			break;
		case 22:
			if (btn_flag[21] == 0) {
				neighbours[j] = 21;
				j++;
			}
			if (btn_flag[23] == 0) {
				neighbours[j] = 23;
				j++;
			}
			break;
		case 23:
			if (btn_flag[15] == 0) {
				neighbours[j] = 15;
				j++;
			}
			if (btn_flag[16] == 0) {
				neighbours[j] = 16;
				j++;
			}
			if (btn_flag[22] == 0) {
				neighbours[j] = 22;
				j++;
			}
			break;
		}
		return neighbours;
	}

	/**
	 * Placement-phase choice for the android. It first tries each empty position in index order as
	 * an android pawn and keeps the first that completes an android line. Failing that, it tries
	 * each as a player pawn and occupies the first where the player would complete a line. Returns
	 * true if either placed a pawn.
	 */
	private boolean defend() {
		int defend_flag = 0;
		int i = 0;
		for (ImageView iv1 : img_array) {
			if (btn_flag[i] == 0) {
				// The trial value stays in place when it forms a line, which is the placement
				// itself; otherwise the next branch resets it to 0.
				btn_flag[i] = turn_flag;
				if (checkpair(i, turn_flag)) {
					iv1.setImageResource(R.drawable.btn_palyer2);
					// For example android pawns at 0 and 1 with 2 empty: placing at 2 completes
					// 0-1-2, and a player pawn outside any line is removed before the turn passes.
					if (check_kill_possible()) {
						kill_opponent();
						increase_kill_count(turn_flag);
						change_turn_flag();
					} else {
						change_turn_flag();
					}
					defend_flag = 1;
					break;
				} else {
					btn_flag[i] = 0;
				}
			}
			i++;
		}
		if (defend_flag == 0) {
			int j = 0;
			for (ImageView iv1 : img_array) {
				if (btn_flag[j] == 0) {
					// For example player pawns at 8 and 9 with 10 empty: the trial at 10 completes
					// 8-9-10, so the android takes 10 to block it.
					btn_flag[j] = 1;
					if (checkpair(j, 1)) {
						iv1.setImageResource(R.drawable.btn_palyer2);
						btn_flag[j] = turn_flag;
						change_turn_flag();
						defend_flag = 2;
						break;
					} else {
						btn_flag[j] = 0;
					}
				}
				j++;
			}
		}
		if (defend_flag == 1 || defend_flag == 2) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Places an android pawn on a random empty position. Before any android placement at most 17
	 * of the 24 positions are filled, so the loop always finds an empty one.
	 */
	private void attack() {
		boolean end = false;
		int i = 0;
		do {
			Random r = new Random();
			i = r.nextInt(24);
			if (check_btn_null(i)) {
				btn_flag[i] = turn_flag;
				end = true;
			}

		} while (!end);
		put_android_img(i);
		change_turn_flag();

	}

	/**
	 * Shows the android image at board index i without touching btn_flag; attack has already set
	 * it.
	 */
	private void put_android_img(int i) {
		int j = 0;
		for (ImageView iv1 : img_array) {
			if (j == i) {
				iv1.setImageResource(R.drawable.btn_palyer2);
			}
			j++;
		}
	}

	/**
	 * Removes one player pawn for the android. It first lets is_pair_possible take out a pawn that
	 * threatens a line. Otherwise it removes a random player pawn that is not in a line. Callers
	 * only come here after check_kill_possible found such a pawn, so the random loop ends.
	 */
	private void kill_opponent() {
		if (!is_pair_possible()) {
			boolean end = false;
			int id2 = 0;
			do {
				Random r = new Random();
				id2 = r.nextInt(24);
				if (btn_flag[id2] == 1) {
					if (!checkpair(id2, 1)) {
						end = true;
					}
				}

			} while (!end);
			changeimgresource_android(id2, 0);
		}

	}

	/**
	 * Looks for a player pawn worth removing and removes it, returning true. During placement, for
	 * each empty position where a player pawn would complete a line, it takes the first of that
	 * line's other two pawns not itself in a line. During moves, it takes a player pawn that could
	 * step into a line, if it is unprotected.
	 */
	private boolean is_pair_possible() {
		for (int i = 0; i < 24; i++) {
			if (count_flag < 18) {
				if (btn_flag[i] == 0) {
					btn_flag[i] = 1;
					boolean pair = checkpair(i, 1); // would the player make a pair here
					btn_flag[i] = 0;
					if (pair) {
						btn_flag[i] = 1;
						// The trial pawn must still be on the board while the other two line
						// members are looked up, and it is taken off before checking which of them
						// is unprotected. Example: player pawns at 8 and 9 with 10 empty give {8,
						// 9}, and 8 is removed unless it sits in another player line.
						int[] j = checkpair_kill_count(i, 1);
						btn_flag[i] = 0;
						for (int k = 0; k < j.length; k++) {// remove one of the
															// other two pawns of
															// that pair

							if (!checkpair(j[k], 1)) { // this pawn is not
														// secured in a pair

								changeimgresource_android(j[k], 0);
								return true;
							}
						}
					}
				}
			} else {
				if (btn_flag[i] == 1) { // player pawn that could move into a pair
					if (check(i)) {
						int[] id = select_all_neighbour(i);
						for (int k = 0; k < id.length; k++) {
							if (id[k] != 50) {
								if (btn_flag[id[k]] == 0) {
									btn_flag[id[k]] = 1;
									btn_flag[i] = 0;

									boolean pair = checkpair(id[k], 1);
									btn_flag[id[k]] = 0;
									btn_flag[i] = 1;

									if (pair) {
										// The pawn that could step into a line is the one removed,
										// provided it is not protected by a line where it stands.
										if (!checkpair(i, 1)) {
											changeimgresource_android(i, 0);
											return true;
										}
									}

								}
							}

						}
					}
				}

			}
		}
		return false;

	}

	/**
	 * Pauses the shared background sound held in menu.bgsound whenever this screen leaves the
	 * foreground.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		if (menu.bgsound.isPlaying()) {
			menu.bgsound.pause();
		}
	}

	/**
	 * Restarts the shared background sound only if it is not playing and menu.volume_flag is 0.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// Lets this window appear over the lock screen.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		if (!menu.bgsound.isPlaying()) {
			if (menu.volume_flag == 0)
				menu.bgsound.start();
		}
	}

	/**
	 * Returns the two other positions of a completed line through btn_id for the given side,
	 * checking the same two lines as checkpair and reporting only the first that is complete. If
	 * neither is complete the array stays {0, 0}, so callers must confirm a line first, as
	 * is_pair_possible does.
	 */
	private int[] checkpair_kill_count(int btn_id, int turn_flag) {
		int[] pairs = new int[2];
		int j = 0;
		switch (btn_id) {
		case 0:
			// Position 0 completes 0-7-6 or 0-1-2; the first one found decides which partners are
			// returned.
			if ((btn_flag[0] == turn_flag && btn_flag[7] == turn_flag && btn_flag[6] == turn_flag)) { // 7,6
				pairs[j] = 7;
				j++;
				pairs[j] = 6;
				j++;

			} else {
				if (btn_flag[0] == turn_flag && btn_flag[1] == turn_flag
						&& btn_flag[2] == turn_flag) { // 1,2
					pairs[j] = 1;
					j++;
					pairs[j] = 2;
					j++;

				}
			}
			break;
		case 1:
			if ((btn_flag[1] == turn_flag && btn_flag[9] == turn_flag && btn_flag[17] == turn_flag)) { // 9,17
				pairs[j] = 9;
				j++;
				pairs[j] = 17;
				j++;
			} else {
				if (btn_flag[0] == turn_flag && btn_flag[1] == turn_flag
						&& btn_flag[2] == turn_flag) { // 0,2
					pairs[j] = 0;
					j++;
					pairs[j] = 2;
					j++;

				}
			}
			break;
		case 2:
			if ((btn_flag[2] == turn_flag && btn_flag[3] == turn_flag && btn_flag[4] == turn_flag)) { // 3,4
				pairs[j] = 3;
				j++;
				pairs[j] = 4;
				j++;

			} else {
				if (btn_flag[0] == turn_flag && btn_flag[1] == turn_flag
						&& btn_flag[2] == turn_flag) { // 1,0
					pairs[j] = 1;
					j++;
					pairs[j] = 0;
					j++;

				}
			}
			break;
		case 3:
			if ((btn_flag[2] == turn_flag && btn_flag[3] == turn_flag && btn_flag[4] == turn_flag)) { // 2,4
				pairs[j] = 2;
				j++;
				pairs[j] = 4;
				j++;
			} else {
				if ((btn_flag[19] == turn_flag && btn_flag[11] == turn_flag && btn_flag[3] == turn_flag)) { // 19,11
					pairs[j] = 19;
					j++;
					pairs[j] = 11;
					j++;

				}
			}
			break;
		case 4:
			if ((btn_flag[2] == turn_flag && btn_flag[3] == turn_flag && btn_flag[4] == turn_flag)) { // 3,2
				pairs[j] = 3;
				j++;
				pairs[j] = 2;
				j++;

			} else {
				if (btn_flag[6] == turn_flag && btn_flag[5] == turn_flag
						&& btn_flag[4] == turn_flag) { // 6,5
					pairs[j] = 6;
					j++;
					pairs[j] = 5;
					j++;
				}
			}
			break;
		case 5:
			if ((btn_flag[21] == turn_flag && btn_flag[13] == turn_flag && btn_flag[5] == turn_flag)) { // 21,13
				pairs[j] = 21;
				j++;
				pairs[j] = 13;
				j++;
			} else {
				if (btn_flag[6] == turn_flag && btn_flag[5] == turn_flag
						&& btn_flag[4] == turn_flag) { // 6,4
					pairs[j] = 6;
					j++;
					pairs[j] = 4;
					j++;
				}
			}
			break;
		case 6:
			if ((btn_flag[0] == turn_flag && btn_flag[7] == turn_flag && btn_flag[6] == turn_flag)) { // 0,7
				pairs[j] = 0;
				j++;
				pairs[j] = 7;
				j++;
			} else {
				if (btn_flag[6] == turn_flag && btn_flag[5] == turn_flag
						&& btn_flag[4] == turn_flag) { // 4,5
					pairs[j] = 4;
					j++;
					pairs[j] = 5;
					j++;
				}
			}
			break;
		case 7:
			if ((btn_flag[0] == turn_flag && btn_flag[7] == turn_flag && btn_flag[6] == turn_flag)) { // 0,6
				pairs[j] = 0;
				j++;
				pairs[j] = 6;
				j++;
			} else {
				if ((btn_flag[7] == turn_flag && btn_flag[15] == turn_flag && btn_flag[23] == turn_flag)) { // 15,23
					pairs[j] = 15;
					j++;
					pairs[j] = 23;
					j++;
				}
			}
			break;
		case 8:
			if ((btn_flag[8] == turn_flag && btn_flag[15] == turn_flag && btn_flag[14] == turn_flag)) { // 15,14
				pairs[j] = 15;
				j++;
				pairs[j] = 14;
				j++;
			} else {
				if (btn_flag[8] == turn_flag && btn_flag[9] == turn_flag
						&& btn_flag[10] == turn_flag) { // 9,10
					pairs[j] = 9;
					j++;
					pairs[j] = 10;
					j++;
				}
			}
			break;
		case 9:
			if ((btn_flag[1] == turn_flag && btn_flag[9] == turn_flag && btn_flag[17] == turn_flag)) { // 17,1
				pairs[j] = 17;
				j++;
				pairs[j] = 1;
				j++;
			} else {
				if (btn_flag[8] == turn_flag && btn_flag[9] == turn_flag
						&& btn_flag[10] == turn_flag) { // 8,10
					pairs[j] = 8;
					j++;
					pairs[j] = 10;
					j++;
				}
			}
			break;
		case 10:
			if ((btn_flag[10] == turn_flag && btn_flag[11] == turn_flag && btn_flag[12] == turn_flag)) { // 11,12
				pairs[j] = 11;
				j++;
				pairs[j] = 12;
				j++;
			} else {
				if (btn_flag[8] == turn_flag && btn_flag[9] == turn_flag
						&& btn_flag[10] == turn_flag) { // 8,9
					pairs[j] = 8;
					j++;
					pairs[j] = 9;
					j++;
				}
			}
			break;
		case 11:
			if ((btn_flag[10] == turn_flag && btn_flag[11] == turn_flag && btn_flag[12] == turn_flag)) { // 10,12
				pairs[j] = 10;
				j++;
				pairs[j] = 12;
				j++;
			} else {
				if ((btn_flag[19] == turn_flag && btn_flag[11] == turn_flag && btn_flag[3] == turn_flag)) { // 19,3
					pairs[j] = 19;
					j++;
					pairs[j] = 3;
					j++;
				}
			}
			break;
		case 12:
			if ((btn_flag[10] == turn_flag && btn_flag[11] == turn_flag && btn_flag[12] == turn_flag)) { // 10,11
				pairs[j] = 10;
				j++;
				pairs[j] = 11;
				j++;

			} else {
				if (btn_flag[14] == turn_flag && btn_flag[13] == turn_flag
						&& btn_flag[12] == turn_flag) { // 14,13
					pairs[j] = 14;
					j++;
					pairs[j] = 13;
					j++;
				}
			}
			break;
		case 13:
			if ((btn_flag[21] == turn_flag && btn_flag[13] == turn_flag && btn_flag[5] == turn_flag)) { // 21,5
				pairs[j] = 21;
				j++;
				pairs[j] = 5;
				j++;
			} else {
				if (btn_flag[14] == turn_flag && btn_flag[13] == turn_flag
						&& btn_flag[12] == turn_flag) { // 14,12
					pairs[j] = 14;
					j++;
					pairs[j] = 12;
					j++;
				}
			}
			break;
		case 14:
			if ((btn_flag[8] == turn_flag && btn_flag[15] == turn_flag && btn_flag[14] == turn_flag)) { // 8,15
				pairs[j] = 8;
				j++;
				pairs[j] = 15;
				j++;
			} else {
				if (btn_flag[14] == turn_flag && btn_flag[13] == turn_flag
						&& btn_flag[12] == turn_flag) { // 12,13
					pairs[j] = 12;
					j++;
					pairs[j] = 13;
					j++;
				}
			}
			break;
		case 15:
			if ((btn_flag[8] == turn_flag && btn_flag[15] == turn_flag && btn_flag[14] == turn_flag)) { // 8,14
				pairs[j] = 8;
				j++;
				pairs[j] = 14;
				j++;
			} else {
				if ((btn_flag[7] == turn_flag && btn_flag[15] == turn_flag && btn_flag[23] == turn_flag)) { // 7,23
					pairs[j] = 7;
					j++;
					pairs[j] = 23;
					j++;
				}
			}
			break;
		case 16:
			if ((btn_flag[16] == turn_flag && btn_flag[23] == turn_flag && btn_flag[22] == turn_flag)) { // 23,22
				pairs[j] = 23;
				j++;
				pairs[j] = 22;
				j++;
			} else {
				if (btn_flag[16] == turn_flag && btn_flag[17] == turn_flag
						&& btn_flag[18] == turn_flag) { // 17,18
					pairs[j] = 17;
					j++;
					pairs[j] = 18;
					j++;
				}
			}
			break;
		case 17:
			if ((btn_flag[1] == turn_flag && btn_flag[9] == turn_flag && btn_flag[17] == turn_flag)) { // 1,9
				pairs[j] = 1;
				j++;
				pairs[j] = 9;
				j++;
			} else {
				if (btn_flag[16] == turn_flag && btn_flag[17] == turn_flag
						&& btn_flag[18] == turn_flag) { // 16,18
					pairs[j] = 16;
					j++;
					pairs[j] = 18;
					j++;
				}
			}
			break;
		case 18:
			if ((btn_flag[18] == turn_flag && btn_flag[19] == turn_flag && btn_flag[20] == turn_flag)) { // 19,20
				pairs[j] = 19;
				j++;
				pairs[j] = 20;
				j++;
			} else {
				if (btn_flag[16] == turn_flag && btn_flag[17] == turn_flag
						&& btn_flag[18] == turn_flag) { // 16,17
					pairs[j] = 16;
					j++;
					pairs[j] = 17;
					j++;
				}
			}
			break;
		case 19:
			if ((btn_flag[18] == turn_flag && btn_flag[19] == turn_flag && btn_flag[20] == turn_flag)) { // 18,20
				pairs[j] = 18;
				j++;
				pairs[j] = 20;
				j++;
			} else {
				if ((btn_flag[19] == turn_flag && btn_flag[11] == turn_flag && btn_flag[3] == turn_flag)) { // 11,3
					pairs[j] = 11;
					j++;
					pairs[j] = 3;
					j++;
				}
			}
			break;
		case 20:
			if ((btn_flag[18] == turn_flag && btn_flag[19] == turn_flag && btn_flag[20] == turn_flag)) { // 19,18
				pairs[j] = 19;
				j++;
				pairs[j] = 18;
				j++;
			} else {
				if (btn_flag[22] == turn_flag && btn_flag[21] == turn_flag
						&& btn_flag[20] == turn_flag) { // 21,22
					pairs[j] = 21;
					j++;
					pairs[j] = 22;
					j++;
				}
			}
			break;
		case 21:
			if ((btn_flag[21] == turn_flag && btn_flag[13] == turn_flag && btn_flag[5] == turn_flag)) { // 13,5
				pairs[j] = 13;
				j++;
				pairs[j] = 5;
				j++;
			} else {
				if (btn_flag[22] == turn_flag && btn_flag[21] == turn_flag
						&& btn_flag[20] == turn_flag) { // 22,20
					pairs[j] = 22;
					j++;
					pairs[j] = 20;
					j++;
				}
			}
			break;
		case 22:
			if ((btn_flag[16] == turn_flag && btn_flag[23] == turn_flag && btn_flag[22] == turn_flag)) { // 16,23
				pairs[j] = 16;
				j++;
				pairs[j] = 23;
				j++;
			} else {
				if (btn_flag[22] == turn_flag && btn_flag[21] == turn_flag
						&& btn_flag[20] == turn_flag) { // 21,20
					pairs[j] = 21;
					j++;
					pairs[j] = 20;
					j++;
				}
			}
			break;
		case 23:
			if ((btn_flag[16] == turn_flag && btn_flag[23] == turn_flag && btn_flag[22] == turn_flag)) { // 16,22
				pairs[j] = 16;
				j++;
				pairs[j] = 22;
				j++;
			} else {
				if ((btn_flag[7] == turn_flag && btn_flag[15] == turn_flag && btn_flag[23] == turn_flag)) { // 7,15
					pairs[j] = 7;
					j++;
					pairs[j] = 15;
					j++;
				}
			}
			break;
		}
		return pairs;
	}

	/**
	 * The back key is consumed and replaced by a quit confirmation; other keys keep their default
	 * handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exitByBackKey();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Asks before leaving. Yes cancels any pending android move and finishes the activity, and No
	 * leaves the game running unchanged.
	 */
	protected void exitByBackKey() {
		new AlertDialog.Builder(Game_Screen_Activity_Hard.this)
				.setMessage("Are you sure you want to quit?")
				.setPositiveButton(
						"Yes",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// a pending android move must not run on the closed screen
								h.removeCallbacksAndMessages(null);
								finish();
							}
						})
				.setNegativeButton(
						"No",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {

							}
						}).show();
	}
}
