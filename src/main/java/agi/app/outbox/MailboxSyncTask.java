/*
 * Task whose load step refreshes the account loaded from the given context and always yields null,
 * so a listener receives no data.
 */
package agi.app.outbox;

import agi.apiclient.content.Account;
import agi.app.apiclient.ApiTask;
import agi.app.apiclient.TaskListener;

import android.content.Context;

final class MailboxSyncTask extends ApiTask {

  final Context context;

  MailboxSyncTask(TaskListener listener, Context context) {
    super(listener);
    this.context = context;
  }

  @Override
  public Object loadData() {
    return syncMailbox();
  }

  public Object[] syncMailbox() {
    Account.load(context).refresh();
    return null;
  }
}
