/*
 * Stand-in for the android-spinnerwheel library's listener (antistatic.spinnerwheel), which no
 * registry serves.
 */
package antistatic.spinnerwheel;

public interface OnWheelChangedListener {
	void onChanged(AbstractWheel wheel, int oldValue, int newValue);
}
