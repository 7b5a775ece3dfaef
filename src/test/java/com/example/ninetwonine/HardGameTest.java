package com.example.ninetwonine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import nine.two.nine.R;

/** The hard game against Android. */
@RunWith(RobolectricTestRunner.class)
public class HardGameTest extends AgainstAndroid {

	private static Game_Screen_Activity_Hard game(int[] human, int[] android, int turns) {
		startMenu();
		Game_Screen_Activity_Hard game = (Game_Screen_Activity_Hard) start(
				new Intent("Game_Screen_Activity_Hard").putExtra("GAME_MODE", 2));
		set(game.btn_flag, human, android);
		game.count_flag = turns;
		return game;
	}

	/** The human moves from one point to another in phase two, then Android answers. */
	private static Game_Screen_Activity_Hard afterMove(int[] human, int[] android, int from, int to) {
		Game_Screen_Activity_Hard game = game(human, android, 18);
		tap(game, from, to);
		assertEquals(1, game.btn_flag[to]);
		wait(3000);
		assertEquals(1, game.turn_flag);
		return game;
	}

	@Test
	public void placementAndPhaseTwoAgainstAndroidFromTheMenu() {
		Game_Screen_Activity_Hard game = (Game_Screen_Activity_Hard) open(
				open(open(startMenu(), R.id.newgame), R.id.player1btn), R.id.hard);
		playIntoPhaseTwo(game, game.btn_flag, () -> game.turn_flag, () -> game.count_flag);
	}

	@Test
	public void androidMakesNoMoveAfterTheHumanWins() {
		Game_Screen_Activity_Hard game = game(new int[] { 0, 1 }, new int[] { 8, 10 }, 4);
		game.android_kill_count = 6;
		humanWinsAndAndroidStays(game, game.btn_flag, "You Won The Game.");
	}

	@Test
	public void inPlacementAndroidCompletesAMillBeforeItBlocks() {
		Game_Screen_Activity_Hard game = game(new int[] { 0, 1 }, new int[] { 8, 9 }, 4);
		tap(game, 20);
		wait(3000);
		assertEquals(2, game.btn_flag[10]);
		assertEquals("the threat on 2 is left open", 0, game.btn_flag[2]);
		assertEquals("a pawn of the human's next mill is removed", 0, game.btn_flag[1]);
		assertEquals("1", text(game, R.id.TextView01));

		game = game(new int[] { 0 }, new int[] {}, 0);
		tap(game, 1);
		wait(3000);
		assertEquals(2, game.btn_flag[2]);
	}

	@Test
	public void inPhaseTwoAndroidFollowsItsPriorities() {
		// 1. complete a mill (9 -> 17; 16 and 18 stand in mills of their own), removing the pawn
		// that could step into a mill of the human's
		Game_Screen_Activity_Hard game = afterMove(new int[] { 0, 1, 3, 5 },
				new int[] { 9, 16, 18, 19, 20, 22, 23 }, 5, 6);
		assertArrayEquals(new int[] { 0, 2, 0 }, new int[] { game.btn_flag[9], game.btn_flag[17], game.btn_flag[3] });
		assertEquals("1", text(game, R.id.TextView01));

		// 2. block the mill 3-11-19 that the human could make next (10 -> 11)
		game = afterMove(new int[] { 3, 19, 12, 4 }, new int[] { 10, 20 }, 4, 5);
		assertArrayEquals(new int[] { 0, 2 }, new int[] { game.btn_flag[10], game.btn_flag[11] });

		// 3. step out of its own mill while the human has no mill to make
		game = afterMove(new int[] { 4, 12 }, new int[] { 16, 17, 18, 10 }, 4, 5);
		assertArrayEquals(new int[] { 0, 2, 2 }, new int[] { game.btn_flag[16], game.btn_flag[23], game.btn_flag[10] });

		// 4. with a human mill in reach, keep the mill and move a pawn from outside it
		game = afterMove(new int[] { 0, 1, 3, 5 }, new int[] { 16, 17, 18, 10 }, 5, 6);
		assertArrayEquals(new int[] { 2, 2, 2, 2, 0 }, new int[] { game.btn_flag[16], game.btn_flag[17],
				game.btn_flag[18], game.btn_flag[9], game.btn_flag[10] });

		// 5. every pawn in the mill: one of them moves all the same
		game = afterMove(new int[] { 0, 1, 3, 5 }, new int[] { 16, 17, 18 }, 5, 6);
		assertEquals("one pawn left the mill", 4, game.btn_flag[16] + game.btn_flag[17] + game.btn_flag[18]);
	}
}
