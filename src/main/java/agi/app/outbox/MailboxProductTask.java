/*
 * Fetches the product summary for one mailbox item in two requests. The item's details URL yields
 * JSON whose "item" object names a product URL, and the "item" object from that URL is the result.
 */
package agi.app.outbox;

import agi.apiclient.content.MailboxItem;
import agi.app.apiclient.ApiTask;
import agi.app.apiclient.TaskListener;
import app.util.Logger2;

import org.json.JSONObject;

final class MailboxProductTask extends ApiTask {

  final MailboxItem item;

  MailboxProductTask(TaskListener listener, MailboxItem item) {
    super(listener);
    this.item = item;
  }

  @Override
  public Object loadData() {
    if( item != null ) {
      try {
        JSONObject mailboxItem = new JSONObject(OutboxItemAdapter.readUrl(item.getDetails()));
        mailboxItem = (JSONObject) mailboxItem.get("item");
        String productUrl = (String) mailboxItem.get("product");
        JSONObject product = new JSONObject(OutboxItemAdapter.readUrl(productUrl));
        return product.get("item");
      } catch( Exception e ) {
        // Any network, parse or cast failure is logged, and the task then yields null, just as it
        // does for a null item.
        Logger2.error(e.getMessage());
      }
    }
    return null;
  }
}
