/*
 * Adapts a String array for a list whose closed rows use the kuraladhikaram layout, showing each
 * entry as HTML in the shared MiddlewareInterface bold typeface and font size. Drop-down rows keep
 * ArrayAdapter's default drawing because only getView is overridden.
 */
package com.selmetro.thirukkural;

import android.content.Context;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.selmetro.middleware.MiddlewareInterface;
import com.selmetro.thirukkuralaram.R;

/**
 * this class is used to customize the Spinner's custom Adapter
 */
public class MyArrayAdapter extends ArrayAdapter<String> {

	private String[] names;
	private Context context;
	MiddlewareInterface AMW = MiddlewareInterface.GetInstance();

	public MyArrayAdapter(Context context, int textViewResourceId, String[] names) {
		super(context, textViewResourceId, names);       
		this.names = names;
		this.context = context;
	}

	/**
	 * A fresh row is inflated on every call rather than reusing convertView. Exceptions are
	 * swallowed, so the caller gets whatever v held when the failure happened.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		try{
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = inflater.inflate(R.layout.kuraladhikaram, null);
			TextView tt = (TextView) v.findViewById(R.id.adhikaram);
			if (tt != null) {
				if(MiddlewareInterface.tf_timesb != null){
					tt.setTypeface(MiddlewareInterface.tf_timesb);
					tt.setTextSize(TypedValue.COMPLEX_UNIT_SP,MiddlewareInterface.lIntFontSize);
				} else {
					// If the shared typeface is not built yet, creatFonts is asked to build it and
					// it is applied only if it now exists; the text size is set either way.
					AMW.creatFonts(context);
					if(MiddlewareInterface.tf_timesb != null)
						tt.setTypeface(MiddlewareInterface.tf_timesb);
					tt.setTextSize(TypedValue.COMPLEX_UNIT_SP,MiddlewareInterface.lIntFontSize);
				}
				// Entries are parsed as HTML, so markup in names becomes styling rather than
				// literal text.
				CharSequence styledText = Html.fromHtml(names[position]);
				tt.setText(styledText);

			}
		}catch(Exception ex){

		}
		return v;
	}
}
