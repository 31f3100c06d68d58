/*
 * Stand-in for the android-spinnerwheel library's number adapter (antistatic.spinnerwheel), which
 * no registry serves: the numbers min to max, each written with the format in an item view.
 */
package antistatic.spinnerwheel.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class NumericWheelAdapter {
	private final Context context;
	private final int minValue;
	private final int maxValue;
	private final String format;
	private int itemResourceId;
	private int itemTextResourceId;

	public NumericWheelAdapter(Context context, int minValue, int maxValue, String format) {
		this.context = context;
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.format = format;
	}

	public void setItemResource(int itemResourceId) {
		this.itemResourceId = itemResourceId;
	}

	public void setItemTextResource(int itemTextResourceId) {
		this.itemTextResourceId = itemTextResourceId;
	}

	public String getItemText(int index) {
		return String.format(format, minValue + index);
	}

	public int getItemsCount() {
		return maxValue - minValue + 1;
	}

	public View getItem(int index, ViewGroup parent) {
		// Unlike the library's adapter, which builds a plain TextView when no item resource is
		// set, this stub always inflates the stored id.
		View view = LayoutInflater.from(context).inflate(itemResourceId, parent, false);
		((TextView) view.findViewById(itemTextResourceId)).setText(getItemText(index));
		return view;
	}
}
