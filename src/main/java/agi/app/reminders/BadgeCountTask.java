/*
 * Background task that counts the friends matched by all active reminder requests and hands the
 * number to the badge controller. doInBackground runs countInBackground off the UI thread, and
 * onPostExecute passes the result on the UI thread to onCountUpdated, which calls updateCount with
 * the count view and container given at construction. Subclasses override either hook to change
 * what is counted or how it is shown.
 */
package agi.app.reminders;

import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

public class BadgeCountTask extends AsyncTask<Void, Void, Integer> {
  final BadgeController controller;
  private final TextView countView;
  private final View view;

  public BadgeCountTask(BadgeController controller, TextView countView, View view) {
    this.controller = controller;
    this.countView = countView;
    this.view = view;
  }

  @Override
  protected Integer doInBackground(Void... none) {
    return countInBackground();
  }

  @Override
  protected void onPostExecute(Integer count) {
    onCountUpdated(count);
  }

  @SuppressWarnings("deprecation")
  protected Integer countInBackground(Void... none) {
    ReminderRequestBuilder requestBuilder =
        new ReminderRequestBuilder(controller.context, controller.preferences);
    return new Integer(requestBuilder.getAllRequests().length);
  }

  protected void onCountUpdated(Integer result) {
    controller.updateCount(countView, view, result);
  }
}
