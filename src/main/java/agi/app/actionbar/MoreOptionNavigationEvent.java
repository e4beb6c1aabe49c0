/*
 * Carries a chosen More option through the event manager, together with its spinner position
 * counted including the header row.
 */
package agi.app.actionbar;

import agi.app.more.MoreOption;

public class MoreOptionNavigationEvent extends NavigationEvent {

  private MoreOption moreOption;

  public MoreOptionNavigationEvent(MoreOption moreOption, int position) {
    this.moreOption = moreOption;
    this.position = position;
  }

  public MoreOption getOption() {
    return moreOption;
  }
}
