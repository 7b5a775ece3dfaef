/*
 * Launches the app from its launch intent and checks the menu: its music is playing, its four
 * buttons are shown, three of them lead to their screens, and Quit stops the music and finishes
 * the menu.
 */
package com.example.ninetwonine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import nine.two.nine.R;

/** The start: the launcher activity brings up the main menu with its music. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest extends Host {

	@Test
	public void menuPlaysMusicOpensEachScreenAndQuits() {
		menu m = startMenu();
		assertTrue(menu.bgsound.isPlaying());
		for (int button : new int[] { R.id.newgame, R.id.options, R.id.help, R.id.quit }) {
			assertTrue(m.findViewById(button).isShown());
		}

		// These intents are only resolved, not started, and resolve also asserts that each screen
		// is declared landscape.
		assertEquals(Newgame_Screen_Activity.class, resolve(click(m, R.id.newgame)));
		assertEquals(Option_Screen_Activity.class, resolve(click(m, R.id.options)));
		assertEquals(Help_Screen_Activity.class, resolve(click(m, R.id.help)));

		m.findViewById(R.id.quit).performClick();
		assertFalse(menu.bgsound.isPlaying());
		assertTrue(m.isFinishing());
	}
}
