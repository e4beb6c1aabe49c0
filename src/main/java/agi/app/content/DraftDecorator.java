package agi.app.content;

import agi.apiclient.client.SessionCallback;
import agi.apiclient.content.ActionCallback;
import agi.apiclient.content.Attachment;
import agi.apiclient.content.Draft;
import agi.app.AgiAppIntent;
import agi.app.ContentSource;
import agi.app.product.RenderableCard;
import agi.app.session.UploadNotifier;
import agi.product.RenderableProduct;
import app.util.Logger2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A card-specific extension of a {@link Draft}. Contained to encapslate all necessary
 * {@link Intent} forwarding, and to make sure necessary {@link Intent} values remain consistent.
 */

public class DraftDecorator implements Parcelable {

  /**
   * Intent and draft are not parcelled; the remaining fields are lazily filled from them when
   * still at their sentinel values.
   */
  private Intent intent;
  private Draft draft;
  /**
   * -1 means unknown; the getters then try the draft or the intent.
   */
  private long draftId = -1;
  private long productId = -1;
  private String thumb = "";
  private String detail = "";
  private String deliveryMethod = "";
  private BigDecimal price;

  public static final Parcelable.Creator<DraftDecorator> CREATOR =
      new Parcelable.Creator<DraftDecorator>() {
        @Override
        public DraftDecorator createFromParcel(Parcel parcel) {
          return new DraftDecorator(parcel);
        }

        @Override
        public DraftDecorator[] newArray(int size) {
          return new DraftDecorator[size];
        }
      };

  /**
   * Create an empty draft
   */
  public DraftDecorator() {

  }

  /**
   * Build an instance from a parcel.
   * <p>
   * Note that the internal {@link #intent} and {@link #draft} are not restored.
   */
  private DraftDecorator(Parcel p) {
    // Read order must match writeToParcel exactly: draftId, productId, detail, thumb,
    // deliveryMethod, price.
    draftId = p.readLong();
    productId = p.readLong();
    detail = p.readString();
    thumb = p.readString();
    deliveryMethod = p.readString();
    price = (BigDecimal) p.readSerializable();
  }

  /**
   * Create a card decorator from a {@link Draft}
   *
   * @param card
   */
  public DraftDecorator(Draft card) {
    draft = card;
  }

  /**
   * Creates a decorated card from a {@link Draft} and an {@link Intent}
   *
   * @param intent
   * @param card
   */
  public DraftDecorator(Intent intent, Draft card) {
    this.intent = intent;
    this.draft = card;
    if (intent != null && intent.getExtras() != null) {
      Bundle extras = intent.getExtras();
      if (extras.containsKey("agi.app.extras.thumb")) {
        thumb = extras.getString("agi.app.extras.thumb");
      }
      if (extras.containsKey("agi.app.extras.draft_id")) {
        draftId = extras.getLong("agi.app.extras.draft_id");
      }
      if (extras.containsKey("agi.app.extras.product_id")) {
        // Bundle.getLong returns the default for a String value, so both long and string forms of
        // the id are accepted.
        this.setProductId(extractProductId(extras));
      }
      if (extras.containsKey("agi.app.extras.detail")) {
        detail = extras.getString("agi.app.extras.detail");
      }
      if (extras.containsKey("agi.app.extras.delivery_method")) {
        deliveryMethod = extras.getString("agi.app.extras.delivery_method");
      }
      if (extras.containsKey("agi.app.extras.product_price")) {
        price = (BigDecimal) extras.getSerializable("agi.app.extras.product_price");
      }
    }
  }

  /**
   * Creates a card draft decorator from an {@link Intent}
   *
   * @param intent
   */
  public DraftDecorator(Intent intent) {
    this(intent, (Draft) null);
  }

  /**
   * Ensure proper product is to track the {@link Draft}
   * @param extras - {@link Bundle} to extract the {@code product_id}
   */
  private String extractProductId(Bundle extras) {
    // Example: a string "42" gives -1 here, so "42" is read as a string and parsed to 42. A
    // non-numeric string leaves productId at -1.
    long id = extras.getLong("agi.app.extras.product_id", -1);
    return id == -1 ? extras.getString("agi.app.extras.product_id") : String.valueOf(id);
  }

  /** {@inheritDoc} */
  @Override
  public void writeToParcel(Parcel p, int flags) {
    // Values come from the getters, so anything resolved from the intent or draft is captured
    // before the parcel is written.
    p.writeLong(this.getDraftId());
    p.writeLong(this.getProductId());
    p.writeString(this.getDetail());
    p.writeString(this.getThumb());
    p.writeString(this.getDeliveryMethod());
    p.writeSerializable(this.getPrice());
  }

  /** {@inheritDoc} */
  @Override
  public int describeContents() {
    return 0;
  }

  // forwarding
  public Intent intentFor(AgiAppIntent.Action action) {
    return intentFor(AgiAppIntent.buildActionName(action));
  }

  public Intent intentFor(String action) {
    return this.fillIntent(new Intent(action));
  }

  public Intent fillIntent(Intent target) {
    // Sends both the parcelled decorator and the flat extras, so a receiver built with
    // DraftDecorator(Intent) can read either form.
    target.putExtra("agi.app.extras.draft", this);
    target.putExtra("agi.app.extras.draft_id", this.getDraftId());
    target.putExtra("agi.app.extras.thumb", this.getThumb());
    // Written as a long, so extractProductId takes its getLong path on the way back.
    target.putExtra("agi.app.extras.product_id", this.getProductId());
    target.putExtra("agi.app.extras.detail", this.getDetail());
    target.putExtra("agi.app.extras.delivery_method", this.getDeliveryMethod());
    target.putExtra("agi.app.extras.product_price", this.getPrice());
    return target;
  }

  /**
   * Load an image from file/resource as a remote image for the draft.
   *
   * @param context - {@link Context} used to locate file/resource if needed.
   * @param uri - {@link Uri} to desired image
   */
  public void attachImage(Context context, Uri uri) {
    if (draft != null) {
      draft.loadRemote(context, uri);
    }
  }

  /**
   * Load a file asset as a remote image for the draft.
   *
   * @param context - {@link Context} used to locate file/resource if needed.
   * @param uri - {@link Uri} to desired image
   */
  public void attachFile(Context context, Uri uri) {
    if (draft != null) {
      draft.sendRemote(context, uri);
    }
  }

  /**
   * Add an arbitrary {@link JSONObject} to this draft.
   *
   * @param name - the {@link JSONObject}s name
   * @param value - the payload being packaged
   *
   * @throws JSONException from the underlying draft
   */
  public void addAttachment(String name, JSONObject value) throws JSONException {
    if (draft != null) {
      draft.putPersonalization(name, value);
    }
  }

  /**
   * Add an arbitrary name/value pair to the draft.
   *
   * @param name - the field name
   * @param value - the field value
   */
  public void addField(String name, String value) {
    if (draft != null) {
      draft.putPersonalization(name, value);
    }
  }

  /**
   * Sets price as a big decimal
   * @param decimalInString
   */
  public void setPrice(String decimalInString) {
    // An unparsable price is logged and the previous price is kept.
    try {
      this.price = new BigDecimal(decimalInString);
    } catch (NumberFormatException e) {
      Logger2.warn("Invalid price " + decimalInString);
    }
  }

  public BigDecimal getPrice() {
    // Falls back to the intent only while no price is set.
    if (price == null && intent != null && intent.hasExtra("agi.app.extras.product_price")) {
      price = (BigDecimal) intent.getSerializableExtra("agi.app.extras.product_price");
    }
    return price;
  }

  public String getDeliveryMethod() {
    // Only an empty string triggers the fallback; a null method is returned as is.
    if ("".equals(deliveryMethod) && intent != null
        && intent.hasExtra("agi.app.extras.delivery_method")) {
      deliveryMethod = intent.getStringExtra("agi.app.extras.delivery_method");
    }
    return deliveryMethod;
  }

  /**
   * Get the underlying {@link Draft} instance
   *
   * @return - the active draft
   */
  public Draft getDraft() {
    return draft;
  }

  /**
   * Set the {@link Draft} to use with this decorator.
   *
   * @param draft - new draft
   */
  public void setDraft(Draft draft) {
    this.draft = draft;
  }

  /**
   * Get the intended thumbnail {@link Uri} for this {@link Draft}
   *
   * @return the active thumbnail as {@link String}
   */
  public String getThumb() {
    // Falls back to the intent for both null and empty thumbnails.
    if ((thumb == null || thumb.equals("")) && intent != null && intent
        .hasExtra("agi.app.extras.thumb")) {
      thumb = intent.getStringExtra("agi.app.extras.thumb");
    }
    return thumb;
  }

  /**
   * Set the intended thumbnail {@link Uri} for this {@link Draft}
   *
   * @param thumb - the active thumbnail as {@link String}
   */
  public void setThumb(String thumb) {
    this.thumb = thumb;
  }

  /**
   * Get the underlying draft ID
   *
   * @return - draft ID if it exists, else -1
   */
  public long getDraftId() {
    // The draft takes precedence over the intent. Once a real id is cached, a later setDraft does
    // not change it.
    if (draftId == -1) {
      if (draft != null) {
        draftId = draft.getDraftId();
      } else if (intent != null) {
        draftId = intent.getLongExtra("agi.app.extras.draft_id", -1);
      }
    }
    return draftId;
  }

  /**
   * Set the intended draft identifier
   *
   * @param id
   */
  public void setDraftId(long id) {
    this.draftId = id;
  }

  /**
   * Set the intended product identifier
   *
   * @param data
   */
  public void setProductId(String data) {
    try {
      // On failure the previous productId is kept.
      productId = Long.parseLong(data);
    } catch (NumberFormatException e) {
      Logger2.warn("Invalid product id: " + data);
    }
  }

  public String getProductIdText() {
    return String.valueOf(getProductId());
  }

  /**
   * Get the underlying product identifier
   */
  @Deprecated
  public long getProductId() {
    // Here the intent is checked before the draft, which is the reverse of getDraftId.
    if (productId == -1) {
      if (intent != null) {
        productId = intent.getLongExtra("agi.app.extras.product_id", -1);
      }
      if (productId == -1 && draft != null) {
        productId = draft.getProductNumber();
      }
    }
    return productId;
  }

  /**
   * Get the detail text of this draft.
   */
  public String getDetail() {
    // A detail extra on the intent always overrides the stored value, including one set from a
    // parcel.
    if (intent != null && intent.hasExtra("agi.app.extras.detail")) {
      detail = intent.getStringExtra("agi.app.extras.detail");
    }
    return detail;
  }

  public RenderableProduct getProduct() {
    return draft != null ? draft.getProduct() : null;
  }

  /**
   * Submit the {@link #draft}, if there is one.
   *
   * @param context
   */
  public void submit(Context context) {
    if (draft != null) {
      draft.delete(context);
    }
  }

  /**
   * These three calls require a draft; unlike the other forwarders, there is no null check.
   */
  public void runOperation(Context context, ActionCallback callback) {
    draft.save(context, callback);
  }

  public boolean isValidImage(Uri data) {
    return draft.isUploadPending(data);
  }

  public void uploadWithRules(Context appContext, SessionCallback uploadCallback,
      Map<Integer, List<Integer>> patternMap, List<Integer> locations) {
    draft.publish(appContext, uploadCallback, patternMap, locations);
  }

  public void uploadPendingImages(Context appContext) {
    List<Uri> pending = getValidImageUris();
    // Without a draft or product, the list is empty, so this only logs.
    if (pending.size() > 0) {
      uploadImages(appContext, pending);
    } else {
      Logger2.warn("Upload failed since there are no valid images.");
    }
  }

  public void uploadImages(Context appContext, List<Uri> payload) {
    this.uploadImagesNotify(appContext, payload, null);
  }

  public void uploadImagesNotify(Context appContext, List<Uri> payload, SessionCallback listener) {
    Context context = appContext.getApplicationContext();
    // Requires the application class to implement ContentSource, or the cast throws
    // ClassCastException.
    ContentSource source = (ContentSource) context;
    UploadNotifier notifier = new UploadNotifier(context);
    if (listener != null) {
      // The wrapper detaches itself from the notifier after forwarding.
      notifier.addListener(new UploadCompletionListener(this, listener, notifier));
    }
    // The notifier is registered before publishing so that it is in place when upload callbacks
    // begin.
    source.setSecondary(notifier);
    this.uploadImagesWith(appContext, notifier, payload);
  }

  public void uploadImagesWith(Context appContext, SessionCallback listener, List<Uri> payload) {
    if (draft == null) {
      Logger2.error("Upload failed since there's no valid draft.");
    } else {
      draft.publish(appContext, listener, payload);
    }
  }

  public ArrayList<Uri> getValidImageUris() {
    ArrayList<Uri> valid = new ArrayList<>();
    if (draft != null) {
      RenderableProduct products = draft.getProduct();
      if (products != null) {
        // Requires the draft's product to be a RenderableCard. Only images still pending upload
        // are kept.
        RenderableCard card = (RenderableCard) products;
        for (Uri image : card.getImageUri()) {
          if (isValidImage(image)) {
            valid.add(image);
          }
        }
      }
    }
    return valid;
  }

  public void applyUpdate(Attachment attachment) {
    if (draft != null) {
      draft.addAttachment(attachment);
    }
  }

  public void updateDetail(String digest) {
    if (draft != null) {
      draft.removeAttachments(digest);
    }
  }

  public JSONObject getDraftJson() {
    Draft draft = this.getDraft();
    // Never returns null; an empty object stands in for a missing draft or missing
    // personalizations.
    return draft != null && draft.getPersonalizations() != null ?
        draft.getPersonalizations() : new JSONObject();
  }

  @Override
  public String toString() {
    // Uses the getters, so printing can fill cached fields from the intent or draft.
    return
        "============== DRAFT ==============\n"
            + "Detail: " + this.getDetail() + "\n"
            + "Product: " + this.getProductId() + "\n"
            + "Id:" + this.getDraftId() + "\n"
            + "Thumb: " + this.getThumb();
  }

  /**
   * Simple error response for draft loading failure.
   */
  public enum Error {
    INVALID_DRAFT_ID,
    INVALID_PRODUCT_ID,
    DRAFT_CREATION_FAILED,
    DRAFT_LOAD_FAILED
  }
}
