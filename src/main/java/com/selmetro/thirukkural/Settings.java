/*
 * Settings screen with two panels, font size and kural choice, switched by the txt_font and
 * txt_lang buttons. onCreate wires all buttons and ticks the radio buttons matching the current
 * static values in MiddlewareInterface. One OK button saves the kural choice through setKural, the
 * other the font size through setFontsize, and each then closes the screen. Each cancel button
 * relaunches Settings and finishes this instance, which rebuilds the radios from those static
 * values.
 */
package com.selmetro.thirukkural;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.selmetro.middleware.MiddlewareInterface;
import com.selmetro.thirukkuralaram.R;

/**
 * settings class is used to show setting options.
 */
public class Settings extends Activity {

	RadioButton rb1,rb2,rb3,rb4,rb5,rb6,rb7,rb8;
	
	LinearLayout layoutfont,layoutlang;
	
	Button txtfont, txtlang;
	
	MiddlewareInterface AMI = MiddlewareInterface.GetInstance();

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.settings);
		// All lookup and wiring sit in one try, so a missing view skips the rest of the setup
		// silently.
		try {
			TextView txt_title = (TextView) findViewById(R.id.txtView_settings);
			txt_title.setText("Settings");	
			txt_title.setTextSize(MiddlewareInterface.lIntFontSize+2);

			rb1 = (RadioButton) findViewById(R.id.font_radio1);			
			rb2 = (RadioButton) findViewById(R.id.font_radio2);			
			rb3 = (RadioButton) findViewById(R.id.font_radio3);			
			rb4 = (RadioButton) findViewById(R.id.font_radio4);
			rb5 = (RadioButton) findViewById(R.id.font_radio5);
			
			rb6 = (RadioButton) findViewById(R.id.font_radio6);			
			rb7 = (RadioButton) findViewById(R.id.font_radio7);	
			
			Button btnok = (Button) findViewById(R.id.btn_okone);
			Button btncancel = (Button) findViewById(R.id.btn_cancelone);
			
			Button btn = (Button) findViewById(R.id.btn_ok);
			
			Button btn_cancel = (Button) findViewById(R.id.btn_cancel);
			
			layoutfont = (LinearLayout)findViewById(R.id.linearLayout1);
			layoutlang = (LinearLayout)findViewById(R.id.linearLayout2);
			
			txtfont = (Button)findViewById(R.id.txt_font);
			txtlang = (Button)findViewById(R.id.txt_lang);
		
			txtfont.setOnClickListener(mOnClickListener);
			txtlang.setOnClickListener(mOnClickListener);
			
			 btnok.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						Ok();
					}
		          }); 					
		        

	  // lIntkural 0 ticks rb6 and 1 ticks rb7; any other value leaves both unticked.
	  if(MiddlewareInterface.lIntkural == 0){
	    rb6.setChecked(true);   	
	  }
	  else if(MiddlewareInterface.lIntkural == 1){
	    rb7.setChecked(true);   	
	  }

	  btncancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {		
					Cancel();
			}
         }); 


	  
	  btn_cancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {		
				
					OnCancel();
				
			}
         }); 					
        btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {		
					OnOk();
			}
          }); 

		   
	 // Only sizes 13, 16, 17, 19 and 21 tick rb1 to rb5; any other current size ticks none.
	 if(MiddlewareInterface.lIntFontSize == 13)
	    rb1.setChecked(true);
	 else if(MiddlewareInterface.lIntFontSize == 16)
		rb2.setChecked(true);
	 else if(MiddlewareInterface.lIntFontSize == 17)
		rb3.setChecked(true);
	 else if(MiddlewareInterface.lIntFontSize == 19)
	    rb4.setChecked(true);
	 else if(MiddlewareInterface.lIntFontSize == 21)
		 rb5.setChecked(true); 
	 

	  
			
		} catch (Exception e) {
		}
		
	}

	/**
	 * Created as a field initializer, so it exists before onCreate registers it on both panel
	 * buttons; each click shows one layout and hides the other.
	 */
	View.OnClickListener mOnClickListener = new View.OnClickListener() {

		public void onClick(View v) {
			if (v.getId() == R.id.txt_font){
				layoutfont.setVisibility(View.VISIBLE);
				layoutlang.setVisibility(View.GONE);
				Log.d("font click", "clicked");
			}else if (v.getId() == R.id.txt_lang){
				layoutfont.setVisibility(View.GONE);
				layoutlang.setVisibility(View.VISIBLE);	
				Log.d("lang click", "clicked");
			}

		}
	};
	
	/**
	 * Relaunching instead of only closing discards unsaved radio changes and shows the saved
	 * values again; finish() leaves a single Settings on the back stack.
	 */
	private void OnCancel() {
		try {		
			Intent intent = new Intent(this, Settings.class);
			startActivity(intent);
			finish();
		} catch (Exception ex) {
		
		}
	}
	
	/**
	 * Same relaunch as OnCancel, bound to the other cancel button.
	 */
	private void Cancel() {
		try {		
			Intent intent = new Intent(this, Settings.class);
			startActivity(intent);
			finish();
		} catch (Exception ex) {
		
		}
	}

		
	/**
	 * Maps rb6 to 0 and rb7 to 1, keeping 0 when neither is ticked. On failure it logs under
	 * OkException and the screen stays open.
	 */
	private void Ok() {
		try {		
			
			int lIntKural=0;
	
			
			if(rb6.isChecked()){
				lIntKural = 0;				
			}
			else if(rb7.isChecked()){
				lIntKural = 1;					
			}
			
			AMI.setKural(this, lIntKural);
		
			finish();
		} catch (Exception ex) {
			Log.e("OkException", ex.toString());
		}
	}
	
	
	/**
	 * Runs whenever the screen becomes visible, so the caller gets result code 1 with an empty
	 * Intent unless a later setResult replaces it.
	 */
	protected void onStart() {
		try{
			super.onStart();

			Intent retintent = new Intent();
			setResult(1,retintent);

		}catch(Exception ex){

		}
	}

	protected void onStart1() {
		try{
			super.onStart();

			Intent retintent = new Intent();
			setResult(5,retintent);

		}catch(Exception ex){

		}
	}
	
	/**
	 * rb1 to rb5 become flags 0 to 4 for setFontsize, with 0 when none is ticked; the flag is an
	 * index, not a point size.
	 */
	private void OnOk() {
		try {		
		
	        int flag=0;
			
			if(rb1.isChecked()){
				flag = 0;				
			}
			else if(rb2.isChecked()){
				flag = 1;					
			}
			else if(rb3.isChecked()){
				flag = 2;				
			}
			else if(rb4.isChecked()){
				flag = 3;					
			}		
			else if(rb5.isChecked()){
				flag = 4;					
			}
			
					
			AMI.setFontsize(this, flag);
			finish();
		
		} catch (Exception ex) {
		
		}
	}
	

}
