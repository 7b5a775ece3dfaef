package com.example.ninetwonine;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part of a run: Robolectric stands in for the phone, so the tests describe the media
 * that MediaPlayer plays and reach each screen as a user does, through the manifest.
 */
public abstract class Host {

	@Before
	public void describeMedia() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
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
		try {
			return (Class<? extends Activity>) Class.forName(info.activityInfo.name);
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	static Activity start(Intent intent) {
		return Robolectric.buildActivity(resolve(intent), intent).setup().get();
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
}
