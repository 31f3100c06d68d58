/*
 * Stand-in for the SlidingMenu library's fragment activity (com.slidingmenu.lib.app), which no
 * registry serves: the activity's content sits in a SlidingMenu in front of the behind view.
 */
package com.slidingmenu.lib.app;

import android.view.View;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.slidingmenu.lib.SlidingMenu;

public class SlidingFragmentActivity extends SherlockFragmentActivity {
	private SlidingMenu mSlidingMenu;

	public SlidingMenu getSlidingMenu() {
		if (mSlidingMenu == null)
			mSlidingMenu = new SlidingMenu(this);
		return mSlidingMenu;
	}

	@Override
	public void setContentView(int layoutResID) {
		setContentView(getLayoutInflater().inflate(layoutResID, getSlidingMenu(), false));
	}

	@Override
	public void setContentView(View view) {
		getSlidingMenu().setContent(view);
		super.setContentView(getSlidingMenu());
	}

	public void setBehindContentView(View view) {
		getSlidingMenu().setMenu(view);
	}

	public void toggle() {
		getSlidingMenu().toggle();
	}
}
