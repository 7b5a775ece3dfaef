package com.example.ninetwonine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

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
		assertTrue(m.findViewById(R.id.newgame).isShown());

		assertEquals(Newgame_Screen_Activity.class, clickAndResolve(m, R.id.newgame));
		assertEquals(Option_Screen_Activity.class, clickAndResolve(m, R.id.options));
		assertEquals(Help_Screen_Activity.class, clickAndResolve(m, R.id.help));

		m.findViewById(R.id.quit).performClick();
		assertFalse(menu.bgsound.isPlaying());
		assertTrue(m.isFinishing());
	}

	private Class<? extends Activity> clickAndResolve(Activity from, int id) {
		from.findViewById(id).performClick();
		Intent next = shadowOf(from).getNextStartedActivity();
		return resolve(next);
	}
}
