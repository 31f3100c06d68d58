/*
 * Shows the about title and body from string resources, parsing each as HTML and setting the
 * shared tf_mylai typeface; it applies no unicode2tsc conversion and no font size, unlike the
 * about tab of the two-tab screen.
 */
package com.selmetro.thirukkural;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.selmetro.middleware.MiddlewareInterface;
import com.selmetro.thirukkuralaram.R;

public class AboutActivity extends Activity {
TextView title,about;
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.about_us);
	title = (TextView) findViewById(R.id.title_about_us);
	title.setText(Html.fromHtml(getString(R.string.about_us_title))); 
	title.setTypeface(MiddlewareInterface.tf_mylai);
	about = (TextView) findViewById(R.id.txt_about_us);
	about.setText(Html.fromHtml(getString(R.string.about_us)));
	about.setTypeface(MiddlewareInterface.tf_mylai);
}
}
