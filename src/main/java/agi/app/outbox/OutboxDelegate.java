/*
 * Callbacks a host implements so the outbox list can signal its loading, offline, refresh and
 * content states.
 */
package agi.app.outbox;

public interface OutboxDelegate {
  void showLoading();
  void setOffline(boolean flag);
  void startRefresh();
  void showContent();
}
