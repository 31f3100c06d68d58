/*
 * Subclasses pass a title resource to the constructor and implement switchContent. onCreate sets
 * that title, builds the chapter list from the adhikaram string array and installs it as the
 * sliding menu's behind view.
 */
package com.selmetro.thirukkural;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.actionbarsherlock.view.MenuItem;
import com.selmetro.thirukkuralaram.R;
import com.slidingmenu.lib.app.SlidingFragmentActivity;

/**
 * Screen with the chapter list as a sliding menu behind its content. A tap on a chapter hands its
 * 0-based position to switchContent; the action bar's home button shows or hides the menu.
 */
public abstract class BaseActivity extends SlidingFragmentActivity {
	private int mTitleRes;

	public BaseActivity(int titleRes) {
		mTitleRes = titleRes;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(mTitleRes);
		ListView menu = new ListView(this);
		menu.setAdapter(new MyArrayAdapter(this, R.layout.kuraladhikaram, getResources()
				.getStringArray(R.array.adhikaram)));
		menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				switchContent(position);
			}
		});
		// SlidingFragmentActivity expects the behind view to be set during onCreate, so subclasses
		// must call super.onCreate.
		setBehindContentView(menu);
	}

	public abstract void switchContent(int position);

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// toggle opens the menu when it is closed and closes it when it is open.
			toggle();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
