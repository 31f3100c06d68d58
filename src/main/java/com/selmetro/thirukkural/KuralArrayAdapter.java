/*
 * Builds one list row per position, with a Tamil label in the adhikaram view and an English label
 * in adhikaram1. With flag 1, row i shows names[i] and enames[i]. With flag 2, kuralinteger[i]
 * holds a 1-based number that picks which names and enames entries the row shows. Fonts and the
 * font size come from the shared MiddlewareInterface instance, and creatFonts is called when a
 * font field is null. When bRendering is true, the Tamil text goes through unicode2tsc and the
 * custom Tamil face is skipped.
 */
package com.selmetro.thirukkural;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.selmetro.middleware.MiddlewareInterface;
import com.selmetro.middleware.myUnicodeUtil;
import com.selmetro.thirukkuralaram.R;

public class KuralArrayAdapter extends ArrayAdapter<String> {

	private Context context;
	/**
	 * names is also handed to ArrayAdapter, so the row count is names.length; with flag 2,
	 * kuralinteger needs at least that many entries.
	 */
	private String [] names, enames, kuralinteger;
	/**
	 * Only 1 and 2 fill in text; any other value leaves the inflated layout's default text.
	 */
	int flag;
	MiddlewareInterface AMW = MiddlewareInterface.GetInstance();

	public KuralArrayAdapter(Context context, int resourceId, String[] names,
			String[] enames, String[] kuralinteger, int flag) {
		super(context, resourceId, names);
		// save the names and kural numbers
		this.enames = enames;
		this.names = names;
		this.kuralinteger = kuralinteger;
		// save the context to inflate views
		this.context = context;
		this.flag = flag;

	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh row is inflated on every call, so convertView is returned only if inflation
		// itself throws.
		View v = convertView;
		try {
			// get the associated LayoutInflater
			LayoutInflater vi = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// inflate our layout defined in kuraladhikaram.xml
			v = vi.inflate(R.layout.kuraladhikaram, null);

			// get the two TextViews
			TextView tt = (TextView) v.findViewById(R.id.adhikaram);
			if (tt != null && flag == 1) {
				if (AMW.tf_mylai != null) {
					// In bRendering mode the Tamil text is converted below, so the custom face is
					// not applied.
					if (AMW.bRendering == false) {
						tt.setTypeface(AMW.tf_mylai, Typeface.BOLD);
					}
					tt.setTextSize(TypedValue.COMPLEX_UNIT_SP, AMW.lIntFontSize);
				} else {
					// After creatFonts, tf_mylai is checked again before use; in this branch the
					// face is set without BOLD.
					AMW.creatFonts(context);
					if (AMW.tf_mylai != null && AMW.bRendering == false) {
						tt.setTypeface(AMW.tf_mylai);
					}
					tt.setTextSize(TypedValue.COMPLEX_UNIT_SP, AMW.lIntFontSize);
				}

				if (AMW.bRendering == false) {
					tt.setText(names[position]);
				} else {
					tt.setText(myUnicodeUtil.unicode2tsc(names[position]));
				}

			}

			if (flag == 2) {
				tt.setTextSize(TypedValue.COMPLEX_UNIT_SP, AMW.lIntFontSize);
				try {
					String pos = kuralinteger[position];
					// kuralinteger holds 1-based numbers as text, so "12" shows names[11]; a bad
					// value is caught here and the row keeps its default text.
					int poss = Integer.parseInt(pos) - 1;
					tt.setText(names[poss]);
					tt.setTypeface(AMW.tf);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			TextView tt1 = (TextView) v.findViewById(R.id.adhikaram1);
			if (tt1 != null && flag == 1) {
				if (AMW.tf_timesbs != null) {
					tt1.setTypeface(AMW.tf_timesbs, Typeface.BOLD);
					tt1.setTextSize(TypedValue.COMPLEX_UNIT_SP,
							AMW.lIntFontSize);
				} else {
					AMW.creatFonts(context);
					if (AMW.tf_timesbs != null) {
						tt1.setTypeface(AMW.tf_timesbs);
					}
					tt1.setTextSize(TypedValue.COMPLEX_UNIT_SP,
							AMW.lIntFontSize);
				}

				tt1.setText(enames[position]);

			}
			if (flag == 2) {

				tt1.setTypeface(AMW.tf_timesbs);
				tt1.setTextSize(TypedValue.COMPLEX_UNIT_SP, AMW.lIntFontSize);
				// This lookup has no inner try, so a bad number ends in the outer catch and leaves
				// tt1 without text.
				String pos = kuralinteger[position];

				int poss = Integer.parseInt(pos) - 1;
				tt1.setText(enames[poss]);

			}

		} catch (Throwable e) {
		}// returns the view for the specified row
		// Every Throwable above is swallowed, so the returned row may be only partly filled.
		return v;
	}
}
