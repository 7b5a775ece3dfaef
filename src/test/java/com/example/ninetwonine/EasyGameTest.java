/*
 * Plays the easy one-player game, reached from the menu through New Game, one player and Easy, and
 * checks how Android places. It must answer every turn into phase two and make no move once the
 * human has won. Given the choice, it finishes its own mill rather than blocking, and it blocks a
 * two-pawn threat.
 */
package com.example.ninetwonine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import nine.two.nine.R;

/** The easy game against Android. */
@RunWith(RobolectricTestRunner.class)
public class EasyGameTest extends AgainstAndroid {

	private Game_Screen_Activity_1 newGame() {
		return (Game_Screen_Activity_1) open(open(open(startMenu(), R.id.newgame), R.id.player1btn), R.id.easy);
	}

	@Test
	public void placementAndPhaseTwoAgainstAndroidFromTheMenu() {
		Game_Screen_Activity_1 game = newGame();
		playIntoPhaseTwo(game, game.btn_flag, () -> game.turn_flag, () -> game.count_flag);
	}

	@Test
	public void androidMakesNoMoveAfterTheHumanWins() {
		Game_Screen_Activity_1 game = newGame();
		set(game.btn_flag, new int[] { 0, 1 }, new int[] { 8, 10 });
		// With six of Android's pawns already counted as taken, the removal in
		// humanWinsAndAndroidStays is the seventh and ends the game.
		game.android_kill_count = 6;
		humanWinsAndAndroidStays(game, game.btn_flag, "You Won The Game");
	}

	@Test
	public void androidCompletesItsMillAndRemovesAPawnOutsideAMill() {
		Game_Screen_Activity_1 game = newGame();
		set(game.btn_flag, new int[] { 0, 1, 2, 20 }, new int[] { 8, 9 });
		// Placing on 22 threatens 21, but Android completes 8-9-10 instead and removes 20, the
		// lower of the human's two pawns outside the mill 0-1-2.
		tap(game, 22);
		wait(3000);
		assertEquals(2, game.btn_flag[10]);
		assertEquals("the lowest pawn outside a mill goes", 0, game.btn_flag[20]);
		assertArrayEquals(new int[] { 1, 1, 1 }, new int[] { game.btn_flag[0], game.btn_flag[1], game.btn_flag[2] });
		assertEquals("1", text(game, R.id.TextView01));
	}

	@Test
	public void androidBlocksTheHumansMill() {
		Game_Screen_Activity_1 game = newGame();
		set(game.btn_flag, new int[] { 0 }, new int[] {});
		tap(game, 1);
		wait(3000);
		assertEquals(2, game.btn_flag[2]);
	}
}
