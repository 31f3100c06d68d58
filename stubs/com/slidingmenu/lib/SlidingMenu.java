/*
 * Stand-in for the SlidingMenu library (com.slidingmenu.lib), which no registry serves: it holds a
 * screen's content and a menu behind it, and shows one of the two.
 */
package com.slidingmenu.lib;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
	private View mContent;
	private View mMenu;

	public SlidingMenu(Context context) {
		super(context);
	}

	/** Puts the screen's content in front, in place of any earlier content. */
	public void setContent(View content) {
		removeView(mContent);
		mContent = content;
		addView(content);
	}

	/** Puts the menu behind the content, hidden until the menu is toggled open. */
	public void setMenu(View menu) {
		removeView(mMenu);
		mMenu = menu;
		addView(menu, 0);
		showContent();
	}

	public boolean isMenuShowing() {
		return mMenu != null && mMenu.getVisibility() == VISIBLE;
	}

	public void showContent() {
		show(false);
	}

	public void toggle() {
		show(!isMenuShowing());
	}

	/**
	 * The menu and content replace each other outright, with no slide; the library slides the
	 * content aside instead.
	 */
	private void show(boolean menu) {
		if (mMenu != null)
			mMenu.setVisibility(menu ? VISIBLE : GONE);
		if (mContent != null)
			mContent.setVisibility(menu ? GONE : VISIBLE);
	}
}
