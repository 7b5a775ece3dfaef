/*
 * Walks from the menu to each secondary screen and checks what its buttons start, using click to
 * capture the intent and resolve to map it to a class. The options test follows the shared mute
 * flag menu.volume_flag and the static player menu.bgsound across screens. The gift tests set the
 * shadow TelephonyManager's device id before the screen opens. The last test builds every screen
 * directly to check how pause and resume treat the music.
 */
package com.example.ninetwonine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

import nine.two.nine.R;

/** The menu's screens, each reached from the menu as a user reaches it. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends Host {

	@Test
	public void newGameScreenOffersOneOrTwoPlayersAndBack() {
		Activity newgame = open(startMenu(), R.id.newgame);

		assertEquals(Game_Mode_Screen_Activity.class, resolve(click(newgame, R.id.player1btn)));
		Intent two = click(newgame, R.id.player2btn);
		assertEquals(Game_Screen_Activity.class, resolve(two));
		// Two players skip the difficulty screen and go straight to the game with GAME_MODE 2.
		assertEquals(2, two.getIntExtra("GAME_MODE", 0));

		newgame.findViewById(R.id.newgame_back).performClick();
		assertTrue(newgame.isFinishing());
	}

	@Test
	public void difficultyScreenStartsEasyOrHardAndBack() {
		Activity mode = open(open(startMenu(), R.id.newgame), R.id.player1btn);

		// Easy sends GAME_MODE 1 and hard sends 2, and a missing extra would read as the default 0
		// and fail both checks.
		Intent easy = click(mode, R.id.easy);
		assertEquals(Game_Screen_Activity_1.class, resolve(easy));
		assertEquals(1, easy.getIntExtra("GAME_MODE", 0));
		Intent hard = click(mode, R.id.hard);
		assertEquals(Game_Screen_Activity_Hard.class, resolve(hard));
		assertEquals(2, hard.getIntExtra("GAME_MODE", 0));

		mode.findViewById(R.id.back).performClick();
		assertTrue(mode.isFinishing());
	}

	@Test
	public void helpScreenShowsScrollableRulesAndBack() {
		Activity help = open(startMenu(), R.id.help);
		TextView rules = help.findViewById(R.id.textView1);

		// The rules text begins with a space, so the expected prefix keeps it.
		assertTrue(rules.getText().toString().startsWith(" How to play"));
		assertEquals(9, rules.getMaxLines());
		assertTrue(rules.getMovementMethod() instanceof ScrollingMovementMethod);

		help.findViewById(R.id.back_help).performClick();
		assertTrue(help.isFinishing());
	}

	@Test
	public void optionsToggleTheMusicAndOpenGiftInfoAndBack() {
		menu m = startMenu();
		Activity options = open(m, R.id.options);
		ImageView volume = options.findViewById(R.id.volume);
		// sound1 is the unmuted icon and sound2 the muted one, compared by the resource id each
		// drawable was created from.
		assertEquals(R.drawable.sound1, imageOf(volume));

		volume.performClick();
		assertEquals(1, menu.volume_flag);
		assertFalse(menu.bgsound.isPlaying());
		assertEquals(R.drawable.sound2, imageOf(volume));
		// the mute holds on every later screen, and the options screen shows it when opened again
		open(m, R.id.help);
		assertFalse(menu.bgsound.isPlaying());
		assertEquals(R.drawable.sound2, imageOf(open(m, R.id.options).findViewById(R.id.volume)));

		// The click goes to the first options screen's view, and it still toggles the shared flag
		// back to 0 and resumes the music.
		volume.performClick();
		assertEquals(0, menu.volume_flag);
		assertTrue(menu.bgsound.isPlaying());
		assertEquals(R.drawable.sound1, imageOf(volume));

		assertEquals(Game_Gift_Activity.class, resolve(click(options, R.id.gift)));
		Intent info = click(options, R.id.info);
		assertEquals(Intent.ACTION_VIEW, info.getAction());
		assertEquals(Uri.parse("https://game-info.example/"), info.getData());

		options.findViewById(R.id.Back).performClick();
		assertTrue(options.isFinishing());
	}

	@Test
	public void giftScreenSharesTheDeviceIdOpensTheFormAndBack() {
		phoneWithDeviceId("356938035643809");
		Activity gift = openGift();
		assertEquals("Your Referral Number : 356938035643809",
				((TextView) gift.findViewById(R.id.textView1)).getText().toString());

		Intent chooser = click(gift, R.id.imageView3);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The share button wraps its ACTION_SEND intent in a chooser, so the text is read from the
		// chooser's EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("my referral id is 356938035643809."));

		Intent form = click(gift, R.id.imageView1);
		assertEquals(Intent.ACTION_VIEW, form.getAction());
		assertEquals("https", form.getData().getScheme());

		// RoboMenu gives onCreateOptionsMenu a menu to fill without a real window.
		Menu options = new RoboMenu(gift);
		assertTrue(gift.onCreateOptionsMenu(options));

		gift.findViewById(R.id.imageView2).performClick();
		assertTrue(gift.isFinishing());
	}

	@Test
	public void giftScreenFallsBackToTheFixedNumberWithoutADeviceId() {
		// A null id and a blank one both lead to the fixed number, both on screen and in the
		// shared text.
		for (String none : new String[] { null, "  " }) {
			phoneWithDeviceId(none);
			Activity gift = openGift();
			assertEquals("Your Referral Number : 4657901299",
					((TextView) gift.findViewById(R.id.textView1)).getText().toString());
			Intent send = click(gift, R.id.imageView3).getParcelableExtra(Intent.EXTRA_INTENT);
			assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("4657901299"));
		}
		// a platform that keeps the id from the app, as current ones do, throws instead
		phoneWithDeviceId("356938035643809");
		shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE))
				.setReadPhoneStatePermission(false);
		assertEquals("Your Referral Number : 4657901299", text(openGift(), R.id.textView1));
	}

	/** Every screen pauses the music when it leaves and resumes it unless muted. */
	@Test
	public void everyScreenPausesTheMusicAndResumesItUnlessMuted() {
		// The menu is launched first, as MenuTest sees it start menu.bgsound, and each screen is
		// then built directly, without the clicks that lead to it.
		startMenu();
		Class<?>[] screens = { menu.class, Newgame_Screen_Activity.class, Game_Mode_Screen_Activity.class,
				Help_Screen_Activity.class, Option_Screen_Activity.class, Game_Gift_Activity.class,
				Game_Screen_Activity.class, Game_Screen_Activity_1.class, Game_Screen_Activity_Hard.class };
		// With no device id, the gift screen in the list takes its fallback path.
		phoneWithDeviceId(null);
		for (Class<?> screen : screens) {
			// The flag is reset each round, because the previous round ends with the music muted.
			menu.volume_flag = 0;
			@SuppressWarnings("unchecked")
			ActivityController<Activity> c = Robolectric.buildActivity((Class<Activity>) screen,
					new Intent().putExtra("GAME_MODE", 2)).setup();
			assertTrue(screen.getSimpleName(), menu.bgsound.isPlaying());
			c.pause();
			assertFalse(screen.getSimpleName(), menu.bgsound.isPlaying());
			c.resume();
			assertTrue(screen.getSimpleName(), menu.bgsound.isPlaying());
			// Muting between pause and resume checks that resume reads volume_flag instead of
			// always restarting the music.
			c.pause();
			menu.volume_flag = 1;
			c.resume();
			assertFalse(screen.getSimpleName(), menu.bgsound.isPlaying());
			c.pause().stop().destroy();
		}
	}

	private Activity openGift() {
		return open(open(startMenu(), R.id.options), R.id.gift);
	}

	/**
	 * A null id leaves the shadow TelephonyManager with no device id to report.
	 */
	private static void phoneWithDeviceId(String id) {
		Context app = RuntimeEnvironment.getApplication();
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId(id);
	}

	/**
	 * Returns the resource id that the view's drawable was created from, so it compares directly
	 * with R.drawable constants.
	 */
	private static int imageOf(ImageView view) {
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}
}
