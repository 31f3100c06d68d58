/*
 * Array adapter that draws each author name in a fresh author_text row, reading names from the
 * same array it hands to the superclass.
 */
package com.selmetro.thirukkural;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.selmetro.thirukkuralaram.R;

public class AuthorArrayAdapter extends ArrayAdapter<String> {
	String[] authorname;
	Context context;

	public AuthorArrayAdapter(Context context, int textViewResourceId,
			String[] authorname) {
		super(context, textViewResourceId, authorname);
		this.context = context;
		this.authorname = authorname;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new row is inflated on every call and convertView is not reused; the row is not
		// attached to the parent.
		View v = layoutInflater.inflate(R.layout.author_text, null);
		TextView author_name = (TextView) v.findViewById(R.id.txt_author);
		author_name.setText(authorname[position]);
		return v;
	}
}
