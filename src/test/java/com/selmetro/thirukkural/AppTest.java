/*
 * Before each test, makes AsyncTasks run inline and builds a fresh launcher into main. Subclasses
 * then reach screens through openFromMenu or startNext, read shown text with text, and flush
 * main-thread work with idle.
 */
package com.selmetro.thirukkural;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import dalvik.system.CloseGuard;

import com.selmetro.thirukkuralaram.R;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Starts screens the way the app does: from the launcher's menu, then by the intents they send. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	MainActivity main;

	/** Every run of the app begins at its launcher, which loads the settings and fonts. */
	@Before
	public void startTheApp() {
		// The app leaves its cursors to the collector; keep the host from logging each one.
		CloseGuard.setEnabled(false);
		// AsyncTask background work runs at once on the test thread. Callbacks posted to the main
		// looper still need idle().
		ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
		main = launcher();
	}

	static MainActivity launcher() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Taps menu entry `entry` of the launcher and starts the screen it asks for. */
	<T extends Activity> T openFromMenu(int entry) {
		GridView grid = main.findViewById(R.id.gridView1);
		// Builds the entry's view from the adapter rather than using the laid-out grid, then
		// clicks its image. The menu's click listener must therefore sit on that image.
		grid.getAdapter().getView(entry, null, grid).findViewById(R.id.grid_item_image).performClick();
		return startNext(main);
	}

	/** Starts the activity that `from` last asked for, with that intent. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T startNext(Activity from) {
		// Consumes the last started intent. If no intent was started, this is null and the next
		// line throws.
		Intent intent = shadowOf(from).getNextStartedActivity();
		try {
			Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
			return Robolectric.buildActivity(type, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}
}
