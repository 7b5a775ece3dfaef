/*
 * Plays two-player games on one screen, reached through New Game and two players. The tests cover
 * placement, a mill's removal, protected pawns, phase-two moves to a highlighted neighbour, a
 * blocked side losing, the restart from the result dialog, and the back key's confirmation. Board
 * state is read from btn_flag, where 3 marks a highlighted point, and the turn from turn_flag.
 */
package com.example.ninetwonine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import nine.two.nine.R;

/** Two players on one phone. */
@RunWith(RobolectricTestRunner.class)
public class TwoPlayerGameTest extends Host {

	/** Player 1 ends on 0, 2, 4, 6, 9, 12, 14, 20, 22 and player 2 on 3, 5, 7, 8, 10, 11, 13, 16, 17: no mill. */
	static final int[] PLACEMENT = { 0, 3, 2, 5, 4, 7, 6, 8, 9, 10, 12, 11, 14, 13, 20, 16, 22, 17 };

	private Game_Screen_Activity newGame() {
		return (Game_Screen_Activity) open(open(startMenu(), R.id.newgame), R.id.player2btn);
	}

	@Test
	public void aWholeGameFromTheMenuToPlayerOnesWin() {
		Game_Screen_Activity game = newGame();
		// The eighteen placements, player 1 first, leave both placement counters at 0 and make no
		// mill, so no removal interrupts them.
		tap(game, PLACEMENT);
		assertEquals("0", text(game, R.id.textView1));
		assertEquals("0", text(game, R.id.textView2));
		assertEquals("Game Phase 2 Start", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

		// player 1 shuttles 9 -> 1 into the mill 0-1-2 and back; player 2 shuttles 16 <-> 23
		int[] removed = { 3, 5, 8, 10, 11, 13, 17 };
		// Player 2 starts phase two with nine pawns, and after these seven removals it has 9 - 7 =
		// 2 left, which gives player 1 the game.
		for (int i = 0; i < removed.length; i++) {
			tap(game, 9, 1);
			assertEquals("KILL OPPONENT PAWNS", ShadowToast.getTextOfLatestToast());
			tap(game, removed[i]);
			assertEquals(0, game.btn_flag[removed[i]]);
			assertEquals("" + (i + 1), text(game, R.id.TextView02));
			if (i < removed.length - 1) {
				// Player 2 steps 16 to 23, player 1 backs out of the mill from 1 to 9, and player
				// 2 returns to 16, so the next 9 to 1 forms 0-1-2 again; this is skipped after the
				// winning removal.
				tap(game, 16, 23, 1, 9, 23, 16);
			}
		}
		AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Player1 Won The Game", shadowOf(result).getMessage());

		int[] board = game.btn_flag.clone();
		tap(game, 16, 23, 1, 9);
		assertArrayEquals("the board takes no more clicks", board, game.btn_flag);

		// The dialog's click is handled once the main looper idles: the old screen finishes, and
		// the new one, started with GAME_MODE 2, has an empty board and nine pawns to place.
		result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(game.isFinishing());
		Intent again = shadowOf(game).getNextStartedActivity();
		assertEquals(2, again.getIntExtra("GAME_MODE", 0));
		Game_Screen_Activity fresh = (Game_Screen_Activity) start(again);
		assertArrayEquals(new int[24], fresh.btn_flag);
		assertEquals("9", text(fresh, R.id.textView1));
	}

	@Test
	public void aMillLetsItsMakerRemoveAnOpponentPawn() {
		Game_Screen_Activity game = newGame();
		// Player 1 places on 0 and 1, and player 2 on 8 and 9; clicking the taken point 8 is
		// refused, and player 1 keeps the turn.
		tap(game, 0, 8, 1, 9);
		tap(game, 8);
		assertEquals("INVALID CLICK", ShadowToast.getTextOfLatestToast());
		assertEquals(1, game.turn_flag);

		tap(game, 2);
		assertEquals("KILL OPPONENT PAWNS", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.btn_player1, imageOf(game, 2));
		// While a removal is pending, player 1's own pawn and an empty point are both refused
		// without passing the turn.
		tap(game, 2);
		assertEquals("INVALID CLICK", ShadowToast.getTextOfLatestToast());
		tap(game, 5);
		assertEquals("INVALID CLICK", ShadowToast.getTextOfLatestToast());
		assertEquals(1, game.turn_flag);

		tap(game, 8);
		assertEquals(0, game.btn_flag[8]);
		assertEquals(R.drawable.btn_default, imageOf(game, 8));
		assertEquals("1", text(game, R.id.TextView02));
		assertEquals("6", text(game, R.id.textView1));
		assertEquals(2, game.turn_flag);
	}

	@Test
	public void pawnsInAMillAreProtected() {
		Game_Screen_Activity game = newGame();
		// player 2 makes the mill 8-9-10 and takes 16, then 10-11-12 and takes 18
		tap(game, 16, 8, 18, 9, 20, 10, 16, 0, 11, 1, 12, 18);
		assertEquals("2", text(game, R.id.TextView01));
		assertEquals(1, game.turn_flag);

		// Player 2's five pawns on 8 to 12 all stand in the mills 8-9-10 or 10-11-12, so player
		// 1's mill 0-1-2 removes nothing and the turn passes.
		tap(game, 2);
		assertEquals("OPPONENT IS SECURED", ShadowToast.getTextOfLatestToast());
		assertEquals(2, game.turn_flag);
		assertEquals(0, game.win_flag);

		// Player 1 makes 6-7-0 while player 2 adds 3 and 13; then 9 is refused because it stands
		// in a mill, and 3, outside any mill, is removed.
		tap(game, 3, 7, 13, 6);
		assertEquals("KILL OPPONENT PAWNS", ShadowToast.getTextOfLatestToast());
		tap(game, 9);
		assertEquals("INVALID KILL", ShadowToast.getTextOfLatestToast());
		assertEquals(2, game.btn_flag[9]);
		tap(game, 3);
		assertEquals(0, game.btn_flag[3]);
		assertEquals(2, game.turn_flag);
	}

	@Test
	public void phaseTwoMovesAPawnToAHighlightedNeighbour() {
		Game_Screen_Activity game = newGame();
		tap(game, PLACEMENT);
		assertEquals(18, game.count_flag);

		tap(game, 4);
		assertEquals("NO NEIGHBOURS FOUND", ShadowToast.getTextOfLatestToast());
		tap(game, 3);
		assertEquals("INVALID CLICK", ShadowToast.getTextOfLatestToast());

		// Of 9's neighbours 1, 8, 10 and 17, only 1 is empty, so only 1 is highlighted.
		tap(game, 9);
		assertEquals(3, game.btn_flag[1]);
		assertEquals(R.drawable.btn_kill, imageOf(game, 1));
		tap(game, 15);
		assertEquals("a click off the highlights keeps the selection", 3, game.btn_flag[1]);
		tap(game, 0);
		assertEquals(1, game.btn_flag[0]);
		assertEquals(3, game.btn_flag[1]);

		// Moving 9 to 1 completes 0-1-2, which sets win_flag.
		tap(game, 1);
		assertEquals(1, game.btn_flag[1]);
		assertEquals(0, game.btn_flag[9]);
		assertEquals(R.drawable.btn_default, imageOf(game, 9));
		assertEquals(1, game.win_flag);
	}

	@Test
	public void aSideThatCannotMoveLoses() {
		Game_Screen_Activity game = newGame();
		// the last placement leaves player 1's only pawn, on 0, between player 2's on 1 and 7
		game.btn_flag[0] = 1;
		game.btn_flag[1] = 2;
		// With 17 placements counted, the click on 7 is the eighteenth and last, after which
		// player 1 has no move.
		game.count_flag = 17;
		game.turn_flag = 2;
		tap(game, 7);
		AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(result.isShowing());
		assertEquals("Player2 Won The Game", shadowOf(result).getMessage());
	}

	@Test
	public void theBackKeyAsksBeforeQuitting() {
		Game_Screen_Activity game = newGame();
		assertTrue(game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure you want to quit?", shadowOf(ask).getMessage());
		ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(game.isFinishing());

		game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(game.isFinishing());
	}
}
