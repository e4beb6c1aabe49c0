/*
 * Forwards a click on the header's Categories button to the adapter's spinner listener, and does
 * nothing while no listener is set.
 */
package agi.app.actionbar;

import android.view.View;

class CategoriesClickListener implements View.OnClickListener {
  final NavigationAdapter owner;
  CategoriesClickListener(NavigationAdapter adapter)
  {
    owner = adapter;
  }
  @Override
  public void onClick(View v) {
      if(null != owner.listener)
        owner.listener.onCategoriesSelected();
  }
}
