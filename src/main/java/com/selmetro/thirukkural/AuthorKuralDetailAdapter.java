/*
 * Backs the kural list for one author: row n pairs the kural at index n with the explanation at
 * index n. The count comes from the kural list, so the explanation list must be at least as long
 * or getView throws.
 */
package com.selmetro.thirukkural;

import android.content.Context;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selmetro.middleware.MiddlewareInterface;
import com.selmetro.thirukkuralaram.R;

import java.util.ArrayList;

public class AuthorKuralDetailAdapter extends BaseAdapter {
	Context context;
	ArrayList<String> authorkural;
	ArrayList<String> authorkuralexpln;
	public int position1 = 0;

	public AuthorKuralDetailAdapter(Context context,
			ArrayList<String> authorkural, ArrayList<String> authorkuralexpln,
			int pos1) {
		this.context = context;
		this.authorkural = authorkural;
		this.authorkuralexpln = authorkuralexpln;
		this.position1 = pos1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = layoutInflater.inflate(R.layout.author_exp_inflate, null);
		TextView txtkural = (TextView) view.findViewById(R.id.txt_author_kural);
		TextView txtkuralexpln = (TextView) view
				.findViewById(R.id.txt_author_kuralexpln);
		// Rows are numbered from 1, so position 0 shows "1." before its kural. Joining the parsed
		// HTML to a String keeps only its plain text, so styling spans in the kural are lost.
		txtkural.setText((position + 1) + "."
				+ Html.fromHtml(authorkural.get(position)));
		// The kural gets the shared tf typeface; the explanation keeps its layout typeface, and
		// both use the shared size in sp.
		txtkural.setTypeface(MiddlewareInterface.tf);
		txtkural.setTextSize(TypedValue.COMPLEX_UNIT_SP,
				MiddlewareInterface.lIntFontSize);
		txtkuralexpln.setTextSize(TypedValue.COMPLEX_UNIT_SP,
				MiddlewareInterface.lIntFontSize);
		txtkuralexpln.setText(Html.fromHtml(authorkuralexpln.get(position)));
		return view;
	}

	/**
	 * The kural list alone sets how many rows exist.
	 */
	public int getCount() {
		return authorkural.size();
	}

	public Object getItem(int position) {
		return authorkural.get(position);
	}

	public long getItemId(int position) {
		// The row position doubles as its id.
		return position;
	}
}
