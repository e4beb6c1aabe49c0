/*
 * Holds one row's views and receives that row's product summary. Its setters return the holder so
 * the adapter can chain them. onResult hands a non-null JSON summary to bindSummary, which sets
 * the title and shows or hides each corner indicator. An indicator starts as a ViewStub and is
 * replaced by the inflated view the first time it is shown.
 */
package agi.app.outbox;

import agi.app.R;
import agi.app.apiclient.TaskListener;
import app.util.Logger2;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import org.json.JSONObject;

public class OutboxItemHolder implements TaskListener {

  /**
   * The adapter supplies the per-corner show flags and the Resources used for the title format.
   */
  final OutboxItemAdapter adapter;

  public View card;
  public View titleText;
  public View toEmailText;
  public View sendDateText;
  public View viewSwitcher;
  public View envelope;

  /**
   * Each indicator field holds a ViewStub until it is first shown, then holds the view that stub
   * inflated.
   */
  public View topLeftIndicator;
  public View topRightIndicator;
  public View bottomLeftIndicator;
  public View bottomRightIndicator;

  protected OutboxItemHolder(OutboxItemAdapter adapter) {
    this.adapter = adapter;
  }

  public OutboxItemHolder setCard(View card) {
    this.card = card;
    return this;
  }

  public OutboxItemHolder setTitle(View titleText) {
    this.titleText = titleText;
    return this;
  }

  public OutboxItemHolder setToEmail(View toEmail) {
    this.toEmailText = toEmail;
    return this;
  }

  public OutboxItemHolder setSendDate(View sendDate) {
    this.sendDateText = sendDate;
    return this;
  }

  public OutboxItemHolder setViewSwitcher(View viewSwitcher) {
    this.viewSwitcher = viewSwitcher;
    return this;
  }

  public OutboxItemHolder setEnvelope(View envelope) {
    this.envelope = envelope;
    return this;
  }


  public OutboxItemHolder setTopLeftIndicator(View indicator) {
    this.topLeftIndicator = indicator;
    return this;
  }

  public OutboxItemHolder setTopRightIndicator(View indicator) {
    this.topRightIndicator = indicator;
    return this;
  }

  public OutboxItemHolder setBottomLeftIndicator(View indicator) {
    this.bottomLeftIndicator = indicator;
    return this;
  }

  public OutboxItemHolder setBottomRightIndicator(View indicator) {
    this.bottomRightIndicator = indicator;
    return this;
  }

  @Override
  public void onStart() {
    // NOP
  }

  @Override
  public void onResult(Object data) {
    // The cast expects the task's result to be a JSONObject or null.
    JSONObject summary = (JSONObject) data;
    if( summary != null ) {
      bindSummary(summary);
    } else {
      Logger2.debug(getClass().getSimpleName(), "fetchProductSummaryForMailboxItemAsync failed.");
    }
  }


  protected void bindSummary(JSONObject summary) {

    // Get indicator visibility based on product summary
    boolean shouldShowTopLeft = false, shouldShowTopRight = false, shouldShowBottomLeft = false, shouldShowBottomRight = false;

    // An indicator shows only when the adapter allows that corner and the summary check agrees.
    // For example, top-right with its flag on shows when "is_free" is false and stays hidden when
    // it is true.
    if( adapter.showTopLeft && shouldShowTopLeft(summary) ) {
      shouldShowTopLeft = true;
    }

    if( adapter.showTopRight && isNotFree(summary) ) {
      shouldShowTopRight = true;
    }

    if( adapter.showBottomLeft && shouldShowBottomLeft(summary) ) {
      shouldShowBottomLeft = true;
    }

    if( adapter.showBottomRight && shouldShowBottomRight(summary) ) {
      shouldShowBottomRight = true;
    }

    try {

      // If "title" is missing or is not a string, the exception skips every indicator update
      // below, and the row keeps its previous indicators.
      String title = String.format(adapter.resources.getString(R.string.outbox_title_text), (String) summary.get("title"));
      ((TextView)titleText).setText(title);

      if( shouldShowTopLeft ) {
        if( topLeftIndicator instanceof ViewStub ) {
          // Storing the inflated view makes later binds skip this branch, since a ViewStub can be
          // inflated only once.
          setTopLeftIndicator(((ViewStub)topLeftIndicator).inflate());
        }
        topLeftIndicator.setVisibility(View.VISIBLE);
      } else {
        // Hiding a stub leaves it uninflated, so a corner that is never shown costs no inflation.
        topLeftIndicator.setVisibility(View.GONE);
      }

      if( shouldShowTopRight ) {
        if( topRightIndicator instanceof ViewStub ) {
          setTopRightIndicator(((ViewStub)topRightIndicator).inflate());
        }
        topRightIndicator.setVisibility(View.VISIBLE);
      } else {
        topRightIndicator.setVisibility(View.GONE);
      }

      if( shouldShowBottomLeft ) {
        if( bottomLeftIndicator instanceof ViewStub ) {
          setBottomLeftIndicator(((ViewStub)bottomLeftIndicator).inflate());
        }
        bottomLeftIndicator.setVisibility(View.VISIBLE);
      } else {
        bottomLeftIndicator.setVisibility(View.GONE);
      }

      if( shouldShowBottomRight ) {
        if( bottomRightIndicator instanceof ViewStub ) {
          setBottomRightIndicator(((ViewStub)bottomRightIndicator).inflate());
        }
        bottomRightIndicator.setVisibility(View.VISIBLE);
      } else {
        bottomRightIndicator.setVisibility(View.GONE);
      }

    } catch(Exception e) {
      Logger2.error(e.getMessage());
    }
  }

  /**
   * The top-left, bottom-left and bottom-right checks all return false here, so in this class only
   * the top-right indicator can appear; subclasses may override them.
   */
  protected boolean shouldShowTopLeft(JSONObject summary) {
    boolean shouldShowTopLeft = false;
    return shouldShowTopLeft;
  }

  protected boolean shouldShowBottomLeft(JSONObject summary) {
    return false;
  }

  protected boolean shouldShowBottomRight(JSONObject summary) {
    return false;
  }

  protected boolean isNotFree(JSONObject obj) {
    boolean isNotFree=false;
    try {
      // A missing or non-boolean "is_free" throws, is logged and counts as free, so the indicator
      // stays hidden.
      isNotFree = !obj.getBoolean("is_free");
    } catch (Exception e) {
      Logger2.error(e.getMessage());
    }
    return isNotFree;
  }
}
