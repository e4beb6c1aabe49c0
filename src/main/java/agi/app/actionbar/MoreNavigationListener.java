/*
 * Handles a spinner pick on the More page by mapping the position to a loaded option, firing a
 * MoreOptionNavigationEvent and copying the adapter's displayed text into the page title.
 */
package agi.app.actionbar;

import agi.app.more.MoreOption;

import android.support.v7.app.ActionBar;

class MoreNavigationListener implements ActionBar.OnNavigationListener {
  final MorePage page;
  MoreNavigationListener(MorePage p)
  {
    page = p;
  }
  @Override
  public boolean onNavigationItemSelected(int position, long id) {
    // Position 0 is the header row, so the option index is the position minus one.
    if (position > 0) {
      MoreOption navigationItem = page.getMoreOptions().get(position - 1);
      page.fragment.mEventManager.fire(new MoreOptionNavigationEvent(navigationItem, position));
      
      if(!"".equals(page.fragment.adapter.getSelectedText())){
      	page.title = page.fragment.adapter.getSelectedText();
        }      
    }
    return false;
  }
}
