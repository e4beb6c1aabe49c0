/*
 * Forwards a click on the header's More button to the adapter's spinner listener, and ignores it
 * while no listener is set.
 */
package agi.app.actionbar;

import android.view.View;

  class MoreClickListener implements View.OnClickListener {
	final NavigationAdapter owner;
	MoreClickListener(NavigationAdapter adapter)
	{
		owner = adapter;
	}
    @Override
    public void onClick(View v) {
        if(null != owner.listener)
          owner.listener.onMoreSelected();
    }
  }
