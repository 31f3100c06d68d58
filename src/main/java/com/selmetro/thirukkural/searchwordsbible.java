/*
 * This activity lets the user type a word, looks it up in the database on a background thread, and
 * shows the HTML text that comes back in a TextView. Tapping the search button reads the EditText
 * and starts a WordSearchTask. The task shows the DIALOG_TASKING progress dialog, which
 * onCreateDialog builds, while it runs the query. It then dismisses the dialog and renders the
 * result. The dataAdapter and garrData fields are shared state that filterdata and Updatedata read
 * and rebuild.
 */
package com.selmetro.thirukkural;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selmetro.thirukkuralaram.R;

import java.util.ArrayList;

public class searchwordsbible extends Activity {
	ArrayAdapter<String> dataAdapter = null;
	ArrayList<String> garrData = null;
	EditText myFilter;
	Button btn, btns;
	ListView listView;
	AutoCompleteTextView atxt;
	ProgressBar pb;
	int progress_status;

	TextView tv, txt_title;
	private static final int DIALOG_TASKING = 1;
	WebView webviewbtn;
	TextView textbtn;

	private ProgressDialog progress;

	private DataBaseHelper db;
	boolean bdataload = false;
	private static final String NKJ = null;
	int lIntVerse = -1;
	int lIntBookId = -1;
	int lIntchapter = -1;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {

		try {

			super.onCreate(savedInstanceState);
			setContentView(R.layout.searchs);
			LayoutInflater inflator = (LayoutInflater) this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View titleView = inflator.inflate(R.layout.titleview_fav, null);
			txt_title = (TextView) titleView.findViewById(R.id.title);
			txt_title.setText("");

			btns = (Button) findViewById(R.id.searchbtn);
			myFilter = (EditText) findViewById(R.id.autotext);
			textbtn = (TextView) findViewById(R.id.textbtn);
			// One helper is created per activity instance, and WordSearchTask.doInBackground
			// reuses it on a worker thread.
			db = new DataBaseHelper(this);
			btns.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String strSearchwords = myFilter.getText().toString();

					// getText().toString() does not return null, so only the empty test matters
					// here; input made only of spaces, such as " ", still starts a search.
					if (!(strSearchwords == null || strSearchwords.equals(""))) {
						new WordSearchTask().execute(strSearchwords);
					}
				}
			});

		} catch (Exception e) {

			e.printStackTrace();
		}

	}

	/**
	 * This does nothing until bdataload is true. It then applies the adapter's filter, reattaches
	 * the adapter, and passes garrData to Updatedata.
	 */
	private void filterdata(String strSearchwords) {
		try {
			if (bdataload) {

				dataAdapter.getFilter().filter(strSearchwords);
				listView.setAdapter(dataAdapter);
				Updatedata(garrData);
			}

		} catch (Exception e) {

		}

	}

	/**
	 * Updatedata keeps the list in garrData, wraps it in a new adapter and shows the search
	 * button. Because the log reads element 0, an empty list throws IndexOutOfBoundsException
	 * here.
	 */
	private void Updatedata(ArrayList<String> words) {

		Log.d("Asysnc Finished", words.get(0) + "arr");
		// Assign to the global variable
		garrData = words;
			dataAdapter = new ArrayAdapter<String>(this, R.layout.search_word,
					words);

		btns.setVisibility(View.VISIBLE);
	}

	protected Dialog onCreateDialog1(int id) {

		Dialog dialog;

		switch (id) {

		case DIALOG_TASKING:

			ProgressDialog progress = new ProgressDialog(this);

			progress.setMessage("Loading please wait..");

			progress.setIndeterminate(false);

			progress.setCancelable(true);

			dialog = progress;

			break;

		default:

			dialog = super.onCreateDialog(id);
		}

		return dialog;
	}

	/**
	 * showDialog(DIALOG_TASKING) calls this the first time, and the Activity caches the returned
	 * dialog so later show and dismiss calls reuse it. Since the dialog is cancelable, Back can
	 * close it while the task keeps running.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {

		Dialog dialog;
		switch (id) {

		case DIALOG_TASKING:

			ProgressDialog progress = new ProgressDialog(this);

			progress.setMessage("Loading please wait..");

			progress.setIndeterminate(false);

			progress.setCancelable(true);

			dialog = progress;

			break;

		default:
			dialog = super.onCreateDialog(id);
		}

		return dialog;

	}

	/**
	 * SearchAsync shows the progress dialog, applies the filter, then sleeps 5000 ms before
	 * dismissing the dialog. Any exception is swallowed.
	 */
	private class SearchAsync extends AsyncTask<String, String, String> {
		@Override
		protected void onPreExecute() {
			progress_status = 0;
			showDialog(DIALOG_TASKING);
			super.onPreExecute();

		}

		@Override
		protected String doInBackground(String... params) {
			try {
				dataAdapter.getFilter().filter(params[0]);
				dataAdapter.notifyDataSetChanged();
				Thread.sleep(5000);
			} catch (Exception e) {
			}
			return null;
		}

		protected void onPostExecute(String result) {
			dismissDialog(DIALOG_TASKING);
		}

	}

	class WordSearchTask extends AsyncTask<String, Integer, String> {

		@Override
		protected void onPreExecute() {
			showDialog(DIALOG_TASKING);
			Log.d("PreExceute", "On pre Exceute......");
		}

		@Override
		protected String doInBackground(String... args) {

			Log.d("DoINBackGround", "On doInBackground...");
			// This runs off the UI thread, so it must not touch views; its string is passed to
			// onPostExecute.
			return db.getwords(args[0]);
		}

		@Override
		protected void onProgressUpdate(Integer... values) {

			Log.d("You are in progress update ... " + values[0], null);
		}

		@Override
		protected void onPostExecute(String result) {
			dismissDialog(DIALOG_TASKING);

			myFilter.getText().toString();

			// This replaces the shared adapter with an empty one holding no items.
			dataAdapter = new ArrayAdapter<String>(searchwordsbible.this, R.layout.search_word);

			// Html.fromHtml turns markup in the result into styled text, so tags coming from the
			// database display as formatting.
			textbtn.setText(Html.fromHtml(result));
		}
	}

}
