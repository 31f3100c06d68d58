/*
 * Holds one kural, its second form and up to eighteen description strings. Each value has newlines
 * turned into spaces and its ends trimmed. Desc[i] is stored in field Desc(i+1), so entries past
 * index 17 are dropped and fields without an entry stay null. A null kural, kuralp or array entry
 * throws NullPointerException in the constructor.
 */
package com.selmetro.thirukkural;

import android.util.Log;

public class KuralClass {

	public String kural;
	public String kuralp;
	public String Desc1;
	public String Desc2;
	public String Desc3;
	public String Desc4;
	public String Desc5;
	public String Desc6;
	public String Desc7;
	public String Desc8;
	public String Desc9;
	public String Desc10;
	public String Desc11;
	public String Desc12;
	public String Desc13;
	public String Desc14;
	public String Desc15;
	public String Desc16;
	public String Desc17;
	public String Desc18;

	KuralClass(String kural, String kuralp, String[] Desc) {

		// The newline becomes a space before trimming, so "a\nb\n" becomes "a b".
		this.kural = kural.replace('\n', ' ').trim();
		this.kuralp = kuralp.replace('\n', ' ').trim();

		for (int i = 0; i < Desc.length; i++) {
			// The cleaned string is written back into the caller's array as well as into the
			// field.
			Desc[i] = Desc[i].replace('\n', ' ');
			Desc[i] = Desc[i].trim();
			switch (i) {
			case 0:
				Desc1 = Desc[i];
				break;
			case 1:
				Desc2 = Desc[i];
				break;
			case 2:
				Desc3 = Desc[i];
				break;
			case 3:
				Desc4 = Desc[i];
				break;
			case 4:
				Desc5 = Desc[i];
				break;
			case 5:
				Desc6 = Desc[i];
				break;
			case 6:
				Desc7 = Desc[i];
				break;
			case 7:
				Desc8 = Desc[i];
				break;
			case 8:
				Desc9 = Desc[i];
				break;
			case 9:
				Desc10 = Desc[i];
				break;
			case 10:
				Desc11 = Desc[i];
				break;
			case 11:
				Desc12 = Desc[i];
				break;
			case 12:
				Desc13 = Desc[i];
				break;
			case 13:
				Desc14 = Desc[i];
				break;
			case 14:
				Desc15 = Desc[i];
				break;
			case 15:
				Desc16 = Desc[i];
				break;
			case 16:
				Desc17 = Desc[i];
				break;
			case 17:
				Desc18 = Desc[i];
				break;

			}

		}

		Log.d("SSSSS", "SET=" + Desc1);

	}
}
