/*
 * Lists chapter titles and opens the chosen one, with the int extra "flag" choosing the mode. In
 * mode 1 the Tamil and English titles come from string-array resources, and a tap opens that
 * chapter's kural list. In mode 2 they come from the database's ordered title list, and a tap
 * opens one kural's detail page. A shared "kuralinteger" resource array maps each row to a kural
 * number in mode 2.
 */
package com.selmetro.thirukkural;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.selmetro.middleware.MiddlewareInterface;
import com.selmetro.middleware.UnicodeUtil;
import com.selmetro.middleware.myUnicodeUtil;
import com.selmetro.thirukkuralaram.R;

import java.util.ArrayList;
import java.util.HashMap;

public class KListActivity extends ListActivity {
	String[] strbook_name;
	ArrayList<String> list = new ArrayList<String>();
	String[] kuralinteger;
	private KuralArrayAdapter m_adapter;
	int flag;
	TextView textakara;
	private DataBaseHelper db;
	String[] etitle, kuraladhikaram;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listlayout);
		// The mode is read from "flag". Only 1 and 2 fill kuraladhikaram and etitle, so any other
		// value hands null arrays to the adapter.
		flag = this.getIntent().getExtras().getInt("flag");
		kuralinteger = this.getResources().getStringArray(R.array.kuralinteger);
		strbook_name = getResources().getStringArray(R.array.adhikaram);
		textakara = (TextView) findViewById(R.id.txtView_akara);
		if (flag == 1) {
			kuraladhikaram = getResources().getStringArray(R.array.adhikaram);
			etitle = getResources().getStringArray(R.array.titlenameenglish);
		}

		if (flag == 2) {
			textakara.setVisibility(View.VISIBLE);
			textakara.setTextSize(MiddlewareInterface.lIntFontSize);
			if (MiddlewareInterface.bRendering) {
				textakara.setText(myUnicodeUtil.unicode2tsc(this.getResources()
						.getString(R.string.Akaramtitles)));
			} else {
				textakara.setTypeface(MiddlewareInterface.tf_mylai);
				textakara.setText(UnicodeUtil.unicode2tsc(this.getResources()
						.getString(R.string.Akaramtitles)));
			}
			try {
				db = new DataBaseHelper(this);
				// The database returns both title lists in one map, under the keys "tamil" and
				// "english", so the two stay in the same order.
				HashMap<String, String[]> hm = db.getAgaraVarisai();
				kuraladhikaram = hm.get("tamil");
				etitle = hm.get("english");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		m_adapter = new KuralArrayAdapter(KListActivity.this,
				R.layout.kuraladhikaram, kuraladhikaram, etitle,kuralinteger, flag);
		setListAdapter(m_adapter);

	}

	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// The list position is 0-based, so ShowBook gets the 1-based row, which is the chapter
		// number in mode 1.
		ShowBook(position + 1);
	}

	private void ShowBook(int position) {
		try {
			if (flag == 1) {
				Bundle myInfo = new Bundle();
				myInfo.putInt("chapter", position);
				Intent h = new Intent(KListActivity.this, KuralActivity.class);
				startActivity(h.putExtras(myInfo));
			} else {
				// In mode 2 the row picks a kural number from kuralinteger, and the chapter is
				// derived from it. For example, "25" gives 25 / 10 + 1 = chapter 3, and its title
				// sits at index (25 - 1) / 10 = 2.
				String pos = kuralinteger[position - 1];
				int poss = Integer.parseInt(pos);
				int lIntChapter = poss / 10;
				lIntChapter += 1;
				Bundle myInfo = new Bundle();
				myInfo.putInt("chapter", lIntChapter);
				myInfo.putInt("Version", poss);
				myInfo.putInt("Aflag", flag);
				// Aposition goes back to the 0-based row, so the detail screen can find this entry
				// in the same list.
				myInfo.putInt("Aposition", position - 1);
				// strbook_name is indexed by the kural's own chapter - 1; kurals 10, 20, ... end theirs.
				myInfo.putString("adhikaram", strbook_name[(poss - 1) / 10]);
				Intent h = new Intent(KListActivity.this,
						KuralDetailActivity.class);
				startActivity(h.putExtras(myInfo));
			}

		} catch (Exception e) {
		}
	}
}
