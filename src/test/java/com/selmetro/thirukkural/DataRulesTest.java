/*
 * Checks database, settings, parsing and string helpers directly, without any screen. Each test
 * builds its own DataBaseHelper on the test application. count closes every cursor it measures, so
 * a cursor must be read before it is counted.
 */
package com.selmetro.thirukkural;

import static com.selmetro.middleware.UnicodeUtil.unicode2tsc;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.preference.PreferenceManager;

import com.selmetro.middleware.MiddlewareInterface;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.StringReader;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class DataRulesTest extends AppTest {
	static DataBaseHelper db() throws Exception {
		return new DataBaseHelper(RuntimeEnvironment.getApplication());
	}

	static int count(Cursor c) {
		int n = c.getCount();
		c.close();
		return n;
	}

	@Test
	public void bookmarkIsAddedOnceAndRemoved() throws Exception {
		DataBaseHelper db = db();
		// Adding the same pair twice reports it as already present and stores one row. Flag 1
		// removes it, and a -1 second argument gives an empty message.
		assertEquals("Added to bookmark", db.setBookMark(2, 4, 0));
		assertEquals("Already Available in bookmark", db.setBookMark(2, 4, 0));
		assertEquals(1, count(db.getBookMarks()));
		assertEquals("Removed from bookmark", db.setBookMark(2, 4, 1));
		assertEquals(0, count(db.getBookMarks()));
		assertEquals("", db.setBookMark(2, -1, 0));
	}

	@Test
	public void getkuralFiltersByChapterVerseAndText() throws Exception {
		DataBaseHelper db = db();
		// A -1 verse returns the whole chapter, 10 rows.
		assertEquals(10, count(db.getkural(2, -1)));
		Cursor one = db.getkural(2, 5);
		// This read happens before count closes the cursor, and it relies on getkural returning
		// the cursor already on its first row. Chapter 2, verse 5 is ID 15, that is (2 - 1) * 10 +
		// 5.
		assertEquals(15, one.getInt(one.getColumnIndex("ID")));
		assertEquals(1, count(one));
		// The search term goes through unicode2tsc first, because stored text is matched in that
		// form. A -1 chapter searches every chapter.
		String rain = unicode2tsc("மழை");
		assertEquals(2, count(db.getkural(-1, rain)));
		assertEquals(0, count(db.getkural(1, rain)));
		assertEquals(20, count(db.getkural(-1, unicode2tsc("ம"))));
	}

	@Test
	public void fontSizeAndKuralDisplayKeepOnlyKnownChoices() {
		MiddlewareInterface settings = MiddlewareInterface.GetInstance();
		android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		settings.setFontsize(RuntimeEnvironment.getApplication(), 0);
		assertEquals(13, MiddlewareInterface.lIntFontSize);
		// An out-of-range index is ignored: the size stays 13 and the stored index stays 0.
		settings.setFontsize(RuntimeEnvironment.getApplication(), 5);
		assertEquals(13, MiddlewareInterface.lIntFontSize);
		assertEquals(0, prefs.getInt("tamilbiblefont", -1));

		settings.setKural(RuntimeEnvironment.getApplication(), 0);
		// The stored preference takes 2 while lIntkural stays 0, and the unknown choice 3 is
		// refused.
		settings.setKural(RuntimeEnvironment.getApplication(), 2);
		assertEquals(0, MiddlewareInterface.lIntkural);
		assertEquals(2, prefs.getInt("tamilbiblelanguage", -1));
		settings.setKural(RuntimeEnvironment.getApplication(), 3);
		assertEquals(2, prefs.getInt("tamilbiblelanguage", -1));
	}

	@Test
	public void exampleHandlerReadsEachItem() throws Exception {
		SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setNamespaceAware(true);
		XMLReader reader = factory.newSAXParser().getXMLReader();
		reader.setContentHandler(new ExampleHandler());
		// contents is static, so the test expects it to hold only this parse's two items. Values
		// are trimmed, the newline inside a value becomes a space, and a missing s2 reads as an
		// empty string.
		reader.parse(new InputSource(new StringReader("<list><item><kural> first\nline </kural><kuralp>k1</kuralp>"
				+ "<s1>one</s1><s18>\n eighteen </s18></item><item><kural>second</kural><kuralp>k2</kuralp></item></list>")));
		assertEquals(2, ExampleHandler.contents.size());
		KuralClass first = ExampleHandler.contents.get(0);
		assertEquals("first line", first.kural);
		assertEquals("k1", first.kuralp);
		assertEquals("one", first.Desc1);
		assertEquals("", first.Desc2);
		assertEquals("eighteen", first.Desc18);
		assertEquals("second", ExampleHandler.contents.get(1).kural);
	}

	@Test
	public void kuralSearchWordsReplaceCharacterAndTrimRight() throws Exception {
		DataBaseHelper db = db();
		// By these counts, -1 leaves that argument's filter off, and an empty search string
		// matches everything the other arguments allow.
		assertEquals(10, count(db.getkuralSearch(1, 2, -1, "")));
		assertEquals(1, count(db.getkuralSearch(1, 2, 1, "")));
		assertEquals(2, count(db.getkuralSearch(1, -1, -1, unicode2tsc("மழை"))));
		assertEquals(0, count(db.getkuralSearch(2, -1, -1, "")));
		assertEquals(10, count(db.getkuralSearch(-1, 2, -1, "")));
		assertEquals(2, count(db.getkuralSearch(-1, -1, -1, unicode2tsc("மழை"))));
		assertEquals("Since by the rain the world lives on, rain is to be known as nectar.</br></br>", db.getwordskural("nectar"));

		// Plants the case through myDataBase directly; ReplaceCharacter is expected to turn a.xb
		// into a.b.
		db.myDataBase.execSQL("update TK set Kural = 'a.xb' where ID = 1");
		assertTrue(db.ReplaceCharacter());
		Cursor first = db.getkural(1, 1);
		assertEquals("a.b", first.getString(first.getColumnIndex("Kural")));
		first.close();

		MiddlewareInterface middleware = MiddlewareInterface.GetInstance();
		// Trailing commas and semicolons go, along with the space before them. A string made only
		// of trimmed chars becomes empty.
		assertEquals("abc", middleware.trimRight("abc ;,", ",;"));
		assertEquals("", middleware.trimRight(";", ";"));
	}
}
