/*
 * Adapts a list of strings for ActionBarSherlock spinners and chooses how each closed row shows
 * Tamil text from the shared MiddlewareInterface.bRendering flag. Drop-down rows keep
 * ArrayAdapter's plain text because only getView is overridden.
 */
package com.selmetro.thirukkural;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.selmetro.middleware.MiddlewareInterface;
import com.selmetro.middleware.myUnicodeUtil;

import java.util.List;

/**
 * This class is used to customize the Spinner's custom Adapter
 */
public class SearchTamilArrayAdapter extends ArrayAdapter<String> {

	Context context;

	int textViewResourceId;

	MiddlewareInterface AMW = MiddlewareInterface.GetInstance();
	

	public SearchTamilArrayAdapter(Context context, int resourceId, int textViewResourceId, List<String> objects) {

		super(context, resourceId, textViewResourceId, objects);

		this.textViewResourceId = textViewResourceId;

		this.context = context;

	}

	
	public View getView(int position, View convertView, ViewGroup parent){

		
        
		// ArrayAdapter builds the row, and the cast requires the row's root view to be a TextView.
		TextView v = (TextView) super.getView(position, convertView, parent);

		// With rendering off, the text keeps its Unicode form and gets the tf_mylai typeface. With
		// it on, the text goes through unicode2tsc and the typeface is left unchanged.
		if(!MiddlewareInterface.bRendering){
	    	v.setTypeface(MiddlewareInterface.tf_mylai);
	    	v.setText(v.getText());
	    	return v;
	    }

		 
		v.setText(myUnicodeUtil.unicode2tsc(v.getText().toString()));



		return v;

	}
}
