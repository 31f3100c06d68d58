/*
 * Resolves the manifest's launcher activity through the package manager, builds it with its own
 * launch intent and prints its title and the number of entries in its grid, then one MENU_DESC
 * name per entry.
 */
package com.selmetro.thirukkural;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part in starting the app: it launches the manifest's launcher activity under
 * Robolectric and prints the entries of its first screen. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
		ListAdapter menu = ((GridView) screen.findViewById(com.selmetro.thirukkuralaram.R.id.gridView1)).getAdapter();
		System.out.println(screen.getTitle() + ": " + menu.getCount() + " entries");
		// MENU_DESC is indexed by grid position, so it needs at least as many names as the adapter
		// has entries.
		for (int i = 0; i < menu.getCount(); i++)
			System.out.println((i + 1) + ". " + MainActivity.MENU_DESC[i]);
	}
}
