/*
 * Provides an on-screen Tamil keyboard for typing a search phrase, runs the search on a background
 * task, and then opens the result list. onCreate binds 36 key buttons to one click listener, which
 * dispatches on each button's integer tag. Vowel keys go to callLetters, which can merge the vowel
 * into the preceding consonant. The dot key goes to callDotFunction, key 32 erases, and every
 * other key appends its label. Each edit rewrites the whole EditText text and moves the cursor to
 * the end. The search button trims the text and starts SearchTask, whose cursor is kept until the
 * next search or onDestroy, and UpdateDisplay then launches KuralListActivity with the text.
 */
package com.selmetro.thirukkural;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.actionbarsherlock.app.SherlockActivity;
import com.selmetro.middleware.MiddlewareInterface;
import com.selmetro.middleware.UnicodeUtil;
import com.selmetro.thirukkuralaram.R;

public class KuralSearch extends SherlockActivity {
	/**
	 * Only indices 0 to 35 are filled in onCreate. Each button's tag is set to its own index, and
	 * myClickListener1 switches on that tag to decide what the key does.
	 */
	Button Keys[] = new Button[39], btnHelp, btnSearch, btnSpace,
			btnSerchNumber;
	EditText edtSearch;
	private Cursor gcursor;

	/**
	 * Holds one label character per key index, 36 in all. Index 13 is the space character, shown
	 * on the dot key. Index 32 is never displayed, because onCreate gives that key the text "<-"
	 * instead.
	 */
	String strKeyTexts = "அஆஇஈஉஊஎஏஐஒஓஔஃ க"
			+ "ஙசஞடணதநபமயரலவழளறனX"
			+ "ஸஷஜ";
	/**
	 * Holds the twelve vowels at indices 0 to 11 and ஃ at index 12. IsVowel only scans indices 0
	 * to 11, so ஃ never counts as a vowel.
	 */
	String strVovelsArray[] = new String[13];

	MiddlewareInterface AMI = MiddlewareInterface.GetInstance();

	/**
	 * Tag of the most recently pressed key, written by the click listener before it dispatches. It
	 * stays -1 until a key is pressed.
	 */
	int lIntPrvId;

	/**
	 * Opened in onCreate, queried by SearchTask on a worker thread and closed in onDestroy, so it
	 * lives as long as the activity.
	 */
	private DataBaseHelper db;

	/**
	 * Set true by callDotFunction when the last character is not a vowel, and reset to false by
	 * callLetters and by the default branch of the click listener.
	 */
	boolean bDot;

	/**
	 * Static, so every instance shares it. It is read once in onCreate, which means a change only
	 * affects activities created afterwards.
	 */
	public static int THEME = R.style.Theme_example;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The theme is applied before super.onCreate and setContentView so that the layout is
		// inflated with it; a theme set after inflation would not restyle existing views.
		setTheme(THEME);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_kuralsearchview);
		// Everything from here to the end of onCreate runs inside a catch that does nothing. An
		// exception part way through leaves the later views without typeface, label or listener,
		// and the screen still opens.
		try {

			db = new DataBaseHelper(KuralSearch.this);

			// These are the plain Unicode vowels; IsVowel converts each one with unicode2tsc
			// before comparing.
			strVovelsArray[0] = "அ";
			strVovelsArray[1] = "ஆ";
			strVovelsArray[2] = "இ";
			strVovelsArray[3] = "ஈ";
			strVovelsArray[4] = "உ";
			strVovelsArray[5] = "ஊ";
			strVovelsArray[6] = "எ";
			strVovelsArray[7] = "ஏ";
			strVovelsArray[8] = "ஐ";
			strVovelsArray[9] = "ஒ";
			strVovelsArray[10] = "ஓ";
			strVovelsArray[11] = "ஔ";
			strVovelsArray[12] = "ஃ";

			// Starting state: no dot applied and no key pressed yet.
			bDot = false;
			lIntPrvId = -1;

			edtSearch = (EditText) findViewById(R.id.edtSearach);

			Keys[0] = (Button) findViewById(R.id.R1C1);
			Keys[1] = (Button) findViewById(R.id.R1C2);
			Keys[2] = (Button) findViewById(R.id.R1C3);
			Keys[3] = (Button) findViewById(R.id.R1C4);
			Keys[4] = (Button) findViewById(R.id.R1C5);
			Keys[5] = (Button) findViewById(R.id.R1C6);
			Keys[6] = (Button) findViewById(R.id.R1C7);
			Keys[7] = (Button) findViewById(R.id.R1C8);
			Keys[8] = (Button) findViewById(R.id.R1C9);
			Keys[9] = (Button) findViewById(R.id.R1C10);
			Keys[10] = (Button) findViewById(R.id.R1C11);

			Keys[11] = (Button) findViewById(R.id.R2C1);
			Keys[12] = (Button) findViewById(R.id.R2C2);
			Keys[13] = (Button) findViewById(R.id.R2C3);
			Keys[14] = (Button) findViewById(R.id.R2C4);
			Keys[15] = (Button) findViewById(R.id.R2C5);
			Keys[16] = (Button) findViewById(R.id.R2C6);
			Keys[17] = (Button) findViewById(R.id.R2C7);
			Keys[18] = (Button) findViewById(R.id.R2C8);
			Keys[19] = (Button) findViewById(R.id.R2C9);
			Keys[20] = (Button) findViewById(R.id.R2C10);
			Keys[21] = (Button) findViewById(R.id.R2C11);

			Keys[22] = (Button) findViewById(R.id.R3C1);
			Keys[23] = (Button) findViewById(R.id.R3C2);
			Keys[24] = (Button) findViewById(R.id.R3C3);
			Keys[25] = (Button) findViewById(R.id.R3C4);
			Keys[26] = (Button) findViewById(R.id.R3C5);
			Keys[27] = (Button) findViewById(R.id.R3C6);
			Keys[28] = (Button) findViewById(R.id.R3C7);
			Keys[29] = (Button) findViewById(R.id.R3C8);
			Keys[30] = (Button) findViewById(R.id.R3C9);
			Keys[31] = (Button) findViewById(R.id.R3C10);
			Keys[32] = (Button) findViewById(R.id.R3C11);
			Keys[33] = (Button) findViewById(R.id.R3C12);
			Keys[34] = (Button) findViewById(R.id.R3C13);
			Keys[35] = (Button) findViewById(R.id.R3C14);

			btnHelp = (Button) findViewById(R.id.R4C1);
			btnSpace = (Button) findViewById(R.id.R4C2);
			btnSearch = (Button) findViewById(R.id.R4C3);

			btnSerchNumber = (Button) findViewById(R.id.btnSearachNumber);

			// The same typeface goes on every key, the text field and the search buttons, so each
			// label set through unicode2tsc is drawn with it.
			Typeface tf = Typeface.createFromAsset(getAssets(),
					"fonts/mylai.ttf");

			int lop = 0;
			// For each of the 36 keys, sets the typeface, the index tag and the label. The per-key
			// try means a key that fails is only logged, and the loop still sets up the rest.
			for (lop = 0; lop < 36; lop++) {
				try {
					Keys[lop].setTypeface(tf);
					Keys[lop].setTag(lop);
					// Key 32 becomes the erase key. Every other key shows its own character of
					// strKeyTexts through unicode2tsc; for example, key 0 shows the first vowel
					// and key 14 shows க.
					if (lop == 32)
						Keys[lop].setText("<-");
					else {
						String str1 = "" + strKeyTexts.charAt(lop);
						Keys[lop].setText(UnicodeUtil.unicode2tsc(str1));
					}
					// All 36 keys share one listener, which relies on the tag set just above.
					Keys[lop].setOnClickListener(myClickListener1);
				} catch (Exception ex) {
					Log.d("SSSSSE", ex.toString());
				}
			}

			edtSearch.setTypeface(tf);

			// TYPE_NULL keeps the system keyboard from opening, so only these keys edit the text.
			edtSearch.setInputType(InputType.TYPE_NULL);

			btnSerchNumber.setTypeface(tf);
			// Label for the button that runs the search through callSerach.
			btnSerchNumber.setText(UnicodeUtil.unicode2tsc("தேடு"));

			btnHelp.setTypeface(tf);
			btnSpace.setTypeface(tf);
			btnSearch.setTypeface(tf);

			btnHelp.setText(UnicodeUtil.unicode2tsc("உதவி"));
			// Only the label is set here; this onCreate attaches no click listener to btnSearch.
			btnSearch.setText(UnicodeUtil.unicode2tsc("குறள் எண் தேடல்"));

			// The space key sits outside the Keys array, so it gets its own listener instead of
			// the shared tag switch.
			btnSpace.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					callSpace();
				}
			});

			// Pressing this button starts the search built from the current field text.
			btnSerchNumber.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					callSerach();
				}
			});
		} catch (Exception ex) {
		}
	}

	/**
	 * Compares str with the unicode2tsc form of each of the first twelve vowels and stops at the
	 * first match. Callers pass either a key label or the last character of the field, both
	 * already in that form. It returns false for ஃ, for consonants and for an empty string.
	 */
	private boolean IsVowel(String str) {

		boolean bData = false;

		for (int i = 0; i < 12; i++) {
			if (str.equals(UnicodeUtil.unicode2tsc(strVovelsArray[i]))) {
				Log.d("SSSSS", "INSIDER IS VO TRUER");
				bData = true;
				break;
			}
		}

		return bData;
	}

	/**
	 * Handles the twelve vowel keys. It reads the field's last character into strPrv. If that
	 * character is a consonant listed in the branch for the pressed vowel, strPrv becomes the
	 * plain Unicode combined syllable, and that syllable replaces the last character. Otherwise
	 * strPrv becomes the vowel label itself and is appended. A non-vowel argument is appended
	 * directly.
	 */
	private void callLetters(String strbtn) {
		try {

			// With an empty field, strPrv stays "". No branch below matches it, so the vowel ends
			// up appended on its own.
			String strData = edtSearch.getText().toString(), strPrv = "";
			int len = strData.length();
			if (len >= 1)
				strPrv = strData.charAt(strData.length() - 1) + "";

			if (IsVowel(strbtn)) {

				Log.d("SSSSS", "in calll");
				// For அ, the branches look for a dotted consonant instead of a bare one. For
				// example, text ending in the unicode2tsc form of க் has that ending replaced by
				// "க", which removes the dot.
				if (strbtn.equals(UnicodeUtil.unicode2tsc("அ"))) // "அ"
				{

					if (strPrv.equals(UnicodeUtil.unicode2tsc("க்")))
						strPrv = "க";// "க"
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ங்")))
						strPrv = "ங";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ச்")))
						strPrv = "ச";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஞ்")))
						strPrv = "ஞ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ட்")))
						strPrv = "ட";

					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ண்")))
						strPrv = "ண";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("த்")))
						strPrv = "த";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ந்")))
						strPrv = "ந";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ன்")))
						strPrv = "ன";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ப்")))
						strPrv = "ப";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ம்")))
						strPrv = "ம";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ய்")))
						strPrv = "ய";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ர்")))
						strPrv = "ர";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ல்")))
						strPrv = "ல";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ள்")))
						strPrv = "ள";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("வ்")))
						strPrv = "வ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ழ்")))
						strPrv = "ழ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ற்")))
						strPrv = "ற";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஹ்")))
						strPrv = "ஹ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஷ்")))
						strPrv = "ஷ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஸ்")))
						strPrv = "ஸ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஜ்")))
						strPrv = "ஜ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஸ")))
						strPrv = "ஸ்";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஷ")))
						strPrv = "ஷ்";

					else
						strPrv = strbtn;

				} else if (strbtn.equals(UnicodeUtil.unicode2tsc("ஆ"))) {
					// For ஆ and each later vowel, a bare consonant before the key turns into the
					// combined syllable. For example, text ending in the converted க becomes "கா";
					// text ending in anything else gets ஆ appended.
					Log.d("SSSSS" + "ஆஆஆஆ", "in calll");
					Log.d("str1111", "-" + strPrv);
					if (strPrv.equals(UnicodeUtil.unicode2tsc("க")))
						strPrv = "கா";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ங")))
						strPrv = "ஙா";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ச")))
						strPrv = "சா";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஞ")))
						strPrv = "ஞா";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ட")))
						strPrv = "டா";

					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ண")))
						strPrv = "ணா";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("த")))
						strPrv = "தா";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ந")))
						strPrv = "நா";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ன")))
						strPrv = "னா";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ப")))
						strPrv = "பா";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ம")))
						strPrv = "மா";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ய")))
						strPrv = "யா";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ர")))
						strPrv = "ரா";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ல")))
						strPrv = "லா";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ள")))
						strPrv = "ளா";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("வ")))
						strPrv = "வா";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ழ")))
						strPrv = "ழா";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ற")))
						strPrv = "றா";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஹ")))
						strPrv = "ஹா";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஷ")))
						strPrv = "ஷா";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஸ")))
						strPrv = "ஸா";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஜ")))
						strPrv = "ஜா";

					else
						strPrv = strbtn;

				} else if (strbtn.equals(UnicodeUtil.unicode2tsc("இ"))) {
					// The same pattern applies with the vowel sign of இ: for example, a trailing ப
					// becomes "பி".
					if (strPrv.equals(UnicodeUtil.unicode2tsc("க")))
						strPrv = "கி";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ங")))
						strPrv = "ஙி";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ச")))
						strPrv = "சி";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஞ")))
						strPrv = "ஞி";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ட")))
						strPrv = "டி";

					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ண")))
						strPrv = "ணி";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("த")))
						strPrv = "தி";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ந")))
						strPrv = "நி";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ன")))
						strPrv = "னி";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ப")))
						strPrv = "பி";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ம")))
						strPrv = "மி";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ய")))
						strPrv = "யி";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ர")))
						strPrv = "ரி";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ல")))
						strPrv = "லி";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ள")))
						strPrv = "ளி";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("வ")))
						strPrv = "வி";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ழ")))
						strPrv = "ழி";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ற")))
						strPrv = "றி";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஹ")))
						strPrv = "ஹி";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஷ")))
						strPrv = "ஷி";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஸ")))
						strPrv = "ஸி";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஜ")))
						strPrv = "ஜி";

					else
						strPrv = strbtn;

				}

				else if (strbtn.equals(UnicodeUtil.unicode2tsc("ஈ"))) {
					// The same pattern applies with the ஈ sign: for example, a trailing ம becomes
					// "மீ".
					if (strPrv.equals(UnicodeUtil.unicode2tsc("க")))
						strPrv = "கீ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ங")))
						strPrv = "ஙீ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ச")))
						strPrv = "சீ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஞ")))
						strPrv = "ஞீ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ட")))
						strPrv = "டீ";

					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ண")))
						strPrv = "ணீ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("த")))
						strPrv = "தீ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ந")))
						strPrv = "நீ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ன")))
						strPrv = "னீ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ப")))
						strPrv = "பீ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ம")))
						strPrv = "மீ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ய")))
						strPrv = "யீ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ர")))
						strPrv = "ரீ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ல")))
						strPrv = "லீ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ள")))
						strPrv = "ளீ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("வ")))
						strPrv = "வீ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ழ")))
						strPrv = "ழீ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ற")))
						strPrv = "றீ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஹ")))
						strPrv = "ஹீ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஷ")))
						strPrv = "ஷீ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஸ")))
						strPrv = "ஸீ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஜ")))
						strPrv = "ஜீ";

					else
						strPrv = strbtn;

				} else if (strbtn.equals(UnicodeUtil.unicode2tsc("உ"))) {
					// The same pattern applies with the உ sign: for example, a trailing த becomes
					// "து".
					if (strPrv.equals(UnicodeUtil.unicode2tsc("க")))
						strPrv = "கு";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ங")))
						strPrv = "ஙு";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ச")))
						strPrv = "சு";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஞ")))
						strPrv = "ஞு";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ட")))
						strPrv = "டு";

					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ண")))
						strPrv = "ணு";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("த")))
						strPrv = "து";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ந")))
						strPrv = "நு";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ன")))
						strPrv = "னு";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ப")))
						strPrv = "பு";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ம")))
						strPrv = "மு";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ய")))
						strPrv = "யு";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ர")))
						strPrv = "ரு";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ல")))
						strPrv = "லு";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ள")))
						strPrv = "ளு";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("வ")))
						strPrv = "வு";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ழ")))
						strPrv = "ழு";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ற")))
						strPrv = "று";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஹ")))
						strPrv = "ஹு";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஷ")))
						strPrv = "ஷு";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஸ")))
						strPrv = "ஸு";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஜ")))
						strPrv = "ஜு";

					else
						strPrv = strbtn;

				} else if (strbtn.equals(UnicodeUtil.unicode2tsc("ஊ"))) {
					// The same pattern applies with the ஊ sign: for example, a trailing ந becomes
					// "நூ".
					if (strPrv.equals(UnicodeUtil.unicode2tsc("க")))
						strPrv = "கூ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ங")))
						strPrv = "ஙூ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ச")))
						strPrv = "சூ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஞ")))
						strPrv = "ஞூ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ட")))
						strPrv = "டூ";

					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ண")))
						strPrv = "ணூ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("த")))
						strPrv = "தூ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ந")))
						strPrv = "நூ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ன")))
						strPrv = "னூ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ப")))
						strPrv = "பூ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ம")))
						strPrv = "மூ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ய")))
						strPrv = "யூ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ர")))
						strPrv = "ரூ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ல")))
						strPrv = "லூ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ள")))
						strPrv = "ளூ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("வ")))
						strPrv = "வூ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ழ")))
						strPrv = "ழூ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ற")))
						strPrv = "றூ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஹ")))
						strPrv = "ஹூ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஷ")))
						strPrv = "ஷூ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஸ")))
						strPrv = "ஸூ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஜ")))
						strPrv = "ஜூ";

					else
						strPrv = strbtn;

				} else if (strbtn.equals(UnicodeUtil.unicode2tsc("எ"))) {
					// The same pattern applies with the எ sign: for example, a trailing ச becomes
					// "செ".
					if (strPrv.equals(UnicodeUtil.unicode2tsc("க")))
						strPrv = "கெ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ங")))
						strPrv = "ஙெ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ச")))
						strPrv = "செ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஞ")))
						strPrv = "ஞெ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ட")))
						strPrv = "டெ";

					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ண")))
						strPrv = "ணெ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("த")))
						strPrv = "தெ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ந")))
						strPrv = "நெ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ன")))
						strPrv = "னெ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ப")))
						strPrv = "பெ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ம")))
						strPrv = "மெ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ய")))
						strPrv = "யெ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ர")))
						strPrv = "ரெ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ல")))
						strPrv = "லெ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ள")))
						strPrv = "ளெ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("வ")))
						strPrv = "வெ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ழ")))
						strPrv = "ழெ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ற")))
						strPrv = "றெ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஹ")))
						strPrv = "ஹெ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஷ")))
						strPrv = "ஷெ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஸ")))
						strPrv = "ஸெ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஜ")))
						strPrv = "ஜெ";

					else
						strPrv = strbtn;

				} else if (strbtn.equals(UnicodeUtil.unicode2tsc("ஏ"))) {
					// The same pattern applies with the ஏ sign: for example, a trailing வ becomes
					// "வே".
					if (strPrv.equals(UnicodeUtil.unicode2tsc("க")))
						strPrv = "கே";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ங")))
						strPrv = "ஙே";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ச")))
						strPrv = "சே";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஞ")))
						strPrv = "ஞே";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ட")))
						strPrv = "டே";

					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ண")))
						strPrv = "ணே";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("த")))
						strPrv = "தே";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ந")))
						strPrv = "நே";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ன")))
						strPrv = "னே";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ப")))
						strPrv = "பே";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ம")))
						strPrv = "மே";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ய")))
						strPrv = "யே";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ர")))
						strPrv = "ரே";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ல")))
						strPrv = "லே";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ள")))
						strPrv = "ளே";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("வ")))
						strPrv = "வே";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ழ")))
						strPrv = "ழே";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ற")))
						strPrv = "றே";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஹ")))
						strPrv = "ஹே";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஷ")))
						strPrv = "ஷே";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஸ")))
						strPrv = "ஸே";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஜ")))
						strPrv = "ஜே";

					else
						strPrv = strbtn;

				} else if (strbtn.equals(UnicodeUtil.unicode2tsc("ஐ"))) {
					// The same pattern applies with the ஐ sign: for example, a trailing க becomes
					// "கை".
					if (strPrv.equals(UnicodeUtil.unicode2tsc("க")))
						strPrv = "கை";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ங")))
						strPrv = "ஙை";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ச")))
						strPrv = "சை";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஞ")))
						strPrv = "ஞை";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ட")))
						strPrv = "டை";

					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ண")))
						strPrv = "ணை";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("த")))
						strPrv = "தை";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ந")))
						strPrv = "நை";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ன")))
						strPrv = "னை";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ப")))
						strPrv = "பை";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ம")))
						strPrv = "மை";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ய")))
						strPrv = "யை";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ர")))
						strPrv = "ரை";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ல")))
						strPrv = "லை";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ள")))
						strPrv = "ளை";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("வ")))
						strPrv = "வை";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ழ")))
						strPrv = "ழை";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ற")))
						strPrv = "றை";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஹ")))
						strPrv = "ஹை";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஷ")))
						strPrv = "ஷை";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஸ")))
						strPrv = "ஸை";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஜ")))
						strPrv = "ஜை";

					else
						strPrv = strbtn;

				} else if (strbtn.equals(UnicodeUtil.unicode2tsc("ஒ"))) {
					// The same pattern applies with the ஒ sign: for example, a trailing க becomes
					// "கொ".
					if (strPrv.equals(UnicodeUtil.unicode2tsc("க")))
						strPrv = "கொ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ங")))
						strPrv = "ஙொ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ச")))
						strPrv = "சொ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஞ")))
						strPrv = "ஞொ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ட")))
						strPrv = "டொ";

					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ண")))
						strPrv = "ணொ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("த")))
						strPrv = "தொ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ந")))
						strPrv = "நொ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ன")))
						strPrv = "னொ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ப")))
						strPrv = "பொ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ம")))
						strPrv = "மொ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ய")))
						strPrv = "யொ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ர")))
						strPrv = "ரொ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ல")))
						strPrv = "லொ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ள")))
						strPrv = "ளொ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("வ")))
						strPrv = "வொ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ழ")))
						strPrv = "ழொ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ற")))
						strPrv = "றொ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஹ")))
						strPrv = "ஹொ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஷ")))
						strPrv = "ஷொ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஸ")))
						strPrv = "ஸொ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஜ")))
						strPrv = "ஜொ";

					else
						strPrv = strbtn;

				} else if (strbtn.equals(UnicodeUtil.unicode2tsc("ஓ"))) {
					// The same pattern applies with the ஓ sign: for example, a trailing ப becomes
					// "போ".
					if (strPrv.equals(UnicodeUtil.unicode2tsc("க")))
						strPrv = "கோ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ங")))
						strPrv = "ஙோ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ச")))
						strPrv = "சோ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஞ")))
						strPrv = "ஞோ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ட")))
						strPrv = "டோ";

					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ண")))
						strPrv = "ணோ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("த")))
						strPrv = "தோ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ந")))
						strPrv = "நோ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ன")))
						strPrv = "னோ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ப")))
						strPrv = "போ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ம")))
						strPrv = "மோ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ய")))
						strPrv = "யோ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ர")))
						strPrv = "ரோ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ல")))
						strPrv = "லோ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ள")))
						strPrv = "ளோ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("வ")))
						strPrv = "வோ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ழ")))
						strPrv = "ழோ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ற")))
						strPrv = "றோ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஹ")))
						strPrv = "ஹோ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஷ")))
						strPrv = "ஷோ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஸ")))
						strPrv = "ஸோ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஜ")))
						strPrv = "ஜோ";

					else
						strPrv = strbtn;

				} else if (strbtn.equals(UnicodeUtil.unicode2tsc("ஔ"))) {
					// The same pattern applies with the ஔ sign: for example, a trailing க becomes
					// "கௌ".
					if (strPrv.equals(UnicodeUtil.unicode2tsc("க")))
						strPrv = "கௌ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ங")))
						strPrv = "ஙௌ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ச")))
						strPrv = "சௌ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஞ")))
						strPrv = "ஞௌ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ட")))
						strPrv = "டௌ";

					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ண")))
						strPrv = "ணௌ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("த")))
						strPrv = "தௌ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ந")))
						strPrv = "நௌ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ன")))
						strPrv = "னௌ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ப")))
						strPrv = "பௌ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ம")))
						strPrv = "மௌ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ய")))
						strPrv = "யௌ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ர")))
						strPrv = "ரௌ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ல")))
						strPrv = "லௌ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ள")))
						strPrv = "ளௌ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("வ")))
						strPrv = "வௌ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ழ")))
						strPrv = "ழௌ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ற")))
						strPrv = "றௌ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஹ")))
						strPrv = "ஹௌ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஷ")))
						strPrv = "ஷௌ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஸ")))
						strPrv = "ஸௌ";
					else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஜ")))
						strPrv = "ஜௌ";

					else
						strPrv = strbtn;

				}

				// A replacement differs from the key label, and that means the last character has
				// been folded into the new syllable, so it is removed before the syllable is
				// appended. When nothing matched, strPrv equals strbtn and the existing text is
				// kept. The length check guards substring on an empty field.
				if (!strPrv.equals(strbtn) && strData.length() >= 1)
					strData = strData.substring(0, strData.length() - 1);

				// At this point strData holds converted text, and strPrv may be a plain Unicode
				// syllable from the branches above.
				strData += strPrv;

			} else
				// nonvowels
				strData += strbtn;

			// The whole text goes through unicode2tsc, not only the new part, so a Unicode
			// syllable from the branches ends up in the same form as the key labels.
			edtSearch.setText(UnicodeUtil.unicode2tsc(strData));
			// setText moves the cursor back to the start, so each edit puts it at the end again;
			// the same applies after every other setText in this class.
			edtSearch.setSelection(edtSearch.getText().length());
			bDot = false;

		} catch (Exception ex) {
		}
	}

	/**
	 * Handles key 13. If the last character is a bare consonant in the list, it is replaced by the
	 * dotted form; for example, a trailing converted ம becomes "ம்". A last character that matches
	 * no entry is written back as it is.
	 */
	private void callDotFunction() {
		try {
			String strData = edtSearch.getText().toString();
			// On an empty field, charAt(-1) throws. The empty catch below absorbs it, so the key
			// does nothing.
			String strPrv = strData.charAt(strData.length() - 1) + "";

			// A vowel at the end means the key does nothing. Any other last character, such as a
			// space, sets bDot even when no entry below matches it.
			if (!IsVowel(strPrv)) {
				bDot = true;
				Log.d("ddddd", "inssssvooee");
				if (strPrv.equals(UnicodeUtil.unicode2tsc("க")))
					strPrv = "க்";
				else if (strPrv.equals(UnicodeUtil.unicode2tsc("ங")))
					strPrv = "ங்";
				else if (strPrv.equals(UnicodeUtil.unicode2tsc("ச")))
					strPrv = "ச்";
				else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஞ")))
					strPrv = "ஞ்";
				else if (strPrv.equals(UnicodeUtil.unicode2tsc("ட")))
					strPrv = "ட்";

				else if (strPrv.equals(UnicodeUtil.unicode2tsc("ண")))
					strPrv = "ண்";
				else if (strPrv.equals(UnicodeUtil.unicode2tsc("த")))
					strPrv = "த்";
				else if (strPrv.equals(UnicodeUtil.unicode2tsc("ந")))
					strPrv = "ந்";
				else if (strPrv.equals(UnicodeUtil.unicode2tsc("ன")))
					strPrv = "ன்";
				else if (strPrv.equals(UnicodeUtil.unicode2tsc("ப")))
					strPrv = "ப்";
				else if (strPrv.equals(UnicodeUtil.unicode2tsc("ம")))
					strPrv = "ம்";
				else if (strPrv.equals(UnicodeUtil.unicode2tsc("ய")))
					strPrv = "ய்";
				else if (strPrv.equals(UnicodeUtil.unicode2tsc("ர")))
					strPrv = "ர்";
				else if (strPrv.equals(UnicodeUtil.unicode2tsc("ல")))
					strPrv = "ல்";
				else if (strPrv.equals(UnicodeUtil.unicode2tsc("ள")))
					strPrv = "ள்";
				else if (strPrv.equals(UnicodeUtil.unicode2tsc("வ")))
					strPrv = "வ்";
				else if (strPrv.equals(UnicodeUtil.unicode2tsc("ழ")))
					strPrv = "ழ்";
				else if (strPrv.equals(UnicodeUtil.unicode2tsc("ற")))
					strPrv = "ற்";
				else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஹ")))
					strPrv = "ஹ்";
				else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஷ")))
					strPrv = "ஷ்";
				else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஸ")))
					strPrv = "ஸ்";
				else if (strPrv.equals(UnicodeUtil.unicode2tsc("ஜ")))
					strPrv = "ஜ்";

				// With a one-character field the prefix stays "", so the result is just strPrv;
				// longer text keeps everything except its last character.
				String s = "";
				if (strData.length() > 1)
					s = strData.substring(0, strData.length() - 1);

				s += strPrv;

				edtSearch.setText(UnicodeUtil.unicode2tsc(s));
				edtSearch.setSelection(edtSearch.getText().length());
			}

		} catch (Exception ex) {
		}

	}

	/**
	 * Reached only from btnSpace. The space is appended without going through unicode2tsc, unlike
	 * letter input.
	 */
	private void callSpace() {
		try {
			String s = edtSearch.getText().toString();

			s += " ";
			edtSearch.setText(s);
			edtSearch.setSelection(edtSearch.getText().length());
		} catch (Exception ex) {
		}
	}

	/**
	 * Removes exactly one char from the end of the stored text, whatever form that text is in. An
	 * empty field stays empty, and the text is not passed through unicode2tsc.
	 */
	private void callBackSpace() {
		try {

			String strData = edtSearch.getText().toString();
			Log.d("ASSS", strData);
			int len = strData.length();
			if (len >= 1)
				strData = strData.substring(0, len - 1);
			else
				strData = "";

			Log.d("BSSS", strData);
			edtSearch.setText(strData);
			edtSearch.setSelection(edtSearch.getText().length());
		} catch (Exception ex) {

		}
	}

	/**
	 * Runs the database query off the UI thread. The query text and flag come from the
	 * constructor, and the strings given to execute are ignored. onPostExecute runs on the UI
	 * thread and hands the cursor to UpdateDisplay.
	 */
	private class SearchTask extends AsyncTask<String, Void, Cursor> {
		String str;
		int flag;
		ProgressDialog prog;

		public SearchTask(String str, int flag) {
			this.str = str;
			this.flag = flag;
		}

		@Override
		protected void onPreExecute() {
			// Shown on the UI thread before the query starts. Cancelling the dialog only hides it;
			// the query still completes and UpdateDisplay still runs.
			prog = new ProgressDialog(KuralSearch.this);
			prog.setTitle("Please wait..");
			prog.setIndeterminate(true);
			prog.setCancelable(true);
			prog.show();
		}

		@Override
		protected Cursor doInBackground(String... params) {
			// Runs on the worker thread and sends -1 and the search text to
			// DataBaseHelper.getkural.
			return db.getkural(-1, str);
		}

		@Override
		protected void onPostExecute(Cursor result) {
			// The dialog field is set in onPreExecute; it is checked here before being dismissed.
			if (prog != null) {
				prog.dismiss();
			}
			UpdateDisplay(result, flag, str);
		}
	}

	/**
	 * Trims the field first, so a query of zero or one character after trimming starts no task and
	 * gives no feedback. Each press that passes this check starts a new, separate task.
	 */
	private void callSerach() {
		try {
			String s = edtSearch.getText().toString();
			s = s.trim();
			if (s.length() > 1)
				new SearchTask(s, 0).execute("");
		} catch (Exception ex) {
		}
	}

	/**
	 * Does nothing when the query returned null. Otherwise it keeps the cursor and opens
	 * KuralListActivity with the search text under "pos" and 1 under "flag", using request code 5.
	 */
	private void UpdateDisplay(Cursor result, int flag, String str) {
		if (result != null) {
			try {
				// The cursor is kept here only so onDestroy can close it; an earlier search's is
				// closed first.
				if (gcursor != null)
					gcursor.close();
				gcursor = result;

				Bundle bundle = new Bundle();
				bundle.putString("pos", str);
				bundle.putInt("flag", 1);
				Intent DisplayActivity = new Intent(KuralSearch.this,
						KuralListActivity.class);
				startActivityForResult(DisplayActivity.putExtras(bundle), 5);
			} catch (Exception ex) {
				Log.d("DisplayException", ex.toString());
			}
		}
	}

	/**
	 * Checks only the result code, not the request code. When the list activity finishes with
	 * result 5, this keyboard screen closes too.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 5) {
			finish();
		}
	}

	/**
	 * Shared by all 36 keys. The tag decides the action: 13 adds a dot, 0 to 11 are vowels, 32
	 * erases, and everything else appends its label. Exceptions are logged rather than thrown.
	 */
	View.OnClickListener myClickListener1 = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			try {
				if (v instanceof Button) {
					Button btn = (Button) v;
					// The tag was stored as an Integer index in onCreate; unboxing it here would
					// fail for a button without a tag, and that failure would be caught and logged
					// below.
					int lIndex = (Integer) btn.getTag();
					lIntPrvId = lIndex;

					switch (lIndex) {
					case 13:
						callDotFunction();
						break;
					// The vowel keys pass their displayed label, which is already converted and is
					// the form IsVowel compares against.
					case 0:
					case 1:
					case 2:
					case 3:
					case 4:
					case 5:
					case 6:
					case 7:
					case 8:
					case 9:
					case 10:
					case 11:
						Log.d("SSSSS", "CALLL LEEEE");
						callLetters(btn.getText().toString());
						break;

					case 32:
						callBackSpace();
						break;
					// Covers key 12 (ஃ), the consonants at 14 to 31 and 33 to 35. The label is
					// appended and the whole text is converted again, so a consonant is added
					// bare, without merging with what came before.
					default:
						String strData = edtSearch.getText().toString();
						strData += btn.getText();

						edtSearch.setText(UnicodeUtil.unicode2tsc(strData));
						edtSearch.setSelection(edtSearch.getText().length());

						bDot = false;
						break;
					}
				}
			} catch (Exception ex) {
				Log.d("SSSS", ex.toString());
			}
		}
	};

	/**
	 * Closes the last search cursor and then the database helper. Either may be null if onCreate
	 * failed early or no search ran.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (gcursor != null)
			gcursor.close();

		if (db != null) {
			db.close();
		}

	}
}
