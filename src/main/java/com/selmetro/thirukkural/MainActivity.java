package com.selmetro.thirukkural;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.selmetro.middleware.MiddlewareInterface;
import com.selmetro.thirukkuralaram.R;

/**
 * Main Menu class
 */
public class MainActivity extends Activity {

	// to take the static values of Menu id
	static final int[] MENU_ID = new int[] {
		R.drawable.thirukural_selector, R.drawable.fav_selector, R.drawable.search_selector,
		R.drawable.setting_selector, R.drawable.intro_selector, R.drawable.author_selector,
		R.drawable.about_menuselector, R.drawable.akaravaresaiselector, R.drawable.sortingselector};
	// to take the static values of Menu Description
	static String[] MENU_DESC;
	
	private GridView gridView;

	/**
	 * Builds the menu grid. MENU_DESC is rebuilt on every creation and sized from MENU_ID, so
	 * label i and icon i always share an index.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MiddlewareInterface.GetInstance().loadresource(this);
		setContentView(R.layout.activity_main);

		// assign menu names to MENU_DESC based on the MENU_ID values
		MENU_DESC = new String[MENU_ID.length];
		// Each index here must match the icon at the same index in MENU_ID. An index with no case
		// leaves its label null.
		for (int i=0; i < MENU_DESC.length; i++) {
			if (i == 0)
				MENU_DESC[i] = "Kural";
			else if (i == 1)
				MENU_DESC[i] = "songs";
			else if (i == 2)
				MENU_DESC[i] = "Search";
			else if (i == 3)
				MENU_DESC[i] = "Settings";
			else if (i == 4)
				MENU_DESC[i] = "Notes";
			else if (i == 5)
				MENU_DESC[i] = "Author";
			else if (i == 6)
				MENU_DESC[i] = "About Us";
			else if (i == 7)
				MENU_DESC[i] = "akaravaresai";
			else if (i == 8)
				MENU_DESC[i] = "glosary";
		}

		gridView = (GridView) findViewById(R.id.gridView1);
		// The adapter takes its count from MENU_DESC, so both arrays must keep the same length or
		// getView would read past the icon array.
		gridView.setAdapter(new GridImageAdapter(this, MENU_DESC, MENU_ID));
	}

	//the following image adapter constructs the Grid
	public class GridImageAdapter extends BaseAdapter {

		private Context context;
		private final String[] DescValues;
		private final int[] ImageId;

		public GridImageAdapter(Context context, String[] DescValues, int[] ImageId) {
			this.context = context;
			this.DescValues = DescValues;
			this.ImageId = ImageId;
		}

		/**
		 * Inflates a new item on every call and never reuses convertView. Clicks are caught on the
		 * image itself, and the grid position goes to showActivity unchanged.
		 */
		public View getView(final int position, View convertView, ViewGroup parent) {

			// 1. Create inflater 
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			// 2. Get rowView from inflater
			View gridView = inflater.inflate(R.layout.grid_newitem, null);

			// 3. Get image view from rowView
			ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);

			imageView.setImageResource(ImageId[position]);
			
			imageView.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					showActivity(position);					
				}
			});
			// 4. Return rowView
			return gridView;
		}

		@Override
		public int getCount() {
			return DescValues.length;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}
	}
	
	//displayes the selected activity based on the position
	private void showActivity(int pos) {
		// pos follows the MENU_ID order. Positions 0 and 7 both open KListActivity, with flag 1
		// and flag 2. Positions outside 0 to 8 do nothing, and any exception from starting an
		// activity is swallowed.
		try {
			if (pos == 0) 
				showSearch();
			else if (pos == 1) 
				showBookmark();
			else if (pos == 2)
				showKuralSearch();
			else if (pos == 3)
				showSettings();
			else if (pos == 4)
				showNotes();
			else if (pos == 5)
				showAuthor();
			else if (pos == 6)
				showAcknowledge();
			else if (pos == 7)
				Akaravaresai();
			else if (pos == 8)
				Glossary();
		} catch (Exception ex) {

		}
	}	
	
	//used to show an Author's Note
	private void showAuthor() {
		Intent intent = new Intent(getApplicationContext(),
				Author.class);
		startActivity(intent);
	}
	
	//used to show about acknowledgement
	private void showAcknowledge() {
		Intent intent = new Intent(getApplicationContext(), AboutAcknowledgement.class);
		startActivity(intent);
	}
	
	//used to show Glossary
	private void Glossary() {
		// Preface builds its glossary text only when flag is 2. Any other value leaves its body
		// empty.
		Bundle bndle = new Bundle();
		bndle.putInt("flag", 2);
		Intent intent = new Intent(this, Preface.class);
		startActivity(intent.putExtras(bndle));
	}
	
	//used to show Preface
	private void showpreface() {
		Bundle bndle = new Bundle();
		bndle.putInt("flag", 2);
		Intent intent = new Intent(this, Introduction.class);
		startActivity(intent.putExtras(bndle));
	}

	private void showNotes() {
		Bundle bndle = new Bundle();
		// Introduction gets flag 1 here and flag 2 from showpreface. The extra is how the two
		// launches differ.
		bndle.putInt("flag", 1);

		Intent intent = new Intent(getApplicationContext(),Introduction.class);
		startActivity(intent.putExtras(bndle));
	}

	//used to show the book mark screen
	private void showBookmark() {
		Bundle bndle = new Bundle();		
		bndle.putInt("flag", 2);
		Intent intent = new Intent(this,KuralListActivity.class);
		startActivity(intent.putExtras(bndle));
	}

	//used to display Search screen
	private void showKuralSearch() {		
		Intent intent = new Intent(getApplicationContext(),KuralSearchActivity.class);
		startActivity(intent);
	}

	//used to display Settings screen
	private void showSettings() {
		Intent intent = new Intent(getApplicationContext(),Settings.class);
		startActivity(intent);
	}

	
	//used to show Search screen
	private void showSearch() {
		Bundle bndle = new Bundle();
		bndle.putInt("flag", 1);

		Intent intent = new Intent(this, KListActivity.class);
		startActivity(intent.putExtras(bndle));
	}

	//used to show Akaravaresai view
	private void Akaravaresai() {
		Bundle bndle = new Bundle();
		bndle.putInt("flag", 2);
		Intent intent = new Intent(this, KListActivity.class);
		startActivity(intent.putExtras(bndle));
	}
	
	//sets the result code 2 when the screen starts
	protected void onStart() {
		// Result code 2 is set on every start, so whichever activity started this one for a result
		// receives 2.
		try{
			super.onStart();

			Intent retintent = new Intent();
			setResult(2,retintent);

		}catch(Exception ex){

		}
	}	
}
