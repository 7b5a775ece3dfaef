package com.example.ninetwonine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import java.time.Duration;
import java.util.function.IntSupplier;

import org.robolectric.shadows.ShadowAlertDialog;

/**
 * What the human does in a game against Android: the board's lines, and a way of playing that no
 * choice of Android's can block before phase two.
 */
public abstract class AgainstAndroid extends Host {

	static final int[][] LINES = { { 0, 1, 2 }, { 2, 3, 4 }, { 4, 5, 6 }, { 6, 7, 0 }, { 8, 9, 10 },
			{ 10, 11, 12 }, { 12, 13, 14 }, { 14, 15, 8 }, { 16, 17, 18 }, { 18, 19, 20 }, { 20, 21, 22 },
			{ 22, 23, 16 }, { 1, 9, 17 }, { 3, 11, 19 }, { 5, 13, 21 }, { 7, 15, 23 } };

	static boolean adjacent(int a, int b) {
		for (int[] l : LINES) {
			for (int i = 0; i < 2; i++) {
				if ((l[i] == a && l[i + 1] == b) || (l[i] == b && l[i + 1] == a)) {
					return true;
				}
			}
		}
		return false;
	}

	static boolean inMill(int[] board, int point, int side) {
		for (int[] l : LINES) {
			if ((l[0] == point || l[1] == point || l[2] == point)
					&& board[l[0]] == side && board[l[1]] == side && board[l[2]] == side) {
				return true;
			}
		}
		return false;
	}

	static boolean canMove(int[] board, int side) {
		for (int p = 0; p < 24; p++) {
			for (int q = 0; q < 24; q++) {
				if (board[p] == side && board[q] == 0 && adjacent(p, q)) {
					return true;
				}
			}
		}
		return false;
	}

	/** Points next to the human's pawns that the human does not hold. */
	static int reach(int[] board) {
		int n = 0;
		for (int q = 0; q < 24; q++) {
			for (int p = 0; p < 24; p++) {
				if (board[q] != 1 && board[p] == 1 && adjacent(p, q)) {
					n++;
					break;
				}
			}
		}
		return n;
	}

	static void set(int[] board, int[] human, int[] android) {
		for (int p : human) {
			board[p] = 1;
		}
		for (int p : android) {
			board[p] = 2;
		}
	}

	/**
	 * Places where the human's pawns reach the most points, and after a mill removes the first
	 * Android pawn that may go. Every choice of Android's leaves the human reaching 11 points or
	 * more when placement ends, more than Android's nine pawns can fill.
	 */
	static void humanPlaces(Activity game, int[] board) {
		int best = -1;
		int most = -1;
		for (int p = 0; p < 24; p++) {
			int[] trial = board.clone();
			trial[p] = 1;
			if (board[p] == 0 && reach(trial) > most) {
				most = reach(trial);
				best = p;
			}
		}
		tap(game, best);
		if (inMill(board, best, 1)) {
			for (int p = 0; p < 24; p++) {
				if (board[p] == 2 && !inMill(board, p, 2)) {
					tap(game, p);
					break;
				}
			}
		}
	}

	/** Moves the first pawn that can go without making a mill or blocking Android. */
	static void humanMovesQuietly(Activity game, int[] board) {
		for (int from = 0; from < 24; from++) {
			for (int to = 0; to < 24; to++) {
				if (board[from] != 1 || board[to] != 0 || !adjacent(from, to)) {
					continue;
				}
				int[] trial = board.clone();
				trial[from] = 0;
				trial[to] = 1;
				if (!inMill(trial, to, 1) && canMove(trial, 2)) {
					tap(game, from, to);
					return;
				}
			}
		}
		throw new AssertionError("no quiet move");
	}

	static void wait(int millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** The human completes the mill 0-1-2 and takes Android's seventh pawn, on 8. */
	static void humanWinsAndAndroidStays(Activity game, int[] board, String message) {
		tap(game, 2, 8);
		AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(message, shadowOf(result).getMessage());
		int[] won = board.clone();
		wait(3000);
		assertArrayEquals("Android moves no more", won, board);
		assertEquals(result, ShadowAlertDialog.getLatestAlertDialog());
	}

	/** Plays placement and one move of phase two, checking that Android answers each turn. */
	static void playIntoPhaseTwo(Activity game, int[] board, IntSupplier turn, IntSupplier turns) {
		for (int round = 1; round <= 9; round++) {
			humanPlaces(game, board);
			assertEquals(2, turn.getAsInt());
			int[] pending = board.clone();
			tap(game, 0, 1, 2);
			assertArrayEquals("clicks while Android is to move do nothing", pending, board);
			wait(2999);
			assertArrayEquals("Android waits 3 s", pending, board);
			wait(1);
			assertEquals("Android answers, and the turn comes back", 1, turn.getAsInt());
			assertEquals(2 * round, turns.getAsInt());
		}
		assertEquals("Game Phase 2 Start", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

		humanMovesQuietly(game, board);
		assertEquals(19, turns.getAsInt());
		wait(3000);
		assertEquals(1, turn.getAsInt());
		assertEquals(20, turns.getAsInt());
	}
}
