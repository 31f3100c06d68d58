/*
 * Shows a two-tab screen where a pair of toggle buttons act as tabs: one tab shows the about text
 * in three text views, the other shows an acknowledgement heading plus an HTML signature block in
 * a WebView. Both buttons share one listener that checks the chosen tab, unchecks the other, swaps
 * their background colours and hides the other tab's views. Text styling reads shared settings on
 * MiddlewareInterface (the rendering flag, typefaces and font size), so those must be set before
 * this screen opens. A separate mail button opens a chooser for a feedback email with fixed
 * recipients and subject.
 */
package com.selmetro.thirukkural;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.selmetro.middleware.MiddlewareInterface;
import com.selmetro.middleware.myUnicodeUtil;
import com.selmetro.thirukkuralaram.R;

public class AboutAcknowledgement extends Activity {
TextView title,subtitle,about;
WebView acknowledgement;
ToggleButton btnabout,btnacknowledgement;
TextView txtviewweb;
private static int THEME; 
	static 
	{
		THEME = R.style.Theme_scs_tm;
	}
ScrollView myscroll;
Button btnmail;
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.about_acknowledgement);

	title = (TextView) findViewById(R.id.title_about_us);
	subtitle = (TextView) findViewById(R.id.subtitle_about_us);
	about = (TextView) findViewById(R.id.txt_about_us);
	txtviewweb = (TextView) findViewById(R.id.txtweb);
	acknowledgement = (WebView) findViewById(R.id.txt_acknowledgement);
	myscroll = (ScrollView) findViewById(R.id.myscroll);
	btnmail = (Button) findViewById(R.id.mail);
	btnabout = (ToggleButton) findViewById(R.id.btn_about);
	btnacknowledgement = (ToggleButton) findViewById(R.id.btn_acknowledgement);
	btnabout.setOnCheckedChangeListener(changeChecker);
	btnacknowledgement.setOnCheckedChangeListener(changeChecker);
	// If the button is not already checked, this fires changeChecker, which fills and shows the
	// about views; it comes after both listeners are attached so that path runs on first display.
	btnabout.setChecked(true);
	// Black marks the selected tab, matching the colour the listener gives whichever tab is
	// checked.
	btnabout.setBackgroundColor(Color.BLACK);
	btnmail.setOnClickListener(new View.OnClickListener() 
	{
	public void onClick(View v) 
	{
		String[] recipients={"registrar@feedback.example","finance@feedback.example"};
		// ACTION_SENDTO with a bare mailto: URI is aimed at email apps; the recipients and subject
		// travel as extras.
		Intent sendIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
		sendIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
		sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback From Android Example Thirukural");
		startActivity(Intent.createChooser(sendIntent, "THIRUKURAL"));
	}	
	});
}
/**
 * Shared by both toggle buttons; buttonView tells which one changed, and only a change to checked
 * fills a tab.
 */
CompoundButton.OnCheckedChangeListener changeChecker=new CompoundButton.OnCheckedChangeListener() {

public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
// Only the newly checked button is handled. The setChecked(false) on the other button fires this
// listener with isChecked false, which does nothing while this one is checked, so the two buttons
// never bounce each other.
if (isChecked) 
{	
	// About tab: shows the title, subtitle and body, and hides the acknowledgement heading and
	// WebView.
	if (buttonView==btnabout){
		btnacknowledgement.setChecked(false);
		btnabout.setBackgroundColor(Color.BLACK);
		btnacknowledgement.setBackgroundColor(getResources().getColor(R.color.brown));
		myscroll.setVisibility(View.VISIBLE);
		title.setVisibility(View.VISIBLE);
		subtitle.setVisibility(View.VISIBLE);
		about.setVisibility(View.VISIBLE);
		txtviewweb.setVisibility(View.GONE);
		acknowledgement.setVisibility(View.GONE);
		// When bRendering is false the Unicode strings are shown with the tf_mylai typeface and
		// web links are made clickable; otherwise each string goes through unicode2tsc before HTML
		// parsing and the typeface is left as it is.
		if(!MiddlewareInterface.bRendering){
			title.setTypeface(MiddlewareInterface.tf_mylai);
			subtitle.setTypeface(MiddlewareInterface.tf_mylai);
			about.setTypeface(MiddlewareInterface.tf_mylai);
			title.setText(Html.fromHtml(getString(R.string.about_us_title)));
			subtitle.setText(Html.fromHtml(getString(R.string.about_us_subtitle)));
			about.setText(Html.fromHtml(getString(R.string.about_us)));
			Linkify.addLinks(about, Linkify.WEB_URLS);
		}else{
			title.setText(Html.fromHtml(myUnicodeUtil.unicode2tsc(getString(R.string.about_us_title))));
			subtitle.setText(Html.fromHtml(myUnicodeUtil.unicode2tsc(getString(R.string.about_us_subtitle))));
			about.setText(Html.fromHtml(myUnicodeUtil.unicode2tsc(getString(R.string.about_us))));
		}
		// Both branches take the same shared size, read as sp.
		title.setTextSize(TypedValue.COMPLEX_UNIT_SP, MiddlewareInterface.lIntFontSize);
		subtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, MiddlewareInterface.lIntFontSize);
		about.setTextSize(TypedValue.COMPLEX_UNIT_SP, MiddlewareInterface.lIntFontSize);
		Linkify.addLinks(about, Linkify.WEB_URLS);		
	}
	// Acknowledgement tab: keeps the scroll view visible but swaps the about views for the heading
	// text view and the WebView.
	if (buttonView==btnacknowledgement){
		btnabout.setChecked(false);
		btnacknowledgement.setBackgroundColor(Color.BLACK);
		btnabout.setBackgroundColor(getResources().getColor(R.color.brown));
		myscroll.setVisibility(View.VISIBLE);
		txtviewweb.setVisibility(View.VISIBLE);
		title.setVisibility(View.GONE);
		subtitle.setVisibility(View.GONE);
		about.setVisibility(View.GONE);
		
		// Only the first entry of the Acknowledgements array is used, parsed as HTML for the
		// heading.
		String text = getResources().getStringArray(R.array.Acknowledgements)[0];
		CharSequence styledText = Html.fromHtml(text);
		txtviewweb.setText(styledText);	
		txtviewweb.setTypeface(MiddlewareInterface.tf_timesb);
		txtviewweb.setTextSize(TypedValue.COMPLEX_UNIT_SP,MiddlewareInterface.lIntFontSize);
		acknowledgement.setVisibility(View.VISIBLE);
		acknowledgement.setBackgroundColor(Color.TRANSPARENT);
		//apply settings
		WebSettings webSettings = acknowledgement.getSettings();
		// The WebView's default size follows the same shared number as the text views.
		webSettings.setDefaultFontSize(MiddlewareInterface.lIntFontSize);	
		
		// the asset font is mapped through @font-face and used for the body text
		String htmlHead, signature, htmlFoot;
		String myHtmlString;
		// This fragment carries its own body tag and goes inside the body opened by htmlHead. The
		// text colour and float layout come from it, not from the stylesheet.
		signature="<body text=\"#6d0c0c\"><font size='3'> <p style='text-align:left;'>Chennai<span style='float:right;'>P. EXAMPLE<p style='text-align:left;'> 12.06.2010<span style='float:right;'>Editor<br/></body>";
		 htmlHead = "<html><head><style type=\"text/css\">"
	                + "@font-face {font-family: MyFont;src: url(\"file:///android_asset/font/T3R_Anew.ttf\")}"
	                +"body {font-family: MyFont;font-size: medium;text-align: justify;}"
	                +"</style></head><body>";
		htmlFoot = "</body></html>";		
		// Order matters: the head opens the body, the signature sits inside it, and the foot
		// closes the document before it is loaded as UTF-8 HTML.
		myHtmlString = htmlHead + signature + htmlFoot;
		//load into webview
		acknowledgement.loadDataWithBaseURL(null, myHtmlString, "text/html", "UTF-8", null);
}
    }
else if (!btnabout.isChecked() && !btnacknowledgement.isChecked())
	// A tap on the checked tab unchecks it: check it again, so one tab stays checked.
	buttonView.setChecked(true);
}
};
}
