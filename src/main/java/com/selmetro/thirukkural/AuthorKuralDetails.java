/*
 * Shows the kurals with one author's explanations of them. onCreate reads the one-based position
 * from the intent, titles the screen with that author's name, runs getkuralExpln(pos) twice, and
 * copies the Kural column from the first cursor and the exp<pos> column from the second into two
 * lists that feed AuthorKuralDetailAdapter. onDestroy closes both cursors and the helper.
 */
package com.selmetro.thirukkural;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.TextView;

import com.selmetro.middleware.MiddlewareInterface;
import com.selmetro.thirukkuralaram.R;

import java.util.ArrayList;

public class AuthorKuralDetails extends Activity {
	private Cursor expCursor,expCursor1;
	private DataBaseHelper db;
	ArrayList<String> kural;
	ArrayList<String> kuralexpln;
	TextView txtkural, txtkuralexpln;
	int pos;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.author_kuralexpln);
		try {
			db = new DataBaseHelper(this);
			Bundle myInfo = getIntent().getExtras();
			// If the extras are missing, the exception is caught by the outer catch and logged,
			// and the list stays empty.
			pos = myInfo.getInt("position");
			String[] authorname = getResources().getStringArray(R.array.author);
			TextView txtkuralexp = (TextView) findViewById(R.id.txtView_kuralexp);
			// pos is one-based, so pos - 1 indexes the same array the author list showed.
			txtkuralexp.setText(authorname[pos - 1]);
			txtkuralexp
					.setTextSize(MiddlewareInterface.lIntFontSize + 2);
			kural = new ArrayList<String>();
			expCursor = db.getkuralExpln(pos);
			expCursor1 = db.getkuralExpln(pos);
			// Check if our result was valid.
			if (expCursor.moveToFirst()) {
				// Loop through all Results
				do {
					try {
						// Replacing ".<br/>" with "." removes a line break after a full stop:
						// "a.<br/>b" becomes "a.b".
						kural.add(expCursor.getString(expCursor
								.getColumnIndex("Kural")).replace(".<br/>", "."));
					} catch (Exception e) {
						Log.i("FAILED", expCursor.getString(expCursor
								.getColumnIndex("Kural")));
					}
				} while (expCursor.moveToNext());
				kuralexpln = new ArrayList<String>();
				if (expCursor1.moveToFirst()) {
					do {
						try {
						// The column name is built from pos, so author 3 reads column exp3.
						kuralexpln.add(expCursor1.getString(expCursor1
								.getColumnIndex("exp"+pos)));
						}catch (Exception e) {
							Log.i("FAILED", expCursor1.getString(expCursor1
									.getColumnIndex("Kural")));
						}
					} while (expCursor1.moveToNext());
					// The adapter is set only when both cursors return rows; otherwise the list
					// stays empty.
					ListView listview = (ListView) findViewById(R.id.rowlayout);
					listview.setAdapter(new AuthorKuralDetailAdapter(this, kural,
							kuralexpln, pos));
				}
			}
		} catch (Exception e) {
			Log.d("AuthorKuralDetails-onCreate", e.toString());
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The lists hold copies of the rows, so the cursors and the database can go with the screen.
		if (expCursor != null)
			expCursor.close();
		if (expCursor1 != null)
			expCursor1.close();
		if (db != null)
			db.close();
	}
}
