/*
 * Binds kural database rows into rowlayout views, with a mode flag choosing which columns fill the
 * two or three text views. Modes 0 to 4 each format the ID, Kural, Kuralp, exp1 to exp18, Chapter
 * and Version columns differently. KuralActivity uses mode 0. Fonts, size and the kural display
 * option are read from shared static settings at each bind, so changing them and then calling
 * notifyDataSetChanged restyles every visible row.
 */
package com.selmetro.thirukkural;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selmetro.middleware.MiddlewareInterface;
import com.selmetro.middleware.myUnicodeUtil;
import com.selmetro.thirukkuralaram.R;

public class KuralAdapter extends CursorAdapter {
	private final LayoutInflater mInflater;
	private String[] strbook_name;
	/**
	 * For a mode outside 0 to 4, bindView only styles the views and sets no text.
	 */
	private int flag;

	public KuralAdapter(Context context, Cursor c, int flag) {
		super(context, c);
		mInflater = LayoutInflater.from(context);
		mContext = context;
		mCursor = c;
		this.flag = flag;
		Log.d("flag", "" + flag);
		if (this.flag == 3) {

			// strbook_name is loaded only for flag 3, and only that branch reads it.
			strbook_name = context.getResources().getStringArray(R.array.adhikaram);
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		try {
			TextView book = (TextView) view.findViewById(R.id.txttamil);
			// Typeface and size are set on every bind, because a recycled row may have been styled
			// under older settings.
			book.setTypeface(MiddlewareInterface.tf);
			book.setTextSize(TypedValue.COMPLEX_UNIT_SP,
					MiddlewareInterface.lIntFontSize);
			TextView book1 = (TextView) view.findViewById(R.id.txttamil1);
			book1.setTypeface(MiddlewareInterface.tf_times);
			book1.setTextSize(TypedValue.COMPLEX_UNIT_SP,
					MiddlewareInterface.lIntFontSize);

			book.setTextSize(TypedValue.COMPLEX_UNIT_SP,
					MiddlewareInterface.lIntFontSize);
			Log.d("this.flag= ", "" + flag);
			if (flag == 0) {
				// A lIntkural of 0 shows only the numbered kural, with ".<br/>" joined into "." so
				// it runs as one line, and hides the second view. For example, ID 5 and "a.<br/>b"
				// give "5.a.b". Any other value keeps the line break and shows Kuralp below.
				if (MiddlewareInterface.lIntkural == 0) {
					book.setText(Html
							.fromHtml(cursor.getShort(cursor
									.getColumnIndex("ID"))
									+ "."
									+ cursor.getString(
											cursor.getColumnIndex("Kural"))
											.replace(".<br/>", ".")));
					book1.setVisibility(View.GONE);
				} else {
					book.setText(Html
							.fromHtml(cursor.getShort(cursor
									.getColumnIndex("ID"))
									+ "."
									+ cursor.getString(cursor
											.getColumnIndex("Kural"))));
					book1.setText(Html.fromHtml(cursor.getString(cursor
							.getColumnIndex("Kuralp"))));
					book1.setVisibility(View.VISIBLE);
				}
			} else if (flag == 1) {
				// Mode 1 shows only the numbered kural and leaves the second view's visibility as
				// inflated.
				book.setText(Html.fromHtml(cursor.getShort(cursor
						.getColumnIndex("ID"))
						+ "."
						+ cursor.getString(cursor.getColumnIndex("Kural"))));
			} else if (flag == 3) {
				// Mode 3 adds a third view with the chapter title and the verse. For example,
				// Chapter 2 and Version 3 give the title at index 1 followed by " 3".
				book.setText(Html.fromHtml(cursor.getShort(cursor
						.getColumnIndex("ID"))
						+ "."
						+ cursor.getString(cursor.getColumnIndex("Kural"))));
				book1.setText(Html.fromHtml(cursor.getString(cursor
						.getColumnIndex("Kuralp"))));
				TextView book2 = (TextView) view.findViewById(R.id.txttamil2);
				if (!MiddlewareInterface.bRendering)
					book2.setTypeface(MiddlewareInterface.tf_mylai);
				book2.setTextSize(TypedValue.COMPLEX_UNIT_SP,
						MiddlewareInterface.lIntFontSize);
				book2.setVisibility(View.VISIBLE);
				// Chapter is 1-based and indexes strbook_name as ichap - 1.
				short ichap = cursor.getShort(cursor.getColumnIndex("Chapter"));
				short ivers = cursor.getShort(cursor.getColumnIndex("Version"));
				// The inner try means a bad chapter index loses only this label, not the whole
				// row.
				try {
					String strdata = strbook_name[ichap - 1] + " " + ivers;

					if (!MiddlewareInterface.bRendering)
						book2.setText(strdata);
					else
						book2.setText(myUnicodeUtil.unicode2tsc(strdata));
				} catch (Exception e) {
					Log.d("BMException1", e.toString());
				}
			} else if (flag == 2) {
				// Mode 2 puts the numbered kural in the second view. The first view joins the
				// kural, Kuralp and exp1 to exp18 with "." into one HTML string in the mylai
				// typeface.
				book1.setText(Html.fromHtml(cursor.getShort(cursor
						.getColumnIndex("ID"))
						+ "."
						+ cursor.getString(cursor.getColumnIndex("Kural"))));
				book.setText(Html
						.fromHtml(cursor.getShort(cursor.getColumnIndex("ID"))
								+ "."
								+ cursor.getString(cursor
										.getColumnIndex("Kural"))
								+ "."
								+ cursor.getString(cursor
										.getColumnIndex("Kuralp"))
								+ "."
								+ cursor.getString(cursor
										.getColumnIndex("exp1"))
								+ "."
								+ cursor.getString(cursor
										.getColumnIndex("exp2"))
								+ "."
								+ cursor.getString(cursor
										.getColumnIndex("exp3"))
								+ "."
								+ cursor.getString(cursor
										.getColumnIndex("exp4"))
								+ "."
								+ cursor.getString(cursor
										.getColumnIndex("exp5"))
								+ "."
								+ cursor.getString(cursor
										.getColumnIndex("exp6"))
								+ "."
								+ cursor.getString(cursor
										.getColumnIndex("exp7"))
								+ "."
								+ cursor.getString(cursor
										.getColumnIndex("exp8"))
								+ "."
								+ cursor.getString(cursor
										.getColumnIndex("exp9"))
								+ "."
								+ cursor.getString(cursor
										.getColumnIndex("exp10"))
								+ "."
								+ cursor.getString(cursor
										.getColumnIndex("exp11"))
								+ "."
								+ cursor.getString(cursor
										.getColumnIndex("exp12"))
								+ "."
								+ cursor.getString(cursor
										.getColumnIndex("exp13"))
								+ "."
								+ cursor.getString(cursor
										.getColumnIndex("exp14"))
								+ "."
								+ cursor.getString(cursor
										.getColumnIndex("exp15"))
								+ "."
								+ cursor.getString(cursor
										.getColumnIndex("exp16"))
								+ "."
								+ cursor.getString(cursor
										.getColumnIndex("exp17"))
								+ "."
								+ cursor.getString(cursor
										.getColumnIndex("exp18"))

				));
				book.setTypeface(MiddlewareInterface.tf_mylai);
			}

			else if (flag == 4) {
				Log.d("kural adapter title", cursor.getString(cursor
						.getColumnIndex("Kural")));
				// Mode 4 sets the Kural text directly, without HTML parsing. The second view shows
				// "chapter :verse", for example "3 :7".
				book.setText(cursor.getString(cursor.getColumnIndex("Kural")));
				book1.setTextSize(TypedValue.COMPLEX_UNIT_SP,
						MiddlewareInterface.lIntFontSize);
				book1.setVisibility(View.VISIBLE);
				book1.setTypeface(MiddlewareInterface.tf);
				short ichap = cursor.getShort(cursor.getColumnIndex("Chapter"));
				short ivers = cursor.getShort(cursor.getColumnIndex("Version"));
				try {
					String strdata = ichap + " :" + ivers;
					book1.setText(strdata);
				} catch (Exception e) {
					Log.d("kural adapter", e.toString());
				}
			}
		} catch (Exception e) {
			Log.d("kural adapter", e.toString());
		}
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		View v = null;
		try {
			// The same row layout is inflated for every mode. If inflation fails, null is
			// returned.
			v = mInflater.inflate(R.layout.rowlayout, parent, false);
		} catch (Exception e) {
			Log.d("Exception adap", e.toString());
		}
		return v;
	}

}
