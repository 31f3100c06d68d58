/*
 * Stand-in for the android-spinnerwheel library's wheel view (antistatic.spinnerwheel), which no
 * registry serves: a column of its adapter's items with one current item, reporting changes,
 * scrolls and taps to its listeners.
 */
package antistatic.spinnerwheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import antistatic.spinnerwheel.adapters.NumericWheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class AbstractWheel extends LinearLayout {
	private static final int CURRENT_COLOR = 0xFFF0A030;
	private int mCurrentItem;
	private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
	private final List<OnWheelClickedListener> clickingListeners = new ArrayList<OnWheelClickedListener>();
	private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();

	public AbstractWheel(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setViewAdapter(NumericWheelAdapter adapter) {
		removeAllViews();
		// Each adapter item becomes a child view with its own click listener, unlike the library's
		// wheel, a View that draws only its visible items.
		for (int i = 0; i < adapter.getItemsCount(); i++) {
			final int index = i;
			View item = adapter.getItem(i, this);
			item.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					for (OnWheelClickedListener listener : clickingListeners)
						listener.onItemClicked(AbstractWheel.this, index);
				}
			});
			addView(item);
		}
		mCurrentItem = 0;
		markCurrent();
	}

	public int getCurrentItem() {
		return mCurrentItem;
	}

	public void setCurrentItem(int index) {
		setCurrentItem(index, false);
	}

	/**
	 * An index outside the items is ignored. Animated, the wheel scrolls to the item: scrolling
	 * starts, the item changes (unless it is already current) and scrolling finishes.
	 */
	public void setCurrentItem(int index, boolean animated) {
		// The library wraps such an index around when the wheel is cyclic; this stub has no cyclic
		// mode.
		if (index < 0 || index >= getChildCount())
			return;
		if (animated)
			for (OnWheelScrollListener listener : scrollingListeners)
				listener.onScrollingStarted(this);
		int old = mCurrentItem;
		mCurrentItem = index;
		markCurrent();
		if (old != index)
			for (OnWheelChangedListener listener : changingListeners)
				listener.onChanged(this, old, index);
		if (animated)
			for (OnWheelScrollListener listener : scrollingListeners)
				listener.onScrollingFinished(this);
	}

	private void markCurrent() {
		for (int i = 0; i < getChildCount(); i++)
			getChildAt(i).setBackgroundColor(i == mCurrentItem ? CURRENT_COLOR : 0);
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	public void addClickingListener(OnWheelClickedListener listener) {
		clickingListeners.add(listener);
	}

	public void addScrollingListener(OnWheelScrollListener listener) {
		scrollingListeners.add(listener);
	}
}
