/*
 * Callbacks from the spinner: one each for the header's two buttons and one for any touch on the
 * closed spinner.
 */
package agi.app.actionbar;

public interface SpinnerListener {
  void onCategoriesSelected();
  void onMoreSelected();
  
  void onMenuTouched();

}
