/*
 * Lists the author names from the author string array and opens AuthorKuralDetails for the tapped
 * row. The position passed on is one-based, and the detail screen uses it both to index the same
 * name array and to choose its database query and column.
 */
package com.selmetro.thirukkural;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.selmetro.thirukkuralaram.R;

import java.io.IOException;

public class Author extends ListActivity {
	String[] authorname;
	private ListAdapter adapter;
	DataBaseHelper db;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_author);
		authorname = getResources().getStringArray(R.array.author);
		adapter = new AuthorArrayAdapter(this, R.layout.author_text, authorname);
		setListAdapter(adapter);
		try {
			// If the helper's constructor throws IOException, only the stack trace is printed and
			// the list still shows.
			db = new DataBaseHelper(this);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onListItemClick(android.widget.ListView l, View v,
			int position, long id) {
		super.onListItemClick(l, v, position, id);
		// Row 0 is sent as 1, row 1 as 2, and so on.
		int pos = position + 1;
		Bundle myInfo = new Bundle();
		myInfo.putInt("position", pos);
		Log.d("pos", pos + "");
		Intent h = new Intent(this, AuthorKuralDetails.class);
		startActivity(h.putExtras(myInfo));
	}
}
