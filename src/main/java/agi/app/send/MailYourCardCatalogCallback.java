/*
 * When the catalog returns the product summary, records its price and id on the activity's draft
 * decorator and writes the price into the print message.
 */
package agi.app.send;

import agi.client.catalog.Product3;
import agi.client.catalog.fetch.CatalogCallbackAdapter;

import android.text.Html;

class MailYourCardCatalogCallback extends CatalogCallbackAdapter {

  final MailYourCardActivity activity;

  MailYourCardCatalogCallback(MailYourCardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemSummary(final Product3 productItem) {
    super.onItemSummary(productItem);
    // If the activity has no print message view, nothing happens, and the decorator keeps its old
    // price and product id.
    if (activity.mSendPrintMessage != null) {
      String msgTemplate = activity.mSendPrintMessage.getText().toString();
      // Use the price from the catalog item.
      String price = productItem.getPrice();
      activity.draftDecorator.setPrice(price);
      activity.draftDecorator.setProductId(productItem.getId());

      // The view's current text is the template; the formatted result is parsed as HTML before it
      // is shown.
      activity.mSendPrintMessage.setText(Html.fromHtml(activity.formatPrice(msgTemplate, activity.draftDecorator.getPrice())));

    }
  }

}
