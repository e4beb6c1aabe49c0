/*
 * Click listener for the badge fragment: clears the badge from its view and container through the
 * badge controller, then fires a BadgeUpdateEvent on the fragment's event manager.
 */
package agi.app.reminders;

import android.view.View;

class BadgeFragmentClickListener implements View.OnClickListener {
  final ActionBarRemindersBadgeFragment fragment;

  BadgeFragmentClickListener(ActionBarRemindersBadgeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.mBadgeController.clearBadge(fragment.badgeView, fragment.badgeContainer);
    fragment.mEventManager.fire(new BadgeUpdateEvent());
  }
}
