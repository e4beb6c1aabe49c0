/*
 * Binds mailbox items to list rows. getView either inflates a row and builds an OutboxItemHolder
 * stored in the row's tag, or reuses a recycled row's holder. bindItem then fills the text, starts
 * the card image load through the URL cache, and starts a product summary task whose listener is
 * that holder. The four corner flags are read by the holder when the summary arrives, and readUrl
 * is the blocking HTTP read the tasks use.
 */
package agi.app.outbox;

import agi.apiclient.content.MailboxItem;
import agi.app.R;
import agi.app.apiclient.TaskListener;
import agi.app.categories.ImageLoadCallback;
import agi.client.cache.UrlCache;
import app.util.Logger2;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.List;
import java.util.Random;

public class OutboxItemAdapter extends ArrayAdapter<MailboxItem> {

  protected final int layoutResource;
  protected final boolean showTopLeft;
  protected final boolean showTopRight;
  protected final boolean showBottomLeft;
  protected final boolean showBottomRight;
  protected final Random random;
  protected final Resources resources;

  /**
   * Each show flag only permits its corner indicator; the holder still checks the summary before
   * showing it.
   */
  public OutboxItemAdapter(Context context, int layoutResource, List<MailboxItem> objects, boolean showTopLeft, boolean showTopRight, boolean showBottomLeft, boolean showBottomRight) {
    super(context, layoutResource, objects);
    this.layoutResource = layoutResource;
    this.showTopLeft = showTopLeft;
    this.showTopRight = showTopRight;
    this.showBottomLeft = showBottomLeft;
    this.showBottomRight = showBottomRight;

    random = new Random();
    resources = context.getResources();
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View result;
    // A null convertView means no recycled row, so a fresh row needs its holder built; a recycled
    // row's tag already holds one.
    if( convertView == null ) {
      View v = inflateItem(parent);
      result = bindNewView(v, getItem(position));
    } else {
      result = rebindView(convertView, getItem(position));
    }
    return result;
  }

  protected void bindItem(final OutboxItemHolder holder, MailboxItem item) {

    // The callback is tied to this item's pickup URL and to the holder's card and switcher views,
    // and the cache load below uses it.
    ImageLoadCallback callback = new ImageLoadCallback(
            (ImageView) holder.card,
            item.getWebsitePickupUrl(),
            (ViewSwitcher) holder.viewSwitcher,
            null
    );

    String sendDateString = item.getSendDate();
    // Drops everything from the last space on, so "A B C" becomes "A B". A send date with no space
    // makes lastIndexOf return -1 and substring throw, and a null date throws too.
    sendDateString = sendDateString.substring(0, sendDateString.lastIndexOf(" "));

    String formattedSendDate = String.format(resources.getString(R.string.outbox_send_date_text), sendDateString);
    String formattedToEmail = String.format(resources.getString(R.string.outbox_to_email_text), item.getToEmail());

    ((TextView)holder.titleText).setText("");
    ((TextView)holder.toEmailText).setText(formattedToEmail);
    ((TextView)holder.sendDateText).setText(formattedSendDate);
    UrlCache.getInstance().loadBitmap(item.getWebsitePickupUrl(), callback);
    // The title was cleared above because a recycled row would keep the previous item's title
    // until this task's summary reaches the holder.
    loadProductSummary(getContext(), item, holder);


    // Randomize envelope view
    ((ImageView)holder.envelope).setImageResource(random.nextBoolean() ?
        R.drawable.content_envelope_left :
        R.drawable.content_envelope_right);

  }

  protected View rebindView(View convertView, MailboxItem item) {
    // Relies on bindNewView having stored the holder as the tag; a row inflated any other way
    // would have no holder here.
    OutboxItemHolder holder = (OutboxItemHolder) convertView.getTag();
    bindItem(holder, item);
    return convertView;
  }

  protected View bindNewView(View view, MailboxItem item) {
    OutboxItemHolder holder = new OutboxItemHolder(this)
        .setCard(view.findViewById(R.id.card))
        .setTitle(view.findViewById(R.id.fragmentOutboxListItemPlaceholderLayoutTitle))
        .setSendDate(view.findViewById(R.id.fragmentOutboxListItemPlaceholderLayoutSendDate))
        .setToEmail(view.findViewById(R.id.fragmentOutboxListItemPlaceholderLayoutToEmail))
        .setViewSwitcher(view.findViewById(R.id.view_switcher))
        .setTopLeftIndicator(view.findViewById(R.id.productsGridViewImageBlockMultiIndicatorTopLeftViewStub))
        .setTopRightIndicator(view.findViewById(R.id.productsGridViewImageBlockMultiIndicatorTopRightViewStub))
        .setBottomLeftIndicator(view.findViewById(R.id.productsGridViewImageBlockMultiIndicatorBottomLeftViewStub))
        .setBottomRightIndicator(view.findViewById(R.id.productsGridViewImageBlockMultiIndicatorBottomRightViewStub))
        .setEnvelope(view.findViewById(R.id.envelope));

    // Storing the holder lets rebindView reuse it without repeating the findViewById lookups.
    view.setTag(holder);

    ((ViewSwitcher)holder.viewSwitcher).setDisplayedChild(0);

    bindItem(holder, item);
    return view;
  }

  protected View inflateItem(ViewGroup parent) {
    LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    return inflater.inflate(layoutResource, parent, false);
  }

  private static void loadProductSummary(Context context, MailboxItem item, TaskListener listener) {
    // The holder is the task's listener, so the summary result lands on the row this holder
    // belongs to.
    new MailboxProductTask(listener, item).execute();
  }

  /**
   * Reads the whole response body as text in 1024-char chunks with the default charset. Failures
   * are logged and rethrown, and an error while closing is only printed.
   */
  static String readUrl(String urlString) throws IOException {
    BufferedReader reader = null;
    try {
      URL url = new URL(urlString);
      reader = new BufferedReader(new InputStreamReader(url.openStream()));
      StringBuffer buffer = new StringBuffer();
      int read;
      char[] chars = new char[1024];
      while ((read = reader.read(chars)) != -1)
        buffer.append(chars, 0, read);

      return buffer.toString();

    } catch (Exception e) {
      Logger2.error(e.getMessage());
      // Java's precise rethrow lets the caught Exception pass as the declared IOException, because
      // the try block throws only IOException or unchecked exceptions.
      throw e;
    } finally {
      if (reader != null)
        try {
          reader.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
    }
  }
}
