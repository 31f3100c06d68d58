/*
 * Shows the glossary: the caller's "flag" extra selects the content, and only flag 2, which the
 * main menu's glossary item sends, fills the label. The first string of the glossarynew array
 * holds all entries separated by '#', and each entry's fields are separated by '~'. onCreate
 * builds one SpannableStringBuilder in which the term, the meaning and an optional third field
 * each get their own typeface span. It then sets that text on the label at the shared
 * MiddlewareInterface font size.
 */
package com.selmetro.thirukkural;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.widget.TextView;

import com.selmetro.middleware.MiddlewareInterface;
import com.selmetro.thirukkuralaram.R;

public class Preface extends Activity{

	TextView mTextDetail;

	String[] glossary;
	
	int flag ;
	
	int position;
    public int lIntChapter;
    
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.prefacenew);
		mTextDetail = (TextView)findViewById(R.id.label);
		// getExtras() is used without a null check, so the activity must be started with a Bundle
		// holding flag.
		flag = getIntent().getExtras().getInt("flag");
		
		TextView txt_title = (TextView) findViewById(R.id.title);
		txt_title.setTypeface(MiddlewareInterface.tf_times);
		txt_title.setText(getResources().getString(R.string.TGlossary));
		// The title is two units larger than the body size in lIntFontSize; setTextSize(float)
		// takes scaled pixels.
		txt_title.setTextSize(MiddlewareInterface.lIntFontSize+2);
		
		try{
		switch(flag){
		case 2 : glossary = getResources().getStringArray(R.array.glossarynew);
        		 
		         String[] strsplit = glossary[0].split("#");
		         int length = strsplit.length;
		         String Strsplits[];
		         String StrT = "";
		         String StrE = "";
		         String StrC = "";
			     SpannableStringBuilder spanStrBuilder = new SpannableStringBuilder();
			     spanStrBuilder.append("");
		         // i runs from 1 to length-1 and reads strsplit[i-1], so the segments drawn are 0
		         // to length-2; a string split into 3 segments draws segments 0 and 1.
		         for(int i = 1; i < length; i++){		
		        	
		        	  // An entry with no '~' has one field, so Strsplits[1] throws; the catch
		        	  // below prints the trace and the label gets no text.
		        	  Strsplits = strsplit[i-1].split("~");
		        	  StrT =  Strsplits[0]+"  ";
		        	  StrE = Strsplits[1]+"  ";
		        	  // With two fields the meaning ends the entry, and no earlier third field is kept.
		        	  if(Strsplits.length == 2) {
		        		  StrE = Strsplits[1]+"\n"+"\n";
		        		  StrC = "";
		        	  }
		        	  if(Strsplits.length == 3)
		        		   StrC = Strsplits[2]+"\n"+"\n";
		        	  
		             SpannableString myspan = new SpannableString(StrT);
		             SpannableString span = new SpannableString(StrE);
		             SpannableString spanC = new SpannableString(StrC);
		             
		             // Each span covers its piece's full length with EXCLUSIVE_EXCLUSIVE, so text
		             // appended later does not inherit it. The term uses MiddlewareInterface.tf,
		             // while the meaning and third field use tf_timesb, with the meaning also
		             // bold.
		             myspan.setSpan(new CustomTypefaceSpan("TamilFont", MiddlewareInterface.tf), 0 ,StrT.length(),
		                      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		             span.setSpan(new CustomTypefaceSpan("EnglishFont", MiddlewareInterface.tf_timesb), 0 , StrE.length(),
		                      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);   
		             span.setSpan(new StyleSpan(Typeface.BOLD), 0 ,StrE.length(),
		                      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		             
		             spanC.setSpan(new CustomTypefaceSpan("EnglishFont", MiddlewareInterface.tf_timesb), 0 , StrC.length(),
		                      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);  
		             
		             spanStrBuilder.append(myspan);
		             spanStrBuilder.append(span);
		             spanStrBuilder.append(spanC);
		        }
		         mTextDetail.setText(spanStrBuilder);
		         mTextDetail.setTextSize(TypedValue.COMPLEX_UNIT_SP,MiddlewareInterface.lIntFontSize);
				break;
		}
		
		}catch(Exception ex){
		     ex.printStackTrace();
		}
	}

	
}
