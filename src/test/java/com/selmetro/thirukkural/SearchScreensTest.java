/*
 * Drives the app's search screens under Robolectric: the chapter list with its kural wheel, a
 * wheel left untouched, the help overlay count, the word search, the on-screen Tamil keyboard and
 * the chapter and verse spinners. Most tests end in firstResult, which checks the size and first
 * row of the list a search opens and then opens that row's detail screen. Expected Tamil text goes
 * through unicode2tsc before comparing, because the screens' text views hold the converted form.
 */
package com.selmetro.thirukkural;

import static com.selmetro.middleware.UnicodeUtil.unicode2tsc;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import antistatic.spinnerwheel.AbstractWheel;

import com.actionbarsherlock.internal.widget.IcsSpinner;
import com.selmetro.thirukkuralaram.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

public class SearchScreensTest extends AppTest {
	/** Opens the kural list that `search` asked for and the detail of its first row. */
	static KuralDetailActivity firstResult(android.app.Activity search, int expectedRows, String firstRowStart) {
		KuralListActivity results = startNext(search);
		ListView list = results.getListView();
		assertEquals(expectedRows, list.getAdapter().getCount());
		assertTrue(KuralScreensTest.row(list, 0, R.id.txttamil).startsWith(firstRowStart));
		// Clicking row 0 makes the next started activity the detail screen of the first kural,
		// which the caller then inspects.
		shadowOf(list).performItemClick(0);
		return startNext(results);
	}

	@Test
	public void numberSearchFindsChapterTwoKuralThree() {
		KuralSearchActivity search = openFromMenu(2);
		ListView chapters = (ListView) search.findViewById(R.id.list_view);
		assertEquals(38, chapters.getAdapter().getCount());
		chapters.setSelection(1);
		idle();
		// setSelection reports no scroll state, so the scroll listener the screen set is read from
		// AbsListView's private field and told the list has come to rest, as after a real fling.
		AbsListView.OnScrollListener fling = ReflectionHelpers.getField(chapters, "mOnScrollListener");
		fling.onScrollStateChanged(chapters, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		AbstractWheel wheel = (AbstractWheel) search.findViewById(R.id.kural);
		// The wheel stub adds every adapter item as a child, so the child count is the number of
		// kurals in the chapter.
		assertEquals(10, wheel.getChildCount());
		wheel.getChildAt(2).performClick();
		assertEquals(2, wheel.getCurrentItem());
		search.findViewById(R.id.btn_search).performClick();

		// Row 1 of the chapter list and wheel item 2 mean chapter 2, kural 3; with ten kurals per
		// chapter that is kural 13, so the only row starts with 13.
		KuralDetailActivity detail = firstResult(search, 1, "13.");
		assertEquals(2, detail.lIntChapter);
		assertEquals(unicode2tsc("வான் சிறப்பு"), text(detail, R.id.title_detail));
		assertTrue(text(detail, R.id.kuraltxt).startsWith("13. "));
	}

	@Test
	public void untouchedWheelSearchesTheKuralItShows() {
		TimeZone zone = TimeZone.getDefault();
		// Example: at UTC minute 50 the offset is (64 - 50) % 60 = 14 minutes, and 50 + 14 = 64
		// reads as minute 4; at UTC minute 3 it is 1 minute.
		int minute = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.MINUTE);
		// A zone whose clock reads minute 4, so the wheel opens on kural 5.
		TimeZone.setDefault(new SimpleTimeZone((64 - minute) % 60 * 60000, "minute 4"));
		try {
			KuralSearchActivity search = openFromMenu(2);
			int shown = ((AbstractWheel) search.findViewById(R.id.kural)).getCurrentItem() + 1;
			// Requiring more than 1 shows the wheel opened off its first item, so the result row
			// proves the shown kural was the one searched.
			assertTrue(shown > 1);
			search.findViewById(R.id.btn_search).performClick();
			firstResult(search, 1, shown + ".");
		} finally {
			// The default zone is process-wide, so it is put back even when an assertion fails.
			TimeZone.setDefault(zone);
		}
	}

	@Test
	public void helpOverlayShowsOnTheFirstTenVisits() {
		// Each pass builds a new activity, so the visit count must outlive the activity for the
		// eleventh build to hide the overlay.
		for (int visit = 1; visit <= 10; visit++) {
			KuralSearchActivity search = Robolectric.buildActivity(KuralSearchActivity.class).setup().get();
			assertEquals(View.VISIBLE, search.findViewById(R.id.inflatedhelplayout).getVisibility());
		}
		KuralSearchActivity eleventh = Robolectric.buildActivity(KuralSearchActivity.class).setup().get();
		assertEquals(View.GONE, eleventh.findViewById(R.id.inflatedhelplayout).getVisibility());
	}

	@Test
	public void wordSearchListsRenderingsByTranslator() {
		KuralSearchActivity search = openFromMenu(2);
		search.findViewById(R.id.wordsearchbtn).performClick();
		searchwordsbible words = startNext(search);
		words.findViewById(R.id.searchbtn).performClick();
		// With the text box still empty, pressing search opens no dialog.
		assertNull(ShadowDialog.getLatestDialog());

		((EditText) words.findViewById(R.id.autotext)).setText("nectar");
		words.findViewById(R.id.searchbtn).performClick();
		idle();
		// Runs of whitespace, line breaks included, are collapsed so the comparison does not
		// depend on how the results are laid out.
		String found = text(words, R.id.textbtn).replaceAll("\\s+", " ");
		assertTrue(found, found.startsWith("F.W. Ellis 2:1 - Since by the rain the world lives on, rain is to be known as nectar."));
		assertTrue(found.contains("A. Chakravarti 2:1 - Rain is the nectar"));
		assertFalse(found.contains("H.A. Popley"));
		assertFalse(found.contains("M.S. Purnalingam Pillai"));
	}

	@Test
	public void keyboardSearchFindsAKuralByItsFirstLetters() {
		KuralSearch keyboard = Robolectric.buildActivity(KuralSearch.class).setup().get();
		press(keyboard, R.id.R1C1);   // அ
		press(keyboard, R.id.R2C4);   // க
		press(keyboard, R.id.R3C4);   // ர
		assertEquals(unicode2tsc("அகர"), text(keyboard, R.id.edtSearach));
		keyboard.findViewById(R.id.btnSearachNumber).performClick();
		idle();
		KuralDetailActivity detail = firstResult(keyboard, 1, unicode2tsc("அகர"));
		assertTrue(text(detail, R.id.kuraltxt).startsWith("1. "));
	}

	@Test
	public void chapterAndVerseSpinnersSearchByNumber() {
		NewKuralSearch search = Robolectric.buildActivity(NewKuralSearch.class).setup().get();
		((IcsSpinner) search.findViewById(R.id.spinner_kuralchapter)).setSelection(1);
		((IcsSpinner) search.findViewById(R.id.spinner_verse)).setSelection(2);
		idle();
		search.findViewById(R.id.btn_nosearch).performClick();
		// Spinner positions 1 and 2 select chapter 2 and verse 3, the same kural 13 the wheel test
		// reaches.
		firstResult(search, 1, "13.");
	}

	@Test
	public void keyboardJoinsVowelsAddsThePulliAndErases() {
		KuralSearch keyboard = Robolectric.buildActivity(KuralSearch.class).setup().get();
		// Each row is one step of presses, checked against the same index of shown: a consonant
		// and a vowel sign join into one syllable, R2C3 adds the pulli, R1C1 after it takes the
		// pulli off again, R3C11 erases the last letter, R4C2 types a space, and R2C3 after a
		// vowel sign changes nothing.
		int[][] presses = { { R.id.R2C4, R.id.R1C2 }, { R.id.R3C2, R.id.R1C9 }, { R.id.R2C8, R.id.R2C3 },
				{ R.id.R1C1 }, { R.id.R3C11 }, { R.id.R4C2 }, { R.id.R2C4, R.id.R1C10 }, { R.id.R2C3 } };
		String[] shown = { "கா", "காமை", "காமைட்", "காமைட", "காமை", "காமை ", "காமை கொ", "காமை கொ" };
		for (int step = 0; step < presses.length; step++) {
			for (int key : presses[step])
				press(keyboard, key);
			// The raw Tamil string is the failure message, so a mismatch shows readable text
			// rather than converted codes.
			assertEquals(shown[step], unicode2tsc(shown[step]), text(keyboard, R.id.edtSearach));
		}
	}

	static void press(android.app.Activity keyboard, int key) {
		((Button) keyboard.findViewById(key)).performClick();
	}
}
