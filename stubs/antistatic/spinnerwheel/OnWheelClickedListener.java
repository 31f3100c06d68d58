/*
 * Stand-in for the android-spinnerwheel library's listener (antistatic.spinnerwheel), which no
 * registry serves.
 */
package antistatic.spinnerwheel;

public interface OnWheelClickedListener {
	void onItemClicked(AbstractWheel wheel, int itemIndex);
}
