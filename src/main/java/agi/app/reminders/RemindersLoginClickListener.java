/*
 * Click listener bound to a login fragment; its onClick has an empty body, so clicks do nothing.
 */
package agi.app.reminders;

import android.view.View;

class RemindersLoginClickListener implements View.OnClickListener {
  final RemindersLoginFragment fragment;

  RemindersLoginClickListener(RemindersLoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View item) {}
}
