/*
 * Lets the user pick a chapter and a verse from two ActionBarSherlock spinners and opens
 * KuralListActivity on that kural when the search button is pressed. onCreate fills the chapter
 * spinner from the adhikaram string array and the verse spinner with ten built labels, both
 * through SearchTamilArrayAdapter. The selection listeners do nothing, so the choice is read only
 * at click time in callSearch_Number. That method packs the choice into a Bundle and starts the
 * list for a result.
 */
package com.selmetro.thirukkural;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.internal.widget.IcsAdapterView;
import com.actionbarsherlock.internal.widget.IcsSpinner;
import com.selmetro.thirukkuralaram.R;

import java.util.List;
import java.util.Vector;

/**
 * User can give search query using chapter and verse.
 */
public class NewKuralSearch extends SherlockActivity {
	private static int THEME = R.style.Theme_scs_tm; //theme id
	IcsSpinner spinner_Kuralchapter,spinner_verse;
	public void onCreate(Bundle savedInstanceState) {
		// setTheme runs before super.onCreate so the theme is applied before the window and its
		// views are created.
		setTheme(THEME);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_kuralsearchview);
		spinner_Kuralchapter = (IcsSpinner) findViewById(R.id.spinner_kuralchapter);

		spinner_verse = (IcsSpinner) findViewById(R.id.spinner_verse);

		Button btns = (Button) findViewById(R.id.btn_nosearch);

		// The action bar's themed context is given to both adapters so the spinner rows take the
		// action bar's theme.
		Context context = getSupportActionBar().getThemedContext();

		List<String> ls = new Vector<String>();

		String[] strAdhikaram = getResources().getStringArray(R.array.adhikaram);

		int i;

		for (i = 0; i < strAdhikaram.length; i++) {
			ls.add(strAdhikaram[i]);
		}
		spinner_Kuralchapter.setOnItemSelectedListener(new IcsAdapterView.OnItemSelectedListener() {

			public void onItemSelected(IcsAdapterView<?> parent, View view,
					int position, long id) {

			}

			public void onNothingSelected(IcsAdapterView<?> parent) {

			}
		});

		btns.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				callSearch_Number();

			}
		});

		SearchTamilArrayAdapter list = new SearchTamilArrayAdapter(context,
				com.slidingmenu.lib.R.layout.sherlock_spinner_item,
				android.R.id.text1, ls);
		list.setDropDownViewResource(com.slidingmenu.lib.R.layout.sherlock_spinner_dropdown_item);

		spinner_Kuralchapter.setAdapter(list);


		List<String> lists = new Vector<String>();
		String strchapter = getString(R.string.chapter);
		// The verse list always has ten entries, the chapter string followed by a space and the
		// numbers 1 to 10, whichever chapter is selected.
		for (i = 1; i <= 10; i++) {
			lists.add(strchapter + " " + String.valueOf(i));
		}
		context = getSupportActionBar().getThemedContext();
		SearchTamilArrayAdapter kurallist = new SearchTamilArrayAdapter(context,
				com.slidingmenu.lib.R.layout.sherlock_spinner_item,
				android.R.id.text1, lists);
		kurallist.setDropDownViewResource(com.slidingmenu.lib.R.layout.sherlock_spinner_dropdown_item);
		spinner_verse.setAdapter(kurallist);
		spinner_verse
		.setOnItemSelectedListener(new IcsAdapterView.OnItemSelectedListener() {

			public void onItemSelected(IcsAdapterView<?> parent, View view,
					int position, long id) {

			}

			public void onNothingSelected(IcsAdapterView<?> parent) {

			}
		});

	}

	private void callSearch_Number() {

		try {
			 
		int chapter = spinner_Kuralchapter.getSelectedItemPosition();
		int verse = spinner_verse.getSelectedItemPosition();
		// Spinner positions start at zero. Adding one gives the numbers sent on, so position 0 in
		// both spinners sends cha=1 and kural_no=1.
		chapter++;
		verse++;

		if (chapter != -1 && verse != -1) {

		} else {
			return;
		}

		// Extras read by KuralListActivity: flag is 3 here, unlike the 1 and 2 sent from the main
		// menu, and cha and kural_no carry the one-based numbers.
		Bundle bndle = new Bundle();				
		bndle.putString("pos", "");						
		bndle.putInt("flag", 3);		
		bndle.putInt("cha", chapter); 
		bndle.putInt("kural_no", verse);
		
		//this Intent is used to call KuralListActivity activity
		Intent intent = new Intent(this, KuralListActivity.class);
		// Request code 5 is what this activity receives back in onActivityResult. Any exception
		// while building or starting the intent is swallowed, so the button then does nothing.
		startActivityForResult(intent.putExtras(bndle),5);
		} catch (Exception e) {
			
		}
	}	
}
