/*
 * Tests the chapter screen: its list of kurals, moving between chapters, the verse spinner, the
 * sliding chapter menu and bookmarking by long press. chapter builds the screen straight from an
 * intent with a 1-based chapter extra, row builds a detached row view from the list's adapter, and
 * longPressAndPick goes through the context dialog.
 */
package com.selmetro.thirukkural;

import static com.selmetro.middleware.UnicodeUtil.unicode2tsc;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.internal.widget.IcsSpinner;
import com.selmetro.thirukkuralaram.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class KuralScreensTest extends AppTest {
	static KuralActivity chapter(int number) {
		Intent intent = new Intent().putExtra("chapter", number);
		return Robolectric.buildActivity(KuralActivity.class, intent).setup().get();
	}

	static String row(ListView list, int position, int id) {
		View row = list.getAdapter().getView(position, null, list);
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** Long-presses a row as a user would and picks the first entry of the context menu. */
	static void longPressAndPick(ListView list, int position) {
		// Lets the list lay out its children first. getChildAt counts only visible rows, hence the
		// offset by the first visible position.
		idle();
		list.getChildAt(position - list.getFirstVisiblePosition()).performLongClick();
		// The context menu appears as an AlertDialog; by the toasts checked below, item 0 adds or
		// removes the bookmark.
		shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
	}

	@Test
	public void chapterListsItsKuralsMovesBetweenChaptersAndOpensADetail() {
		KListActivity chapters = openFromMenu(0);
		shadowOf(chapters.getListView()).performItemClick(0);
		KuralActivity kurals = startNext(chapters);
		ListView list = (ListView) kurals.findViewById(android.R.id.list);
		assertEquals(unicode2tsc("கடவுள் வாழ்த்து"), text(kurals, R.id.title_sub));
		assertEquals(10, list.getAdapter().getCount());
		assertTrue(row(list, 0, R.id.txttamil).startsWith("1." + unicode2tsc("அகர முதல")));

		// rnext1 and rprevious1 replace the list in place, with chapter 2's kurals numbered on
		// from 11, and then back again.
		kurals.findViewById(R.id.rnext1).performClick();
		assertEquals(unicode2tsc("வான் சிறப்பு"), text(kurals, R.id.title_sub));
		assertTrue(row(list, 0, R.id.txttamil).startsWith("11."));
		kurals.findViewById(R.id.rprevious1).performClick();
		assertTrue(row(list, 9, R.id.txttamil).startsWith("10."));

		// Row 2 sends chapter 1, Version 3 (the 1-based verse) and the chapter title in Unicode,
		// while the screen itself shows the title in TSCII.
		shadowOf(list).performItemClick(2);
		Intent detail = shadowOf(kurals).getNextStartedActivity();
		assertEquals(1, detail.getIntExtra("chapter", 0));
		assertEquals(3, detail.getIntExtra("Version", 0));
		assertEquals("கடவுள் வாழ்த்து", detail.getStringExtra("adhikaram"));
	}

	@Test
	public void verseSpinnerShowsOneKural() throws Exception {
		KuralActivity kurals = chapter(2);
		IcsSpinner verses = (IcsSpinner) kurals.getSupportActionBar().getCustomView().findViewById(R.id.spinnerverse);
		// There are eleven entries for ten verses. Selecting position 4 leaves one row, kural 14,
		// that is (2 - 1) * 10 + 4, and tapping it sends Version 4.
		assertEquals(11, verses.getAdapter().getCount());
		verses.setSelection(4);
		idle();
		ListView list = (ListView) kurals.findViewById(android.R.id.list);
		assertEquals(1, list.getAdapter().getCount());
		assertTrue(row(list, 0, R.id.txttamil).startsWith("14."));
		shadowOf(list).performItemClick(0);
		assertEquals(4, shadowOf(kurals).getNextStartedActivity().getIntExtra("Version", 0));

		// Going back to chapter 1 restores the full list, so row 1 is verse 2, which also becomes
		// bookmark ID 2.
		kurals.findViewById(R.id.rprevious1).performClick();
		shadowOf(list).performItemClick(1);
		assertEquals(2, shadowOf(kurals).getNextStartedActivity().getIntExtra("Version", 0));
		longPressAndPick(list, 1);
		Cursor marked = DataRulesTest.db().getBookMarks();
		assertEquals(2, marked.getInt(marked.getColumnIndex("ID")));
	}

	@Test
	public void everyColumnRowShowsTheKuralAndEachRenderingOnce() throws Exception {
		Cursor kural = DataRulesTest.db().getkural_Details(1, 1);
		// Mode 2 builds a row with the kural in txttamil1 and every rendering in txttamil. Equal
		// first and last indexes show exp6 appears exactly once.
		View row = new KuralAdapter(main, kural, 2).getView(0, null, new ListView(main));
		assertTrue(((TextView) row.findViewById(R.id.txttamil1)).getText().toString().startsWith("1." + unicode2tsc("அகர முதல")));
		String all = ((TextView) row.findViewById(R.id.txttamil)).getText().toString();
		String exp6 = kural.getString(kural.getColumnIndex("exp6"));
		assertTrue(all.contains(exp6));
		assertEquals(all.indexOf(exp6), all.lastIndexOf(exp6));
	}

	@Test
	public void slidingMenuSwitchesChapters() {
		KuralActivity kurals = chapter(1);
		View content = (View) kurals.findViewById(R.id.title_sub).getParent();
		// Child 0 of the sliding menu is the behind ListView that BaseActivity installs. The home
		// item toggles it, and the content is hidden while it is open.
		ListView menu = (ListView) kurals.getSlidingMenu().getChildAt(0);
		assertEquals(View.GONE, menu.getVisibility());
		shadowOf(kurals).clickMenuItem(android.R.id.home);
		assertEquals(View.VISIBLE, menu.getVisibility());
		assertEquals(View.GONE, content.getVisibility());
		assertEquals(38, menu.getAdapter().getCount());
		// Position 1 goes to switchContent, which shows chapter 2 and closes the menu.
		shadowOf(menu).performItemClick(1);
		assertEquals(View.VISIBLE, content.getVisibility());
		assertEquals(unicode2tsc("வான் சிறப்பு"), text(kurals, R.id.title_sub));
	}

	@Test
	public void longPressAddsABookmarkThatTheBookmarksListCanRemove() {
		KuralActivity kurals = chapter(1);
		longPressAndPick((ListView) kurals.findViewById(android.R.id.list), 1);
		assertEquals("Added to bookmark", ShadowToast.getTextOfLatestToast());

		// Menu entry 1 is the bookmarks list. Its row labels the kural with its chapter title and
		// verse number.
		KuralListActivity bookmarks = openFromMenu(1);
		ListView list = bookmarks.getListView();
		assertEquals(1, list.getAdapter().getCount());
		assertTrue(row(list, 0, R.id.txttamil).startsWith("2."));
		assertEquals(unicode2tsc("கடவுள் வாழ்த்து 2"), row(list, 0, R.id.txttamil2));
		longPressAndPick(list, 0);
		// Removing a bookmark through the bookmarks list's own menu empties the list at once.
		assertEquals("Removed from bookmark", ShadowToast.getTextOfLatestToast());
		assertEquals(0, list.getAdapter().getCount());
	}
}
