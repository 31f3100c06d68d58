/*
 * Opens each launcher entry and checks what it shows: the grid and loaded settings, the chapter
 * list, settings, notes, translators, about and the glossary. Static state in MiddlewareInterface
 * outlives a screen, so tests reset it where they check that a screen reloads it.
 */
package com.selmetro.thirukkural;

import static com.selmetro.middleware.UnicodeUtil.unicode2tsc;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.selmetro.middleware.MiddlewareInterface;
import com.selmetro.thirukkuralaram.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MenuScreensTest extends AppTest {
	@Test
	public void launcherShowsNineEntriesWithSettingsAndFontsLoaded() {
		// Clearing the statics first shows that a new launcher reads the font size itself (16 by
		// default) and loads the typeface.
		MiddlewareInterface.lIntFontSize = 0;
		MiddlewareInterface.tf = null;
		MainActivity main = launcher();
		assertEquals(9, ((GridView) main.findViewById(R.id.gridView1)).getAdapter().getCount());
		assertEquals("Kural", MainActivity.MENU_DESC[0]);
		assertEquals(16, MiddlewareInterface.lIntFontSize);
		assertNotNull(MiddlewareInterface.tf);
		assertTrue(MiddlewareInterface.bRendering);
	}

	@Test
	public void chapterListOpensTheTappedChapter() {
		KListActivity chapters = openFromMenu(0);
		ListView list = chapters.getListView();
		assertEquals(38, list.getAdapter().getCount());
		View row = list.getAdapter().getView(1, null, list);
		assertEquals(unicode2tsc("வான் சிறப்பு"), ((TextView) row.findViewById(R.id.adhikaram)).getText().toString());
		assertEquals("The Glory of Rain", ((TextView) row.findViewById(R.id.adhikaram1)).getText().toString());
		// Positions are 0-based and the chapter extra is 1-based, so row 1 opens chapter 2.
		shadowOf(list).performItemClick(1);
		Intent opened = shadowOf(chapters).getNextStartedActivity();
		assertEquals(KuralActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals(2, opened.getIntExtra("chapter", 0));
	}

	@Test
	public void settingsKeepFontSizeAndKuralDisplay() {
		Settings settings = openFromMenu(3);
		// The default size is shown with font_radio2 checked.
		assertTrue(((RadioButton) settings.findViewById(R.id.font_radio2)).isChecked());
		settings.findViewById(R.id.txt_lang).performClick();
		assertEquals(View.GONE, settings.findViewById(R.id.linearLayout1).getVisibility());
		((RadioButton) settings.findViewById(R.id.font_radio7)).setChecked(true);
		// btn_okone saves the kural display choice, with font_radio7 giving 1, and closes the
		// screen.
		settings.findViewById(R.id.btn_okone).performClick();
		assertEquals(1, MiddlewareInterface.lIntkural);
		assertTrue(settings.isFinishing());

		settings = Robolectric.buildActivity(Settings.class).setup().get();
		((RadioButton) settings.findViewById(R.id.font_radio4)).setChecked(true);
		// btn_ok saves the size: font_radio4 stores index 3 and size 19, while index 0 gives 13 in
		// DataRulesTest.
		settings.findViewById(R.id.btn_ok).performClick();
		assertEquals(19, MiddlewareInterface.lIntFontSize);
		assertEquals(3, PreferenceManager.getDefaultSharedPreferences(settings).getInt("tamilbiblefont", -1));
		// Clearing the static and relaunching shows that 19 comes back from the preferences.
		MiddlewareInterface.lIntFontSize = 0;
		launcher();
		assertEquals(19, MiddlewareInterface.lIntFontSize);
	}

	@Test
	public void settingsCancelReopensTheStoredChoice() {
		Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
		((RadioButton) settings.findViewById(R.id.font_radio5)).setChecked(true);
		// Cancel finishes and starts a fresh Settings, which shows the stored choice and not the
		// unsaved font_radio5.
		settings.findViewById(R.id.btn_cancel).performClick();
		assertTrue(settings.isFinishing());
		Settings again = startNext(settings);
		assertFalse(((RadioButton) again.findViewById(R.id.font_radio5)).isChecked());
	}

	@Test
	public void notesShowTheIntroductionAndThePrefaceMode() {
		Introduction notes = openFromMenu(4);
		assertEquals("Introduction", text(notes, R.id.title));
		assertEquals(View.GONE, notes.findViewById(R.id.txtweb).getVisibility());
		assertTrue(shadowOf((WebView) notes.findViewById(R.id.webviews)).getLastLoadDataWithBaseURL().data.contains("Objective of the Project"));

		// Flag 2 switches Introduction to the preface, shown in the txtweb text view instead of
		// the web view.
		Intent prefaceMode = new Intent(notes, Introduction.class).putExtra("flag", 2);
		Introduction preface = Robolectric.buildActivity(Introduction.class, prefaceMode).setup().get();
		assertEquals("Preface", text(preface, R.id.title));
		assertTrue(text(preface, R.id.txtweb).contains("The Book of Virtue opens the Kural."));
	}

	@Test
	public void authorListOpensThatTranslatorsRenderings() {
		Author authors = openFromMenu(5);
		// The translator list has 18 rows, and row 5 opens the sixth translator's renderings of
		// chapter 1's ten kurals, each paired with its kural text.
		assertEquals(18, authors.getListView().getAdapter().getCount());
		shadowOf(authors.getListView()).performItemClick(5);
		AuthorKuralDetails popley = startNext(authors);
		assertEquals("H.A. Popley", text(popley, R.id.txtView_kuralexp));
		ListAdapter rows = ((ListView) popley.findViewById(R.id.rowlayout)).getAdapter();
		assertEquals(10, rows.getCount());
		View first = rows.getView(0, null, null);
		assertTrue(((TextView) first.findViewById(R.id.txt_author_kural)).getText().toString().startsWith("1." + unicode2tsc("அகர")));
		assertEquals("A heads the alphabet; the Ancient Lord heads creation.",
				((TextView) first.findViewById(R.id.txt_author_kuralexpln)).getText().toString());
	}

	@Test
	public void aboutTabsSwitchAndMailAsksForAComposer() {
		AboutAcknowledgement about = openFromMenu(6);
		// The two toggle buttons act as tabs: each click sets both checks and swaps which text
		// view is visible.
		assertTrue(((ToggleButton) about.findViewById(R.id.btn_about)).isChecked());
		assertEquals(unicode2tsc("திருக்குறள் அறத்துப்பால்"), text(about, R.id.title_about_us));
		about.findViewById(R.id.btn_acknowledgement).performClick();
		assertFalse(((ToggleButton) about.findViewById(R.id.btn_about)).isChecked());
		assertEquals(View.GONE, about.findViewById(R.id.txt_about_us).getVisibility());
		assertTrue(text(about, R.id.txtweb).startsWith("Acknowledgements"));
		about.findViewById(R.id.btn_about).performClick();
		assertEquals(View.VISIBLE, about.findViewById(R.id.txt_about_us).getVisibility());
		assertEquals(View.GONE, about.findViewById(R.id.txtweb).getVisibility());

		// The mail button starts a single intent that carries a SENDTO mailto: intent with the
		// subject in EXTRA_INTENT; nothing else is started after it.
		about.findViewById(R.id.mail).performClick();
		Intent mail = shadowOf(about).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:", mail.getDataString());
		assertEquals("Feedback From Android Example Thirukural", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertNull(shadowOf(about).getNextStartedActivity());
	}

	@Test
	public void glossaryShowsTermsInTheirTypefaces() {
		Preface glossary = openFromMenu(8);
		assertEquals("Glossary", text(glossary, R.id.title));
		// Glossary terms are in Unicode with CustomTypefaceSpan spans, not in TSCII. The test
		// expects 8 * 3 - 1 = 23 such spans and no end marker text.
		Spanned label = (Spanned) ((TextView) glossary.findViewById(R.id.label)).getText();
		assertTrue(label.toString().startsWith("அறம்  Virtue  right conduct"));
		assertTrue(label.toString().contains("ten couplets on one theme\n\nபால்  Book\n\nஇயல்  Section  "));
		assertFalse(label.toString().contains("end of glossary"));
		assertEquals(8 * 3 - 1, label.getSpans(0, label.length(), CustomTypefaceSpan.class).length);
	}

	@Test
	public void aboutAndAcknowledgementScreensShowTheirTexts() {
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		// AboutActivity shows its title in Unicode, unlike the TSCII title checked in the about
		// test above.
		assertEquals("திருக்குறள் அறத்துப்பால்", text(about, R.id.title_about_us));
		assertTrue(text(about, R.id.txt_about_us).contains("www.example.org/kural"));
		Acknowledgement thanks = Robolectric.buildActivity(Acknowledgement.class).setup().get();
		assertTrue(shadowOf((WebView) thanks.findViewById(R.id.webviews)).getLastLoadDataWithBaseURL().data.contains("Ellis"));
	}
}
