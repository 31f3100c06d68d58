/*
 * Lists kurals from DataBaseHelper in one of three modes, chosen by the int extra "flag". Mode 1
 * queries by the string extra "pos", mode 2 lists bookmarks, and mode 3 queries by the int extras
 * "cha" and "kural_no". The query cursor is kept in gcursor and shared by the tap handler, which
 * opens KuralDetailActivity, and by the bookmark context menu. A long press stores the row in
 * contposition before the menu choice reads it, and onDestroy closes the cursor and the database.
 */
package com.selmetro.thirukkural;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.selmetro.middleware.MiddlewareInterface;
import com.selmetro.thirukkuralaram.R;

public class KuralListActivity extends ListActivity {

	private DataBaseHelper db;
	private KuralAdapter m_adapter;
	ListView listview;
	/**
	 * Keeps the launch mode so the context menu and the bookmark refresh know whether the bookmark
	 * list is showing.
	 */
	private int lIntFlag;
	/**
	 * List positions are used directly as row numbers of this cursor.
	 */
	private Cursor gcursor;
	private int contposition;

	TextView txt_title;

	String[] strbook_name;
	/**
	 * Statics keep the last chapter and kural number received in mode 3.
	 */
	public static int iver = 0;
	public static int icha = 0;

	public int lIntChapter;
	private int lIntVerse;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		try {
			setContentView(R.layout.activity_kuralfav);

			listview = (ListView) findViewById(android.R.id.list);

			TextView txtViewfav = (TextView) findViewById(R.id.txtView_author);
			txtViewfav.setText("Favourite");
			// setTextSize(float) uses scaled points, so the heading is two sp larger than the
			// shared size.
			txtViewfav.setTextSize(MiddlewareInterface.lIntFontSize + 2);
			db = new DataBaseHelper(this);

			Bundle bundle = getIntent().getExtras();
			// A missing flag gives -1, which matches no branch; missing extras make bundle null,
			// and the exception is swallowed below.
			int flag = bundle.getInt("flag", -1);
			Log.d("Kuralflag ", "" + flag);
			lIntFlag = flag;
			strbook_name = getResources().getStringArray(R.array.adhikaram);
			if (flag == 1) {
				String book = bundle.getString("pos");

				Log.d("Kural postion ", book);
				// Passes chapter -1, and the query runs only when book has more than one
				// character.
				showBible(-1, book);
				LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View titleView = inflater.inflate(R.layout.titleview_fav, null);
				txt_title = (TextView) titleView.findViewById(R.id.title);
				txt_title.setTypeface(MiddlewareInterface.tf_mylai);
				txt_title.setText(getString(R.string.title));
			} else if (flag == 2) {
				LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View titleView = inflater.inflate(R.layout.titleview_fav, null);
				txt_title = (TextView) titleView.findViewById(R.id.title);
				txt_title.setTypeface(MiddlewareInterface.tf_mylai);
				txt_title.setText("Bookmark");
				showFav();// BookMarks
			} else if (flag == 3) {
				icha = bundle.getInt("cha");
				iver = bundle.getInt("kural_no");
				showBible(icha, iver);
				LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View titleView = inflater.inflate(R.layout.titleview_fav, null);
				txt_title = (TextView) titleView.findViewById(R.id.title);
				txt_title.setTypeface(MiddlewareInterface.tf_mylai);
				txt_title.setText(getString(R.string.title));
			}

			listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1,
						int position, long id) {
					showKuralDetails(position);

				}
			});

		} catch (Exception e) {
		}
	}

	private void showKuralDetails(int position) {
		try {
			// read the row that was tapped
			gcursor.moveToPosition(position);
			// The "Chapter" and "Version" columns give the keys passed to the detail screen.
			lIntChapter = gcursor.getShort(gcursor.getColumnIndex("Chapter"));
			lIntVerse = gcursor.getShort(gcursor.getColumnIndex("Version"));
			Bundle myInfo = new Bundle();
			myInfo.putInt("flag", 1);
			myInfo.putInt("chapter", lIntChapter);
			myInfo.putInt("Version", lIntVerse);
			// Chapters are 1-based, so chapter 3 reads strbook_name[2]; chapter 0 or past the
			// array throws, and no screen opens.
			myInfo.putString("adhikaram", strbook_name[lIntChapter - 1]);

			Intent h = new Intent(KuralListActivity.this,
					KuralDetailActivity.class);
			startActivity(h.putExtras(myInfo));
		} catch (Exception e) {
			Log.d("exception", e.toString());
		}

	}

	// for adding or removing a bookmark
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		try {
			// The bookmark list offers removal and every other mode offers adding.
			if (lIntFlag == 2) {
				menu.add("Remove Bookmark");
			} else {
				menu.add("Add Bookmark");
			}
		} catch (Exception e) {
		}

	}

	public boolean onContextItemSelected(final MenuItem item) {
		try {
			// The menu title picks the setBookMark flag, 0 to add or 1 to remove, for the row
			// saved at the long press.
			if (item.toString() == "Add Bookmark") {
				addBookMark(contposition, 0);
			} else if (item.toString() == "Remove Bookmark") {
				addBookMark(contposition, 1);
			}
		} catch (Exception e) {
		}

		return true;
	}

	private void addBookMark(int pos, int flag) {
		try {
			int cnt = 0;
			if (gcursor != null) {
				int lIntVerse = -1, lIntchapter = -1;
				// Walks from the first row, counting up to pos; if pos is past the end, both keys
				// stay -1 and the method returns.
				gcursor.moveToFirst();
				if (gcursor.getCount() < 1) {
					return;
				}
				do {
					if (cnt == pos) {
						lIntchapter = gcursor.getShort(gcursor
								.getColumnIndex("Chapter"));
						lIntVerse = gcursor.getShort(gcursor
								.getColumnIndex("Version"));
						break;
					}
					cnt++;
				} while (gcursor.moveToNext());

				if (lIntVerse == -1 || lIntchapter == -1) {
					return;
				}

				String strret = db.setBookMark(lIntchapter, lIntVerse, flag);
				// Only a reply longer than two characters is toasted, and only then is the
				// bookmark list reloaded so a removed row disappears.
				if(strret.length() > 2)
				{
					Toast.makeText(getApplicationContext(), strret, Toast.LENGTH_LONG).show();
					if (lIntFlag == 2) {
						showFav();
					}
				}
			}
		} catch (Exception e) {
			Log.d("BMException", e.toString());
		}

	}

	private void showFav() {
		try {
			Cursor c = db.getBookMarks();
			// The old cursor is closed before it is replaced, since the new adapter takes over the
			// list.
			if (gcursor != null)
				gcursor.close();
			gcursor = c;
			// Bookmark and number modes pass 3 to KuralAdapter, while the book query passes 4.
			m_adapter = new KuralAdapter(this, c, 3);
			listview.setAdapter(m_adapter);
			listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

				public boolean onItemLongClick(AdapterView<?> arg0,
						View arg1, int pos, long arg3) {

					contposition = pos;

					// Returning false leaves the long press unconsumed, so the list goes on to
					// show the context menu just registered.
					registerForContextMenu(listview);

					return false;
				}
			});
		} catch (Exception e) {
			Log.d("SSSSS", "111=" + e.toString());
		}
	}

	private void showBible(int chapter, String book) {
		try {
			if (book != null && book.length() > 1) {
				Cursor c = db.getkural(chapter, book);
				gcursor = c;
				Log.d("cursor", "" + gcursor);
				m_adapter = new KuralAdapter(this, c, 4);
				listview.setAdapter(m_adapter);
				listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

					public boolean onItemLongClick(AdapterView<?> arg0,
							View arg1, int pos, long arg3) {

						contposition = pos;

						registerForContextMenu(listview);

						return false;
					}
				});
			}
		} catch (Exception e) {
			Log.d("SSSSS", "111=" + e.toString());
		}
	}

	private void showBible(int chapter, int kural_no) {
		// A -1 in either value means no valid choice, so no query runs.
		if (kural_no == -1 || chapter == -1) {
			return;
		}
		try {
			Cursor c = db.getkural(chapter, kural_no);
			gcursor = c;
			m_adapter = new KuralAdapter(this, c, 3);
			listview.setAdapter(m_adapter);
			listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

				public boolean onItemLongClick(AdapterView<?> arg0,
						View arg1, int pos, long arg3) {

					contposition = pos;

					registerForContextMenu(listview);

					return false;
				}
			});
		} catch (Exception e) {
			Log.d("SSSSS", "111=" + e.toString());
		}
	}

	@Override
	protected void onDestroy() {
		try {
			super.onDestroy();
			// Releases the cursor and then the database when the activity ends.
			if (gcursor != null) {
				gcursor.close();
			}
			if (db != null) {
				db.close();
			}
		} catch (Exception e) {
		}
	}
}
