package com.example.ninetwonine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import nine.two.nine.R;

/**
 * The host's part of a run: Robolectric stands in for the phone, so the tests describe the media
 * that MediaPlayer plays and reach each screen as a user does, through the manifest.
 */
public abstract class Host {

	/** The board's points 0 to 23, in the order that the game screens number them. */
	static final int[] POINTS = { R.id.title, R.id.info, R.id.helpbtn, R.id.imageView4, R.id.imageView5,
			R.id.imageView6, R.id.imageView7, R.id.imageView8, R.id.imageView9, R.id.imageView10,
			R.id.imageView11, R.id.imageView12, R.id.imageView13, R.id.imageView14, R.id.imageView15,
			R.id.imageView16, R.id.imageView17, R.id.imageView18, R.id.imageView19, R.id.imageView20,
			R.id.imageView21, R.id.imageView22, R.id.imageView23, R.id.imageView24 };

	@Before
	public void describeMedia() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
		menu.volume_flag = 0;
	}

	static menu startMenu() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("nine.two.nine");
		assertNotNull(launch);
		return (menu) start(launch);
	}

	@SuppressWarnings("unchecked")
	static Class<? extends Activity> resolve(Intent intent) {
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
		assertNotNull("no activity for " + intent, info);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, info.activityInfo.screenOrientation);
		try {
			return (Class<? extends Activity>) Class.forName(info.activityInfo.name);
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	static Activity start(Intent intent) {
		return Robolectric.buildActivity(resolve(intent), intent).setup().get();
	}

	/** Clicks the board's points in turn. */
	static void tap(Activity game, int... points) {
		for (int p : points) {
			game.findViewById(POINTS[p]).performClick();
		}
	}

	/** Clicks the view and returns the intent that the click started. */
	static Intent click(Activity from, int id) {
		from.findViewById(id).performClick();
		Intent next = shadowOf(from).getNextStartedActivity();
		assertNotNull(next);
		return next;
	}

	/** Clicks the view and starts the screen that the click asked for. */
	static Activity open(Activity from, int id) {
		return start(click(from, id));
	}

	static String text(Activity game, int id) {
		return ((TextView) game.findViewById(id)).getText().toString();
	}

	static int imageOf(Activity game, int point) {
		return shadowOf(((ImageView) game.findViewById(POINTS[point])).getDrawable()).getCreatedFromResId();
	}
}
