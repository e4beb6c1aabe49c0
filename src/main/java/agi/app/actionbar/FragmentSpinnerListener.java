/*
 * Routes spinner callbacks back into the fragment: the two header buttons switch between the
 * Categories and More pages, and a touch on the closed spinner sends an analytics screen event.
 */
package agi.app.actionbar;

import agi.analytics.Event;

class FragmentSpinnerListener implements SpinnerListener {
  final NavigationSpinnerFragment fragment;
  FragmentSpinnerListener(NavigationSpinnerFragment f)
  {
    fragment = f;
  }

  @Override
  public void onMenuTouched() {
    // The action bar menu list was touched.
    fragment.mReporter.sendScreen(Event.Screen.SelectMenu);
  }

  @Override
  public void onCategoriesSelected() {
    fragment.showNavigation(Navigation.Categories);
  }

  @Override
  public void onMoreSelected() {
    fragment.showNavigation(Navigation.More);
  }
}
