/*
 * Loads the sender's account from the cache and stores it on the recipients form activity; the
 * code here does not choose a thread.
 */
package agi.app.send;

import agi.apiclient.content.Account;

class RecipientsLoadRunnable implements Runnable {
  final RecipientsFormActivity activity;

  RecipientsLoadRunnable(RecipientsFormActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.senderAccount = Account.loadFromCache(activity.getBaseContext());
  }
}
