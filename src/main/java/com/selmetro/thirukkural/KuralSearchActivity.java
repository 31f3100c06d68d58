/*
 * A search screen where the user picks a chapter by scrolling a list of chapter names and a kural
 * number on a wheel showing 1 to 10. The search button opens KuralListActivity in mode 3 with that
 * chapter and number, and the other button opens searchwordsbible. The choices live in static
 * fields: Adhikar_no from the list and kural_no as the 0-based wheel index, while kuralno is that
 * index plus one. onDestroy resets all three. A help overlay shows on the first ten openings,
 * counted in shared preferences, and a back press hides it first.
 */
package com.selmetro.thirukkural;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import antistatic.spinnerwheel.AbstractWheel;
import antistatic.spinnerwheel.OnWheelChangedListener;
import antistatic.spinnerwheel.OnWheelClickedListener;
import antistatic.spinnerwheel.OnWheelScrollListener;
import antistatic.spinnerwheel.adapters.NumericWheelAdapter;

import com.selmetro.middleware.MiddlewareInterface;
import com.selmetro.thirukkuralaram.R;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

public class KuralSearchActivity extends Activity {
	Button btnSearch;
	Button wordsearch;
	ListView listView;
	String adhikaram_pos;
	/**
	 * Statics outlive the activity, which is why onDestroy resets them to 0.
	 */
	public static int kural_no = 0;
	public static int Adhikar_no = 0;
	public static int kuralno = 0;
View helps;
	@Override
	protected void onDestroy() {
		kural_no = 0;
		Adhikar_no = 0;
		kuralno = 0;
		super.onDestroy();
	}

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kuralsearch);
		listView = (ListView) findViewById(R.id.list_view);
		
		
		TextView txtSearch = (TextView) findViewById(R.id.txtView_search);
		btnSearch = (Button) findViewById(R.id.btn_search);
		wordsearch = (Button) findViewById(R.id.wordsearchbtn);
		helps = findViewById(R.id.inflatedhelplayout);
		txtSearch.setText("Search");
		txtSearch.setTextSize(MiddlewareInterface.lIntFontSize + 2);
		CheckHelpView();
		List<String> ls = new Vector<String>();
		String[] strAdhikaram = getResources().getStringArray(
				R.array.adhikaram_search);
		for(int i = 0 ; i < strAdhikaram.length ; i++)
		{
			ls.add(strAdhikaram[i]);
		}
		SearchTamilArrayAdapter adapter = new SearchTamilArrayAdapter(this,
				R.layout.listitem, R.id.txt_adhikaram, ls);
		listView.setAdapter(adapter);
		listView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int action = event.getAction();
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					// Disallow ScrollView to intercept touch events.
					v.getParent().requestDisallowInterceptTouchEvent(true);
					break;

				case MotionEvent.ACTION_UP:
					// Allow ScrollView to intercept touch events.
					v.getParent().requestDisallowInterceptTouchEvent(false);
					break;
				}

				// Handle ListView touch events.
				v.onTouchEvent(event);
				// Returning true consumes the event after the list has handled it directly.
				return true;
			}
		});
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// The chapter is taken from the top visible row only once scrolling stops, so top
				// row 4 gives chapter 5.
				if (scrollState == SCROLL_STATE_IDLE) {

					Adhikar_no = listView.getFirstVisiblePosition() + 1;
					// The label comes from the row after the top one, so top row 4 reads item 5.
					adhikaram_pos = (String) listView
							.getItemAtPosition(listView
									.getFirstVisiblePosition() + 1);
					Log.d("adhikaram_pos", adhikaram_pos);

				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
			}
		});

	

		wordsearch.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent = new Intent(getApplicationContext(),
						searchwordsbible.class);
				startActivity(intent);
			}
		});

		final AbstractWheel kuralnumber = (AbstractWheel) findViewById(R.id.kural);

		// Two-digit format, so index 0 shows "01" and index 9 shows "10".
		NumericWheelAdapter numAdapter = new NumericWheelAdapter(this, 1,
				10, "%02d");
		numAdapter.setItemResource(R.layout.wheel_text);
		numAdapter.setItemTextResource(R.id.text);
		kuralnumber.setViewAdapter(numAdapter);
		numAdapter.getItemText(5);
		// The start index is the current minute of the hour, from 0 to 59.
		kuralnumber.setCurrentItem(Calendar.getInstance(Locale.US).get(
				Calendar.MINUTE));
		// The listeners below are not attached yet, so the shown kural is stored here.
		kural_no = kuralnumber.getCurrentItem();
		// Index 4, showing "05", gives kuralno 5.
		kuralno = kural_no + 1;
		addChangingListener(kuralnumber, "kuralnumber");
		OnWheelChangedListener wheelListener = new OnWheelChangedListener() {
			public void onChanged(AbstractWheel wheel, int oldValue,
					int newValue) {
				// Changes during a drag are skipped, and the scroll-finished handler records the
				// final index; this path updates kural_no but not kuralno.
				if (!numberScrolled) {
					numberChanged = true;
					kural_no = kuralnumber.getCurrentItem();
					numberChanged = false;
				}
			}
		};
		kuralnumber.addChangingListener(wheelListener);

		// wheels scrolling clickable
		OnWheelClickedListener click = new OnWheelClickedListener() {
			// Tapping an item scrolls the wheel to it with animation.
			public void onItemClicked(AbstractWheel wheel, int itemIndex) {
				wheel.setCurrentItem(itemIndex, true);
			}
		};
		kuralnumber.addClickingListener(click);

		// kural number changed only at the end of scrolling

		OnWheelScrollListener scrollListener = new OnWheelScrollListener() {
			public void onScrollingStarted(AbstractWheel wheel) {
				numberScrolled = true;
			}

			public void onScrollingFinished(AbstractWheel wheel) {

				numberScrolled = false;
				numberChanged = true;
				// This is the only listener path that updates both kural_no and kuralno.
				kural_no = kuralnumber.getCurrentItem();
				Log.d("kural_no", "" + (kural_no + 1));
				kuralno = (kural_no + 1);
				numberChanged = false;

			}
		};
		kuralnumber.addScrollingListener(scrollListener);

		
		btnSearch.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				callSearch_Number();

			}

			private void callSearch_Number() {
				try
				{
					int chapter, kuralnumber;
					// Zeros mean no choice was made: a chapter of 0 falls back to 1, and index 0
					// gives kural 1. With Adhikar_no 7 and kural_no 2, the search is chapter 7,
					// kural 3.
					if (Adhikar_no == 0 && kural_no == 0) {
	
						chapter = 1;
						kuralnumber = 1;
	
					} else if (Adhikar_no == 0) {
	
						chapter = 1;
						kuralnumber = kuralno;
					} else if (kural_no == 0) {
	
						kuralnumber = 1;
						chapter = Adhikar_no;
					} else {
	
						chapter = Adhikar_no;
						kuralnumber = kuralno;
	
					}
	
					Log.d("kural_no", "" + kural_no);
					Log.d("chapter", "" + chapter);
					if (kural_no == -1 || chapter == -1) {
						return;
					}
					Bundle bndle = new Bundle();
					bndle.putString("pos", "");
					bndle.putInt("flag", 3);
					bndle.putInt("cha", chapter);
					bndle.putInt("kural_no", kuralnumber);
					Intent intent = new Intent(KuralSearchActivity.this,
							KuralListActivity.class);
					startActivityForResult(intent.putExtras(bndle), 5);
				}
				catch(Exception e)
				{
					
				}
			}
		});

	}
	private void CheckHelpView() {
		SharedPreferences app_preferences1 = PreferenceManager
				.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = app_preferences1.edit();
		// The open count is bumped and saved every time, so the overlay shows while the count is
		// at most ten.
		int lintIcount = app_preferences1.getInt("AdimagedetailCount", 0);
		lintIcount++;
		if (lintIcount <= 10) {
			helps.setVisibility(View.VISIBLE);
			// helpview false means the overlay is showing; a tap on it or a back press hides it.
			helpview = false;

			helps.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {

					helps.setVisibility(View.GONE);
					helpview = true;
				}
			});
		}
		else
		{
			helps.setVisibility(View.GONE);
			helpview = true;
		}
		editor.putInt("AdimagedetailCount", lintIcount);
		// commit writes the count before returning.
		editor.commit();

	}

	// Wheel scrolled flag
			private boolean numberScrolled = false;
			/**
			 * numberScrolled, just above, is true from the start of a wheel drag until it
			 * finishes.
			 */
			private boolean numberChanged = false;
			
			private void addChangingListener(final AbstractWheel wheel, final String label) {
				wheel.addChangingListener(new OnWheelChangedListener() {
					public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
					}
				});
			}
			boolean helpview=true;
			@Override
			public void onBackPressed()
			{

				// The first back press while the overlay shows only hides it; a later one leaves
				// the screen.
				if(helpview)
				{
				super.onBackPressed();
				}
				else
				{
				helps.setVisibility(View.GONE);
				helpview=true;
				}
			}
}
