/*
 * Stand-in for the android-spinnerwheel library's listener (antistatic.spinnerwheel), which no
 * registry serves.
 */
package antistatic.spinnerwheel;

public interface OnWheelScrollListener {
	void onScrollingStarted(AbstractWheel wheel);
	void onScrollingFinished(AbstractWheel wheel);
}
