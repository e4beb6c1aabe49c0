/*
 * Badge count variant that counts reminder kinds with matches rather than friends: one for a
 * non-empty day-of result and one for a non-empty advance result, so the total is 0, 1 or 2;
 * display still goes through the parent's onCountUpdated.
 */
package agi.app.reminders;

import android.view.View;
import android.widget.TextView;

public class BadgeAdvanceCountTask extends BadgeCountTask {
  final BadgeController controller;

  public BadgeAdvanceCountTask(BadgeController controller, TextView countView, View view) {
    super(controller, countView, view);
    this.controller = controller;
  }

  @Override
  protected Integer countInBackground(Void... none) {
    ReminderRequestBuilder requestBuilder =
        new ReminderRequestBuilder(controller.context, controller.preferences);

    int count = 0;
    count += requestBuilder.getDayOfRequests().length > 0 ? 1 : 0;
    count += requestBuilder.getAdvanceRequests().length > 0 ? 1 : 0;
    return count;
  }
}
