/*
 * Hosts the outbox screen. It shows the placeholder layout, reports the Outbox screen once an
 * analytics reporter is attached, and gives every delegate call an empty body, so state changes
 * from the list do nothing here.
 */
package agi.app.outbox;

import agi.analytics.AnalyticsReporter;
import agi.analytics.Event;
import agi.app.AGIActivity;
import agi.app.R;

import android.os.Bundle;

public class OutboxActivity extends AGIActivity implements OutboxDelegate {

  @Override
  public void onCreate (Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_outbox_placeholder_layout);
  }

  @Override
  protected void onReporterAttached(AnalyticsReporter reporter) {
    reporter.sendScreen(Event.Screen.Outbox);
  }

  @Override
  public void showLoading() {
  }

  @Override
  public void startRefresh() {
  }

  @Override
  public void showContent() {
  }

  @Override
  public void setOffline(boolean flag) {
  }
}
