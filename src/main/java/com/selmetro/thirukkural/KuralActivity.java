/*
 * Shows the kurals of one chapter in a list, with a verse spinner and previous/next buttons in the
 * action bar. The chapter comes from a retained configuration object or from the "chapter" intent
 * extra. Chapter and verse are then held in lIntChapter and lIntVerse, which showKural, showVerse,
 * showKuralDetails and addBookMark all read. Each reload queries the database for a new cursor,
 * closes the old one and builds a new KuralAdapter in mode 0. A tap opens the detail screen, and a
 * long tap then the context menu adds a bookmark.
 */
package com.selmetro.thirukkural;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.internal.widget.IcsAdapterView;
import com.actionbarsherlock.internal.widget.IcsSpinner;
import com.selmetro.middleware.MiddlewareInterface;
import com.selmetro.middleware.myUnicodeUtil;
import com.selmetro.thirukkuralaram.R;

import java.util.List;
import java.util.Vector;

public class KuralActivity extends BaseActivity {
	private KuralAdapter m_adapter;
	private ListView listview;
	private DataBaseHelper db;
	/**
	 * gcursor is the cursor the list currently shows. It is closed whenever a new query replaces
	 * it and again in onDestroy.
	 */
	private Cursor gcursor, gcursor_chapter;
	public int lIntChapter;
	/**
	 * A value of -1 means the whole chapter is listed. A positive value is the single verse picked
	 * in the spinner.
	 */
	private int lIntVerse;
	IcsSpinner mspinnerverse;
	String[] strbook_name;
	TextView txt_title;
	/**
	 * This is static, so the theme applies to every instance. It is set before super.onCreate so
	 * it takes effect.
	 */
	public static int THEME = R.style.Theme_scs_tm;

	public KuralActivity() {
		super(R.string.app_name);
	}

	@Override
	public void onCreate(Bundle icicle) {
		setTheme(THEME);
		super.onCreate(icicle);
		try {
			setContentView(R.layout.activity_kural);
			txt_title = (TextView) findViewById(R.id.title_sub);
			listview = (ListView) findViewById(android.R.id.list);
			int verse = -1;
			lIntChapter = -1;
			lIntVerse = -1;
			db = new DataBaseHelper(this);
			// After a configuration change, the retained chapter and verse take precedence over
			// the intent extras.
			Object data = getLastCustomNonConfigurationInstance();
			if (data != null) {
				MyDataObject mydata = (MyDataObject) data;
				verse = mydata.getVerse();
				lIntChapter = mydata.getChapter();
			} else {
				lIntChapter = getIntent().getExtras().getInt("chapter", -1);
			}
			strbook_name = getResources().getStringArray(R.array.adhikaram);

			// The list is filled only for a positive chapter. -1 means the extra was missing.
			if (lIntChapter > 0) {
				Cursor bible = db.getkural(lIntChapter, verse);
				gcursor = bible;
				setPreference();
				m_adapter = new KuralAdapter(KuralActivity.this, bible, 0);
				listview.setAdapter(m_adapter);
				listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

					@Override
					public boolean onItemLongClick(AdapterView<?> arg0,
							View arg1, int position, long arg3) {
						// The position is saved for onContextItemSelected. Returning false leaves
						// the long press unconsumed, so the context menu registered here can open.
						contposition = position;
						KuralActivity.this.registerForContextMenu(listview);
						return false;
					}
				});
			}
			getSupportActionBar().setDisplayShowTitleEnabled(false);
			LayoutInflater factory = (LayoutInflater) this
					.getSystemService(LAYOUT_INFLATER_SERVICE);
			View v = factory.inflate(R.layout.titleview_kural, null);
			mspinnerverse = (IcsSpinner) v.findViewById(R.id.spinnerverse);
			TextView txtt = (TextView) v.findViewById(R.id.title);
			txtt.setTypeface(MiddlewareInterface.tf_mylai);
			if (!MiddlewareInterface.bRendering) {
				txt_title.setTypeface(MiddlewareInterface.tf_mylai, Typeface.BOLD_ITALIC);
				txt_title.setText(strbook_name[lIntChapter - 1]);
			} else {
				txt_title.setText(myUnicodeUtil
						.unicode2tsc(strbook_name[lIntChapter - 1]));
			}
			txt_title.setTextSize(TypedValue.COMPLEX_UNIT_SP,
					MiddlewareInterface.lIntFontSize);

			getSupportActionBar().setCustomView(v);
			getSupportActionBar().setDisplayShowCustomEnabled(true);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setLogo(R.drawable.listicon);
			getSupportActionBar().setDisplayOptions(
					ActionBar.DISPLAY_SHOW_CUSTOM
							| ActionBar.DISPLAY_HOME_AS_UP
							| ActionBar.DISPLAY_SHOW_HOME
							| ActionBar.DISPLAY_USE_LOGO);

			RelativeLayout mnext = (RelativeLayout) findViewById(R.id.rnext1);
			mnext.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					try {
						lIntChapter++;
						// Next stops at chapter 38, so pressing it on 38 just reloads 38.
						if (lIntChapter >= 38)
							lIntChapter = 38;
						showKural(lIntChapter);
					} catch (Exception e) {
					}

				}
			});
			RelativeLayout mprev = (RelativeLayout) findViewById(R.id.rprevious1);
			mprev.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					try {
						lIntChapter--;
						// Previous stops at chapter 1.
						if (lIntChapter <= 1)
							lIntChapter = 1;
						showKural(lIntChapter);
					} catch (Exception e) {
					}

				}
			});
			addItemsOnSpinner_verse();
		} catch (Exception e) {
			Log.d("SSSSSS", e.toString());
		}
		// This listener is attached outside the try block, so it is set even if the setup above
		// failed part way.
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				showKuralDetails(position);
			}
		});
	}

	private void showKuralDetails(int pos) {
		try {
			Bundle myInfo = new Bundle();
			myInfo.putInt("chapter", lIntChapter);
			// Version is the 1-based row position within the chapter, or the verse the spinner
			// picked when the list shows that one kural.
			myInfo.putInt("Version", lIntVerse != -1 ? lIntVerse : pos + 1);
			myInfo.putString("adhikaram", strbook_name[lIntChapter - 1]);
			myInfo.putInt("Aflag", 1);
			Intent h = new Intent(KuralActivity.this, KuralDetailActivity.class);
			startActivity(h.putExtras(myInfo));
		} catch (Exception e) {
		}
	}

	private void showVerse(int chapter, int verse) {
		// Only chapters 1 to 199 are queried. Spinner entry 0 ("--") turns into -1, which lists
		// the whole chapter.
		if (chapter > 0 && chapter < 200) {
			if (verse == 0) {
				verse = -1;
			}
			try {
				lIntVerse = verse;
				lIntChapter = chapter;
				Cursor bible = db.getkural(chapter, verse);
				// The new cursor is fetched before the old one is closed, so a failed query leaves
				// the current list intact.
				if (gcursor != null)
					gcursor.close();
				gcursor = bible;
				setPreference();
				m_adapter = new KuralAdapter(KuralActivity.this, bible, 0);
				listview.setAdapter(m_adapter);
			} catch (Exception e) {
				Log.d("SSSSS", "222=" + e.toString());
			}

		}
	}

	public void addItemsOnSpinner_verse() {
		try {
			List<String> ls = new Vector<String>();
			// Putting "--" first makes each spinner position equal its verse number, 1 to 10.
			ls.add("--");
			for (int i = 1; i <= 10; i++) {
				ls.add("" + i);
			}
			Context context = getSupportActionBar().getThemedContext();
			ArrayAdapter<String> list = new ArrayAdapter<String>(context,
					com.slidingmenu.lib.R.layout.sherlock_spinner_item, ls);
			list.setDropDownViewResource(com.slidingmenu.lib.R.layout.sherlock_spinner_dropdown_item);
			mspinnerverse.setAdapter(list);
			mspinnerverse
					.setOnItemSelectedListener(new IcsAdapterView.OnItemSelectedListener() {

						@Override
						public void onItemSelected(IcsAdapterView<?> parent,
								View view, int position, long id) {
							// Any selection, including the one made when the adapter is first set,
							// reloads the list through showVerse.
							showVerse(lIntChapter, position);
						}

						@Override
						public void onNothingSelected(IcsAdapterView<?> parent) {

						}
					});
		} catch (Exception e) {
		}

	}

	/**
	 * Holds the 0-based row of the last long press, for the bookmark.
	 */
	int contposition;

	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		try {
			menu.add("Add Bookmark");
		} catch (Exception e) {
		}
	}

	private void showKural(int book) {
		try {
			if (book > 0) {
				lIntChapter = book;
				// The whole chapter is shown again, so no spinner verse applies.
				lIntVerse = -1;
				if (!MiddlewareInterface.bRendering)
					txt_title.setText(strbook_name[lIntChapter - 1]);
				else
					txt_title.setText(myUnicodeUtil
							.unicode2tsc(strbook_name[lIntChapter - 1]));
				Cursor bible = db.getkural(book, -1);
				if (gcursor != null)
					gcursor.close();
				gcursor = bible;
				setPreference();
				m_adapter = new KuralAdapter(KuralActivity.this, bible, 0);
				listview.setAdapter(m_adapter);
			}
		} catch (Exception e) {
			Log.d("SSSSS", "111=" + e.toString());
		}

	}

	protected void onDestroy() {
		try {
			super.onDestroy();
			if (gcursor_chapter != null)
				gcursor_chapter.close();
			gcursor.close();
			db.close();
		} catch (Exception e) {
		}
	}

	public boolean onContextItemSelected(MenuItem item) {
		try {
			if (item.toString() == "Add Bookmark") {
				// The saved row is passed on as a 1-based verse number.
				addBookMark(contposition + 1);
			}
		} catch (Exception e) {
		}

		return true;
	}

	public void switchContent(int position) {
		try {
			getSlidingMenu().showContent();
			// The sliding menu's 0-based position becomes a 1-based chapter.
			showKural(position + 1);
		} catch (Exception e) {
		}

	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			super.onActivityResult(requestCode, resultCode, data);
			// Result code 2 only redraws the rows. The cursor is not queried again.
			if (resultCode == 2) {
				m_adapter.notifyDataSetChanged();
			}
		} catch (Exception e) {
		}
	}

	private void addBookMark(int pos) {
		// When the list holds one spinner-picked verse, that verse replaces the row number. For
		// example, spinner verse 7 with row 1 bookmarks verse 7, not 1.
		int verse = pos;
		try {
			if (lIntVerse != -1)
				verse = lIntVerse;
			String strret = db.setBookMark(lIntChapter, verse, 0);
			// Only a reply longer than two characters is shown as a toast.
			if (strret.length() > 2)
				Toast.makeText(getApplicationContext(), strret,
						Toast.LENGTH_LONG).show();
		} catch (Exception e) {
		}
	}

	// Stores the current chapter in SharedPreferences
	private void setPreference() {
		try {
			SharedPreferences.Editor editor;
			SharedPreferences app_preferences1 = PreferenceManager
					.getDefaultSharedPreferences(this);
			editor = app_preferences1.edit();
			// Saves the current chapter under "biblespos" on every reload.
			editor.putInt("biblespos", lIntChapter);

			editor.commit();
		} catch (Exception e) {
		}
	}

	// Set Font Size to the List View and Store in Shared Preference

	public void setFontsize(int flag) {
		try {
			// Font levels 0 to 4 map to 13, 16, 17, 19 and 21 sp. For example, level 3 sets 19 and
			// saves 3 under "tamilbiblefont".
			switch (flag) {
			case 0:
				MiddlewareInterface.lIntFontSize = 13;
				break;
			case 1:
				MiddlewareInterface.lIntFontSize = 16;
				break;
			case 2:
				MiddlewareInterface.lIntFontSize = 17;
				break;
			case 3:
				MiddlewareInterface.lIntFontSize = 19;
				break;
			case 4:
				MiddlewareInterface.lIntFontSize = 21;
				break;
			}
			// An out-of-range level returns before saving, so the size and the stored preference
			// stay unchanged.
			if (flag > 4 || flag < 0)
				return;
			SharedPreferences.Editor editor;
			SharedPreferences app_preferences1 = PreferenceManager
					.getDefaultSharedPreferences(this);
			editor = app_preferences1.edit();
			editor.putInt("tamilbiblefont", flag);
			editor.commit();
			// The adapter reads the shared font size during binding, so redrawing applies the new
			// size.
			m_adapter.notifyDataSetChanged();
		} catch (Exception e) {
		}
	}

	// Keeps the chapter and verse across configuration changes
	@Override
	public Object onRetainCustomNonConfigurationInstance() {
		// Chapter and verse are handed to the next instance, which reads them back in onCreate.
		MyDataObject data = null;
		try {
			data = new MyDataObject();
			data.setVerse(lIntVerse);
			data.setChapter(lIntChapter);
		} catch (Exception e) {
			data = null;
		}

		return data;
	}
}
