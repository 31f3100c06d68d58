/*
 * Shows one kural with its second text and eighteen commentary texts read from a database row,
 * sized from the shared font setting, with previous/next navigation and streamed audio for the
 * shown kural. onCreate reads the chapter, verse and mode extras, queries DataBaseHelper, and
 * setDetails fills the views and builds the audio address from the row's ID. Navigation either
 * steps the verse inside one chapter (Aflag 1) or walks a position through the kuralinteger
 * resource array (Aflag 2), and both end in showKuralDetails, which swaps the kept cursor. The
 * play button starts an AsyncTask that prepares a MediaPlayer on that address; isplay and
 * mediaPlayer are shared by the click handler, the task and the lifecycle methods.
 */
package com.selmetro.thirukkural;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selmetro.middleware.MiddlewareInterface;
import com.selmetro.middleware.myUnicodeUtil;
import com.selmetro.thirukkuralaram.R;

import java.io.IOException;
import java.util.ArrayList;

public class KuralDetailActivity extends Activity {
	private DataBaseHelper db;
	private KuralAdapter m_adapter;
	/**
	 * Chapter passed to the query; it stays -1 when onCreate fails before reading the extras,
	 * which skips the query and the listener setup.
	 */
	public int lIntChapter;
	/**
	 * lIntVerse is the current verse within the chapter, kept in 1..10 or forced to 0; lIntflag
	 * equal to 1 hides both navigation controls.
	 */
	private int lIntVerse, lIntflag;
	/**
	 * Cursor behind the shown kural, kept open while its values are displayed and closed when
	 * replaced or in onDestroy.
	 */
	private Cursor gcursor;
	Button btn;
	TextView mexp1,mexp2,mexp3,mexp4,mexp5,mexp6,mexp7,mexp8,mexp9,mexp10,mexp11,mexp12,mexp13,mexp14,mexp15,mexp16,mexp17,mexp18;
	EditText myFiltersearch;
	/**
	 * Next and Prev buttons used to move between kurals
	 */
	RelativeLayout mprev, mnext;
	/** Chapter title and kural text views */
	TextView txtdetail,mkuraltxt,mkuraltxtp;

	/** Holds the adhikaram (chapter) names */
	String[] strbook_name;

	/**
	 * Created as the activity is built on the main thread, so runnables posted from the audio task
	 * run on the main thread.
	 */
	private final Handler handler = new Handler();

	ArrayAdapter<String> adapter = null;
	ArrayList<String> array_list = null;

	TextView txtauthortwo, txtauthorthree, txtauthorfour, txtauthorfive,
			txtauthorsix, txtauthorseven, txtauthoreight, txtauthornine,
			txtauthorten, txtauthoreleven, txtauthortwelve, txtauthorthirteen,
			txtauthorfourteen, txtauthorfifteen, txtauthorsixteen,
			txtauthorseventeen, txtauthoreighteen, txtauthorone;
	
	/**
	 * Aflag selects the navigation mode (1 steps verses, 2 walks the kuralinteger array);
	 * Aposition is the current index into that array in mode 2.
	 */
	int Aposition,Aflag;

	/*** Button Definition for the Play/Pause Button for the MP Player* */
	ImageButton buttonPlayPause;

	/*** Progress bar definition to determine the loading of the MP3 file* */
	ProgressBar progressbar;

	/*** Web URL of an MP3 file* */
	static final String url1 = "https://ia801503.us.archive.org/33/items/Thirukkural-OliPathipu-audiobook/k001_KADAVUL-VAAZHTHU.mp3";
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// All setup sits in one try, so any exception is only logged and leaves the screen partly
		// filled.
		try {
			setContentView(R.layout.activity_kuraldetail);
			
			
			buttonPlayPause = (ImageButton) findViewById(R.id.ButtonTestPlayPause);
			
			
			txtdetail = (TextView) findViewById(R.id.title_detail);
			mkuraltxt = (TextView) findViewById(R.id.kuraltxt);
			mkuraltxtp = (TextView) findViewById(R.id.kuraltxtp);
			
			progressbar = (ProgressBar) findViewById(R.id.progress);
			
			mexp1= (TextView) findViewById(R.id.exp1);
			mexp2= (TextView) findViewById(R.id.exp2);
			mexp3= (TextView) findViewById(R.id.exp3);
			mexp4= (TextView) findViewById(R.id.exp4);
			mexp5= (TextView) findViewById(R.id.exp5);
			mexp6= (TextView) findViewById(R.id.exp6);
			mexp7= (TextView) findViewById(R.id.exp7);
			mexp8= (TextView) findViewById(R.id.exp8);
			mexp9= (TextView) findViewById(R.id.exp9);
			mexp10= (TextView) findViewById(R.id.exp10);
			mexp11= (TextView) findViewById(R.id.exp11);
			mexp12= (TextView) findViewById(R.id.exp12);
			mexp13= (TextView) findViewById(R.id.exp13);
			mexp14= (TextView) findViewById(R.id.exp14);
			mexp15= (TextView) findViewById(R.id.exp15);
			mexp16= (TextView) findViewById(R.id.exp16);
			mexp17= (TextView) findViewById(R.id.exp17);
			mexp18= (TextView) findViewById(R.id.exp18);
			
			mprev = (RelativeLayout) findViewById(R.id.r_prev_detail);
			mnext = (RelativeLayout) findViewById(R.id.r_next_detail);
			txtauthorone = (TextView) findViewById(R.id.txtauthor1);
			txtauthortwo = (TextView) findViewById(R.id.txtauthor2);
			txtauthorthree = (TextView) findViewById(R.id.txtauthor3);
			txtauthorfour = (TextView) findViewById(R.id.txtauthor4);
			txtauthorfive = (TextView) findViewById(R.id.txtauthor5);
			txtauthorsix = (TextView) findViewById(R.id.txtauthor6);
			txtauthorseven = (TextView) findViewById(R.id.txtauthor7);
			txtauthoreight = (TextView) findViewById(R.id.txtauthor8);
			txtauthornine = (TextView) findViewById(R.id.txtauthor9);
			txtauthorten = (TextView) findViewById(R.id.txtauthor10);
			txtauthoreleven = (TextView) findViewById(R.id.txtauthor11);
			txtauthortwelve = (TextView) findViewById(R.id.txtauthor12);
			txtauthorthirteen = (TextView) findViewById(R.id.txtauthor13);
			txtauthorfourteen = (TextView) findViewById(R.id.txtauthor14);
			txtauthorfifteen = (TextView) findViewById(R.id.txtauthor15);
			txtauthorsixteen = (TextView) findViewById(R.id.txtauthor16);
			txtauthorseventeen = (TextView) findViewById(R.id.txtauthor17);
			txtauthoreighteen = (TextView) findViewById(R.id.txtauthor18);
			
			mkuraltxt.setTypeface(MiddlewareInterface.tf);
			mkuraltxtp.setTypeface(MiddlewareInterface.tf_times);
			// When bRendering is set, the title keeps its default typeface and its text is passed
			// through unicode2tsc instead.
			if(!MiddlewareInterface.bRendering){
				txtdetail.setTypeface(MiddlewareInterface.tf_mylai,Typeface.BOLD_ITALIC);
			}
 
			// Commentary labels and texts are two sp smaller than the base size; a base of 17
			// gives 15 sp, while the title and both kural texts use the base.
			txtauthorone.setTextSize(TypedValue.COMPLEX_UNIT_SP,
					(MiddlewareInterface.lIntFontSize - 2));
			txtauthortwo.setTextSize(TypedValue.COMPLEX_UNIT_SP,
					(MiddlewareInterface.lIntFontSize - 2));
			txtauthorthree.setTextSize(TypedValue.COMPLEX_UNIT_SP,
					(MiddlewareInterface.lIntFontSize - 2));
			txtauthorfour.setTextSize(TypedValue.COMPLEX_UNIT_SP,
					(MiddlewareInterface.lIntFontSize - 2));
			txtauthorfive.setTextSize(TypedValue.COMPLEX_UNIT_SP,
					(MiddlewareInterface.lIntFontSize - 2));
			txtauthorsix.setTextSize(TypedValue.COMPLEX_UNIT_SP,
					(MiddlewareInterface.lIntFontSize - 2));
			txtauthorseven.setTextSize(TypedValue.COMPLEX_UNIT_SP,
					(MiddlewareInterface.lIntFontSize - 2));
			txtauthoreight.setTextSize(TypedValue.COMPLEX_UNIT_SP,
					(MiddlewareInterface.lIntFontSize - 2));
			txtauthornine.setTextSize(TypedValue.COMPLEX_UNIT_SP,
					(MiddlewareInterface.lIntFontSize - 2));
			txtauthorten.setTextSize(TypedValue.COMPLEX_UNIT_SP,
					(MiddlewareInterface.lIntFontSize - 2));
			txtauthoreleven.setTextSize(TypedValue.COMPLEX_UNIT_SP,
					(MiddlewareInterface.lIntFontSize - 2));
			txtauthortwelve.setTextSize(TypedValue.COMPLEX_UNIT_SP,
					(MiddlewareInterface.lIntFontSize - 2));
			txtauthorthirteen.setTextSize(TypedValue.COMPLEX_UNIT_SP,
					(MiddlewareInterface.lIntFontSize - 2));
			txtauthorfourteen.setTextSize(TypedValue.COMPLEX_UNIT_SP,
					(MiddlewareInterface.lIntFontSize - 2));
			txtauthorfifteen.setTextSize(TypedValue.COMPLEX_UNIT_SP,
					(MiddlewareInterface.lIntFontSize - 2));
			txtauthorsixteen.setTextSize(TypedValue.COMPLEX_UNIT_SP,
					(MiddlewareInterface.lIntFontSize - 2));
			txtauthorseventeen.setTextSize(TypedValue.COMPLEX_UNIT_SP,
					(MiddlewareInterface.lIntFontSize - 2));
			txtauthoreighteen.setTextSize(TypedValue.COMPLEX_UNIT_SP,
					(MiddlewareInterface.lIntFontSize - 2));
			
			txtdetail.setTextSize(TypedValue.COMPLEX_UNIT_SP, (MiddlewareInterface.lIntFontSize));
			mkuraltxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, (MiddlewareInterface.lIntFontSize));
			mkuraltxtp.setTextSize(TypedValue.COMPLEX_UNIT_SP, (MiddlewareInterface.lIntFontSize));
			mexp1.setTextSize(TypedValue.COMPLEX_UNIT_SP, (MiddlewareInterface.lIntFontSize-2));
			mexp2.setTextSize(TypedValue.COMPLEX_UNIT_SP, (MiddlewareInterface.lIntFontSize-2));
			mexp2.setTextSize(TypedValue.COMPLEX_UNIT_SP, (MiddlewareInterface.lIntFontSize-2));
			mexp3.setTextSize(TypedValue.COMPLEX_UNIT_SP, (MiddlewareInterface.lIntFontSize-2));
			mexp4.setTextSize(TypedValue.COMPLEX_UNIT_SP, (MiddlewareInterface.lIntFontSize-2));
			mexp5.setTextSize(TypedValue.COMPLEX_UNIT_SP, (MiddlewareInterface.lIntFontSize-2));
			mexp6.setTextSize(TypedValue.COMPLEX_UNIT_SP, (MiddlewareInterface.lIntFontSize-2));
			mexp7.setTextSize(TypedValue.COMPLEX_UNIT_SP, (MiddlewareInterface.lIntFontSize-2));
			mexp8.setTextSize(TypedValue.COMPLEX_UNIT_SP, (MiddlewareInterface.lIntFontSize-2));
			mexp9.setTextSize(TypedValue.COMPLEX_UNIT_SP, (MiddlewareInterface.lIntFontSize-2));
			mexp10.setTextSize(TypedValue.COMPLEX_UNIT_SP, (MiddlewareInterface.lIntFontSize-2));
			mexp11.setTextSize(TypedValue.COMPLEX_UNIT_SP, (MiddlewareInterface.lIntFontSize-2));
			mexp12.setTextSize(TypedValue.COMPLEX_UNIT_SP, (MiddlewareInterface.lIntFontSize-2));
			mexp13.setTextSize(TypedValue.COMPLEX_UNIT_SP, (MiddlewareInterface.lIntFontSize-2));
			mexp14.setTextSize(TypedValue.COMPLEX_UNIT_SP, (MiddlewareInterface.lIntFontSize-2));
			mexp15.setTextSize(TypedValue.COMPLEX_UNIT_SP, (MiddlewareInterface.lIntFontSize-2));
			mexp16.setTextSize(TypedValue.COMPLEX_UNIT_SP, (MiddlewareInterface.lIntFontSize-2));
			mexp17.setTextSize(TypedValue.COMPLEX_UNIT_SP, (MiddlewareInterface.lIntFontSize-2));
			mexp18.setTextSize(TypedValue.COMPLEX_UNIT_SP, (MiddlewareInterface.lIntFontSize-2));

			/*
			 * Set Defaults for Chapter and Verse.
			 */
			lIntChapter = -1;
			lIntVerse = -1;

			/* Get the chapter title from the extras */
			String strAdhikaram = getIntent().getExtras().getString(
					"adhikaram");

			/*
			 * We need to get a connection, open and catch exception if we're
			 * unable to do so
			 */
			try {

				// If the helper constructor throws IOException, the extras below are never read,
				// lIntChapter stays -1 and no kural is loaded.
				db = new DataBaseHelper(this);
				 lIntflag = getIntent().getExtras().getInt("flag",
						-1);

				/* Get the chapter and verse number from the extras */
				lIntChapter = getIntent().getExtras().getInt("chapter",
						-1);
				lIntVerse = getIntent().getExtras().getInt("Version", -1);
				
				Aflag = getIntent().getExtras().getInt("Aflag");
				// In mode 2 only the last digit of the Version extra is the verse. Version 25
				// gives verse 5 with the chapter extra kept; Version 30 gives digit 0, which
				// becomes verse 10 with the chapter lowered by one.
				if(Aflag==2)
				{
					lIntVerse = lIntVerse%10;
					if(lIntVerse ==0)
					{
						lIntVerse = 10;
						lIntChapter -= 1;
					}
					Aposition = getIntent().getExtras().getInt("Aposition");
				}
				if (lIntflag == 1) {
					mnext.setVisibility(android.view.View.GONE);
					mprev.setVisibility(android.view.View.GONE);
				} else {
					mnext.setVisibility(android.view.View.VISIBLE);
					mprev.setVisibility(android.view.View.VISIBLE);
				}

			} catch (IOException e) {
				Log.d("SS",e.toString());
			}

			/* Set the chapter title */
			if(!MiddlewareInterface.bRendering){
			txtdetail.setText(strAdhikaram);
			}
			else
			{
				txtdetail.setText(myUnicodeUtil.unicode2tsc(strAdhikaram));
			}

			/* Verse can only be between 1 and 10, anything else becomes 0 */
			if (lIntVerse <= 0 || lIntVerse > 10) {
				lIntVerse = 0;
			}

			/*
			 * Chapter is -1 if none was passed to this Activity. Otherwise get
			 * the kural details for the chapter and verse and set the details
			 */
			if (lIntChapter > 0) {
				// setDetails reads columns at the cursor's current position and does not move it.
				Cursor bible = db.getkural_Details(lIntChapter, lIntVerse);
				// The cursor is kept so onDestroy can close it. Each navigation closes and replaces it.
				gcursor = bible;
				setDetails(bible);

				/*
				 * Chapter names indexed by chapter number
				 */
				strbook_name = getResources().getStringArray(
						R.array.adhikaram);

				mnext.setOnClickListener(myClickListener);
				mprev.setOnClickListener(myClickListener);
				buttonPlayPause.setOnClickListener(myClickListener);

			}
		} catch (Exception e) {
			Log.d("SSSSSS",e.toString());
		}

	}

	/**
	 * Handles the next, previous and play/pause buttons
	 ***/
	View.OnClickListener myClickListener = new View.OnClickListener() {
		
		public void onClick(View v) {

			if (v.getId() == R.id.r_next_detail) {

				// Stop the player if playing
				if (mediaPlayer != null && mediaPlayer.isPlaying()) {
					mediaPlayer.stop();
					mediaPlayer.reset();
					buttonPlayPause.setImageResource(R.drawable.playbtnand);
				}
				// Any exception in either mode is dropped by the empty catch, leaving the shown
				// kural unchanged.
				try {

					// Mode 1 never leaves the chapter: from verse 10 the increment gives 11, which
					// is clamped back and verse 10 is loaded again.
					if(Aflag==1)
					{
					lIntVerse++;
					Log.d(lIntVerse+"","lIntVerse");
					if (lIntVerse >= 10) {
						lIntVerse = 10;
					}

					showKuralDetails(lIntVerse, lIntChapter);
					}
					if(Aflag==2)
					{
						Aposition++;
						Log.d(Aposition+"","Aposition");
						// An array entry splits into verse = value % 10 and chapter = value / 10;
						// "123" gives verse 3 and chapter 12, "130" gives verse 0, turned into
						// verse 10 with chapter 12. The title uses strbook_name[chapter] while the
						// query gets chapter + 1, so "123" shows title index 12 and queries
						// chapter 13.
						if(Aposition<=379)
						{
							String kuralinteger[] = getResources().getStringArray(
									R.array.kuralinteger);
							String pos = kuralinteger[Aposition];
							
							lIntVerse= Integer.parseInt(pos)%10;
							lIntChapter = Integer.parseInt(pos)/10;
							
							
							if(lIntVerse ==0)
							{
								lIntVerse = 10;
								lIntChapter = lIntChapter-1;
							}
							
						Log.d(lIntVerse+"","lIntVerse");
						Log.d(lIntChapter+"","lIntChapter");
						
						
						 if(!MiddlewareInterface.bRendering){
							 txtdetail.setText(strbook_name[lIntChapter]);
						 }
						 else
						 {
							 txtdetail.setText(myUnicodeUtil.unicode2tsc(strbook_name[lIntChapter]));
						 }
						
						if (lIntVerse >= 10) {
							lIntVerse = 10;
						}

						showKuralDetails(lIntVerse, (lIntChapter+1));
						}
						// Past position 379 no kural is loaded; once the counter goes beyond 380
						// it is pulled back to 379.
						if(Aposition>380)
						{
							Aposition=379;
						}
						
					}

				} catch (Exception e) {
				}

			} else if (v.getId() == R.id.r_prev_detail) {

				// Stop the player if playing
				if (mediaPlayer != null && mediaPlayer.isPlaying()) {
					mediaPlayer.stop();
					mediaPlayer.reset();
					buttonPlayPause.setImageResource(R.drawable.playbtnand);
					// Unlike the next branch, previous also hides the progress bar.
					progressbar.setVisibility(View.GONE);
				}
				try {

					if(Aflag==1)
					{
					// Mode 1 clamps at verse 1, so pressing previous on the first verse reloads
					// it.
					lIntVerse--;
					Log.d(lIntVerse+"","lIntVerse");
					if (lIntVerse <= 1) {
						lIntVerse = 1;
					}

					showKuralDetails(lIntVerse, lIntChapter);

					}
					if(Aflag==2)
					{
						Aposition--;
						Log.d(Aposition+"","Aposition");
						// Same decoding as the next branch, read only while the position is not
						// negative.
						if(Aposition>=0)
						{
							String kuralinteger[] = getResources().getStringArray(
									R.array.kuralinteger);
							String pos = kuralinteger[Aposition];
							
							lIntVerse= Integer.parseInt(pos)%10;
							lIntChapter = Integer.parseInt(pos)/10;
							
							
							if(lIntVerse ==0)
							{
								lIntVerse = 10;
								lIntChapter = lIntChapter-1;
							}
							
						Log.d(lIntVerse+"","lIntVerse");
						Log.d(lIntChapter+"","lIntChapter");
						
						 if(!MiddlewareInterface.bRendering){
							 txtdetail.setText(strbook_name[lIntChapter]);
						 }else
						 {
							 txtdetail.setText(myUnicodeUtil.unicode2tsc(strbook_name[lIntChapter]));
						 }
						if (lIntVerse >= 10) {
							lIntVerse = 10;
						}

						showKuralDetails(lIntVerse, (lIntChapter+1));

						}
						// A position that went below zero is set back to 0 after nothing was
						// loaded.
						if(Aposition<=0)
						{
							Aposition=0;
						}
						
					}
				} catch (Exception e) {
				}

			} else if (v.getId() == R.id.ButtonTestPlayPause) {

				// The network is checked before anything else; without it only a toast is shown
				// and no state changes.
				if (isNetworkStatusAvialable(
						getApplicationContext()) == true) {
					// On the first press for a kural the loading state is set up: navigation
					// disabled and the button hidden until the task's buffering callback or its
					// failure handler restores them.
					if (isplay == false) {
						progressbar.setVisibility(View.VISIBLE);
						
						mnext.setEnabled(false);
						mprev.setEnabled(false);
						buttonPlayPause
								.setImageResource(R.drawable.pausebtnand);
						buttonPlayPause.setVisibility(View.GONE);
					}
					PlayerStart();
				} else {
					Toast.makeText(getApplicationContext(),
							"Internet connection Not Available!",
							Toast.LENGTH_SHORT).show();
				}

			}

		}

	};

	/**
	 * Returns true only when a connectivity service exists and its active network is both
	 * connected and available; any other case, including no active network, returns false.
	 */
	public static boolean isNetworkStatusAvialable(Context context) {

		ConnectivityManager liManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		if (liManager != null) {

			NetworkInfo liNetworkInfo = liManager.getActiveNetworkInfo();

			if (liNetworkInfo != null && liNetworkInfo.isConnected()
					&& liNetworkInfo.isAvailable()) {

				return true;

			}

		}

		return false;
	}
	
	/**
	 * Audio address prefix; setDetails resets it to this prefix and appends the padded kural ID
	 * each time a kural is loaded.
	 */
	String url = "http://audio.example/thirukkural/mp3/T0";
	/**
	 * False means no player has been started for the current kural; the task sets it true after
	 * start and setDetails clears it on every load.
	 */
	boolean isplay = false;

	/**
	 * Method used to fill out the contents of the kural read out of the
	 * kural database
	 * 
	 * @param cursor
	 *            Result set obtained from a query to the kural database
	 */
	private void setDetails(Cursor cursor) {

		// A missing column or unparsable ID drops into the empty catch, leaving later views with
		// their previous text.
		try {
			// Reset first so the suffix of the previous kural is not appended twice.
			url = "http://audio.example/thirukkural/mp3/T0";

			// The audio file name is the kural ID padded to three digits
			String kuralid = cursor.getString(cursor.getColumnIndex("ID"));
			// IDs are padded to three digits: ID 7 gives the suffix 007.mp3, ID 42 gives 042.mp3,
			// and ID 123 is appended as is.
			int intId = Integer.parseInt(kuralid);
			if (intId <= 9) {
				url += "00"+ cursor.getString(cursor.getColumnIndex("ID"));
				url += ".mp3";
			} else if ((intId > 9) && (intId <= 99)) {
				url += "0"+ cursor.getString(cursor.getColumnIndex("ID"));
				url += ".mp3";
			} else {
				url += cursor.getString(cursor.getColumnIndex("ID"));
				url += ".mp3";
			}
			
			// Column values are parsed as HTML; the kural line is prefixed with its ID and a
			// period.
			mkuraltxt.setText(Html.fromHtml(cursor.getString(cursor.getColumnIndex("ID"))+". "+cursor.getString(cursor.getColumnIndex("Kural"))));
			mkuraltxtp.setText(Html.fromHtml(cursor.getString(cursor.getColumnIndex("Kuralp"))));
			
			mexp1.setText(Html.fromHtml(cursor.getString(cursor.getColumnIndex("exp1"))));
			mexp2.setText(Html.fromHtml(cursor.getString(cursor.getColumnIndex("exp2"))));
			mexp3.setText(Html.fromHtml(cursor.getString(cursor.getColumnIndex("exp3"))));
			mexp4.setText(Html.fromHtml(cursor.getString(cursor.getColumnIndex("exp4"))));
			mexp5.setText(Html.fromHtml(cursor.getString(cursor.getColumnIndex("exp5"))));
			mexp6.setText(Html.fromHtml(cursor.getString(cursor.getColumnIndex("exp6"))));
			mexp7.setText(Html.fromHtml(cursor.getString(cursor.getColumnIndex("exp7"))));
			mexp8.setText(Html.fromHtml(cursor.getString(cursor.getColumnIndex("exp8"))));
			mexp9.setText(Html.fromHtml(cursor.getString(cursor.getColumnIndex("exp9"))));
			mexp10.setText(Html.fromHtml(cursor.getString(cursor.getColumnIndex("exp10"))));
			mexp11.setText(Html.fromHtml(cursor.getString(cursor.getColumnIndex("exp11"))));
			mexp12.setText(Html.fromHtml(cursor.getString(cursor.getColumnIndex("exp12"))));
			mexp13.setText(Html.fromHtml(cursor.getString(cursor.getColumnIndex("exp13"))));
			mexp14.setText(Html.fromHtml(cursor.getString(cursor.getColumnIndex("exp14"))));
			mexp15.setText(Html.fromHtml(cursor.getString(cursor.getColumnIndex("exp15"))));
			mexp16.setText(Html.fromHtml(cursor.getString(cursor.getColumnIndex("exp16"))));
			mexp17.setText(Html.fromHtml(cursor.getString(cursor.getColumnIndex("exp17"))));
			mexp18.setText(Html.fromHtml(cursor.getString(cursor.getColumnIndex("exp18"))));
			
			
			// Forces the next play click to prepare a fresh stream for this kural instead of
			// resuming the old player.
			isplay = false;

		}

		catch (Exception e) {

		}

	}

	/**
	 * Stops playback and closes the cursor and database.
	 */
	@Override
	protected void onDestroy() {

		// A single catch covers the block, so if any step throws, every later close is skipped.
		try {
			// Stops audio and frees the player before the cursor and database are closed.
			if (mediaPlayer != null) {
				// The player is stopped, reset and released before the cursor and database are
				// closed.
				mediaPlayer.stop();
				mediaPlayer.reset();
				mediaPlayer.release();
			}
			super.onDestroy();
			gcursor.close();
			db.close();

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Maps flag 0 to 4 onto sizes 13, 16, 17, 19 and 21 in the shared
	 * MiddlewareInterface.lIntFontSize; other values leave the size alone and save nothing. This
	 * activity's views take their sizes only in onCreate.
	 */
	public void setFontsize(int flag) {
		try {
			switch (flag) {
			case 0:
				MiddlewareInterface.lIntFontSize = 13;
				break;

			case 1:
				MiddlewareInterface.lIntFontSize = 16;
				break;

			case 2:
				MiddlewareInterface.lIntFontSize = 17;
				break;

			case 3:
				MiddlewareInterface.lIntFontSize = 19;
				break;

			case 4:
				MiddlewareInterface.lIntFontSize = 21;
				break;
			default:
				break;

			}

			if (flag <= 4 && flag >= 0) {
				SharedPreferences app_preferences = PreferenceManager
						.getDefaultSharedPreferences(this);
				SharedPreferences.Editor editor = app_preferences.edit();

				/*
				 * Save the text view text size to Preference and write it out
				 * for future use/restore
				 */
				editor.putInt("tamilbiblefont", flag);
				// The chosen flag, not the size, is stored under the key tamilbiblefont.
				editor.commit();
				m_adapter.notifyDataSetChanged();

			}
		} catch (Exception e) {

		}

	}

	/*** Show Verse Details by the chapter number the verse number */
	private void showKuralDetails(int verse, int lIntChapter) {
		// Verse values of 0 or less are ignored. The parameter lIntChapter hides the field, so in
		// mode 2 the field keeps the decoded chapter while the query gets the value plus one.
		if (verse > 0) {

			try {

				lIntVerse = verse;

				// The new cursor is obtained before the old one is closed, so a failing query
				// leaves the old cursor and views in place.
				Cursor bible = db.getkural_Details(lIntChapter, verse);

				if (gcursor != null)
					gcursor.close();
				gcursor = bible;
				
				setDetails(bible);

			} catch (Exception e) {
				Log.d("SSSSS", "111="+e.toString());
			}

		}
	}

	/**
	 * Packs the current verse and chapter into a MyDataObject; if building it throws, null is
	 * returned.
	 */
	public Object onRetainCustomNonConfigurationInstance() {
		MyDataObject data;

		try {

			data = new MyDataObject();
			data.setVerse(lIntVerse);
			data.setChapter(lIntChapter);

		} catch (Exception e) {
			data = null;
		}

		return data;

	}

	
	/**
	 * Method which will start the Streaming of the media file and play as per
	 * the button object values
	 */
	private void PlayerStart() {
		try {
			// With no started player a new task prepares one; otherwise the button toggles between
			// start and pause on the existing player.
			if (isplay == false) {
				new task().execute("");

			} else {
				if (mediaPlayer.isPlaying() == false) {
					mediaPlayer.start();
					isplay = true;
					buttonPlayPause.setImageResource(R.drawable.pausebtnand);
					
				} else {
					// Pausing keeps isplay true, so the next click calls start and resumes the
					// same player.
					isplay = true;
					mediaPlayer.pause();

					buttonPlayPause.setImageResource(R.drawable.playbtnand);
					

				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Written by the background task and read by the click handler and lifecycle methods; each
	 * task run replaces it.
	 */
	private MediaPlayer mediaPlayer;

	/** Prepares and starts streaming the current kural's audio */
	class task extends AsyncTask<String, Void, String> {

		@Override
		protected String doInBackground(String... params) {

			try {

				// The previous kural's player is freed before this kural gets its own.
				if (mediaPlayer != null)
					mediaPlayer.release();
				// Each play of a new kural gets its own player after the previous one is released.
				mediaPlayer = new MediaPlayer();

				mediaPlayer.setDataSource(url);
			
				Log.d(url,"msg");
				mediaPlayer.prepare();// might take long! (for
				// buffering, etc)
				// The screen may have been left while the stream was prepared: play nothing then.
				if (isFinishing()) {
					mediaPlayer.release();
					mediaPlayer = null;
					return null;
				}
				// Set before starting so a later click toggles pause and resume instead of
				// starting another task.
				isplay = true;
				mediaPlayer.start();

				// The player was created on a worker thread without a looper, so these callbacks
				// arrive on the main thread's looper and may touch views.
				mediaPlayer
						.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {

							@Override
							public void onBufferingUpdate(MediaPlayer mp,
									int percent) {
								// The first buffering update ends the loading state; later updates
								// repeat the same changes with no further effect.
								progressbar.setVisibility(View.GONE);
								mnext.setEnabled(true);
								mprev.setEnabled(true);
								buttonPlayPause.setVisibility(View.VISIBLE);
								
								
							}
						});

				mediaPlayer
						.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

							@Override
							public void onCompletion(MediaPlayer mp) {
								// Only the icon changes on completion; isplay stays true, so the
								// next click calls start, which plays the finished stream again
								// from the beginning.
								buttonPlayPause
										.setImageResource(R.drawable.playbtnand);
							}
						});

			} catch (Exception e) {
				e.printStackTrace();
				// The stream could not be played: undo the loading state set by the play button.
				handler.post(new Runnable() {
					public void run() {
						progressbar.setVisibility(View.GONE);
						mnext.setEnabled(true);
						mprev.setEnabled(true);
						buttonPlayPause.setImageResource(R.drawable.playbtnand);
						buttonPlayPause.setVisibility(View.VISIBLE);
					}
				});
			}
			// Nothing is returned and there is no onPostExecute; all UI work happens in the
			// callbacks and the posted runnable.
			return null;
		}

	}

	
	@Override
	public void onBackPressed() {
		try {

			// The player is stopped and reset but not released here; onDestroy releases it.
			if (mediaPlayer != null && mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
				mediaPlayer.reset();

			}

			// finish is called and then super.onBackPressed runs as well, after the try, even when
			// stopping the player threw.
			finish();
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onBackPressed();
	}
	
	
	
}
