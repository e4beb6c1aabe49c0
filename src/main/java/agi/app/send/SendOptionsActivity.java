package agi.app.send;

import agi.analytics.AnalyticsReporter;
import agi.analytics.Event.Screen;
import agi.apiclient.content.Draft;
import agi.app.ActivityDelegate;
import agi.app.AgiAppIntent;
import agi.app.ContentSource;
import agi.app.R;
import agi.app.cardbuilder.BaseRendererActivity;
import agi.app.content.DraftDecorator;
import agi.app.dialog.ErrorDialogFactory;
import agi.app.send.print.Print;
import agi.app.session.UploadNotifier;
import agi.client.catalog.fetch.CatalogRepository;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the delivery methods available for the current draft and starts the chosen one, uploading
 * the draft first if needed.
 */
public class SendOptionsActivity extends BaseRendererActivity {

  protected Dialog dialog;

  protected Draft draft;

  protected ArrayList<SendOption> deliveryOptions;
  protected SendOption selectedOption;
  protected ViewGroup deliveryOptionsContainer;
  /**
   * Set in bindDraftDecorator. proceedWithOption depends on it having run.
   */
  private DraftDecorator draftDecorator2;

  @Inject
  ActivityDelegate mActivityDelegate;

  @Inject
  private DeliveryMethodFactory mDeliveryMethodsFactory;

  @Inject
  private AnalyticsReporter mReporter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.send_options_view);
  }

  @Override
  protected void onStart() {
    super.onStart();
    mReporter.sendScreen(Screen.SendInfo);

    if (draft == null) {
      super.loadDraft();
    }
  }

  @Override
  protected void bindDraftDecorator(DraftDecorator decorator) {
    draftDecorator2 = decorator;
    final String detailFromIntent = getIntent().getStringExtra("agi.app.extras.detail");

    // Options are built only once. Later binds just re-render the existing list. With no detail in
    // the intent, options are built from an empty id list.
    if (deliveryOptions == null) {
      if (detailFromIntent == null) {
        showOptionsFor(null);
      } else {
        loadDeliveryDetail(detailFromIntent);
      }
    } else {
      renderOptions();
    }
  }

  /* Load the DeliveryDetails from the Catalog so we know which options are available */
  private void loadDeliveryDetail(final String detailFromIntent) {
    SendOptionsCatalogCallback loadCallback = new SendOptionsCatalogCallback(this);
    final CatalogRepository repository = new CatalogRepository(getApplicationContext());
    // The result arrives in SendOptionsCatalogCallback, which calls showOptionsFor.
    repository.loadContent(detailFromIntent, loadCallback);
  }


  /**
   * Manages singleton dialog (only one can be shown at any given time).
   */
  final void clearDialog() {
    // A showing dialog is cancelled before it is replaced, so at most one is visible.
    if (dialog != null && dialog.isShowing()) {
      dialog.cancel();
    }
    dialog = null;
  }

  @Override
  protected Dialog onCreateDialog(int id) {
    clearDialog();

    switch (id) {
      // -101 builds the generic error dialog. -1 returns null, so nothing is shown.
      case -101:
        dialog = ErrorDialogFactory.createErrorDialog(this, new DismissDialogListener(this));
        break;
      case -1: // no dialog
        break;
      default:
        TextView messageView = new TextView(this);
        // Any other id is used as a string resource for the message. A non-string id throws
        // Resources.NotFoundException.
        messageView.setText(getResources().getString(id));
        messageView.setGravity(Gravity.CENTER_HORIZONTAL);
        dialog = new AlertDialog.Builder(this)
          .setView(messageView)
          .setPositiveButton(R.string.send_options_print_invalid_positive,
                             invalidPrintPositiveListener())
          .setNegativeButton(R.string.send_options_print_invalid_negative,
                             invalidPrintNegativeListener()).create();
        break;
    }
    return dialog;
  }


  /**
   * Builds and shows the delivery options, using the methods that are enabled in the given map.
   *
   * @param deliveryMethods enabled state per delivery method, may be null
   */
  void showOptionsFor(Map<String, Boolean> deliveryMethods) {
    ArrayList<String> deliveryMethodIds = new ArrayList<String>();
    if (deliveryMethods != null) {
      for (Map.Entry<String, Boolean> entry : deliveryMethods.entrySet()) {
        // Unboxing means a null value in the map throws NullPointerException.
        if (entry.getValue()) { // only enabled methods
          deliveryMethodIds.add(entry.getKey());
        }
      }
    }
    // A null map gives an empty id list. Every option is still created, with the factory deciding
    // from that list.
    deliveryOptions = this.buildDeliveryOptions(deliveryMethodIds);
    this.renderOptions();
  }

  private ArrayList<SendOption> buildDeliveryOptions(ArrayList<String> deliveriesFromIntent) {
    // The order of options on screen follows R.array.deliveryMethods.
    String sendOptionNames[] = getResources().getStringArray(R.array.deliveryMethods);
    ArrayList<SendOption> deliveryMethods = new ArrayList<SendOption>();

    for (int i = 0; i < sendOptionNames.length; i++) {
      deliveryMethods.add(mDeliveryMethodsFactory.create(sendOptionNames[i], deliveriesFromIntent));
    }

    return deliveryMethods;
  }

  private void renderOptions() {
    deliveryOptionsContainer = (ViewGroup) findViewById(R.id.deliveryOptionsRoot);
    LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    // The container is cleared first, so re-rendering does not duplicate option views.
    deliveryOptionsContainer.removeAllViews();

    for (SendOption option : deliveryOptions) {
      // Add the eligible items to the page
      if (option.isAvailable(getApplicationContext())) {
        // attachToRoot is false because the view is added explicitly on the next line.
        View view = inflater.inflate(option.getLayoutId(), deliveryOptionsContainer, false);
        deliveryOptionsContainer.addView(view);

        // this view knows which SendOption it belongs to
        view.setOnClickListener(optionClickListener(option));
      }
    }
  }

  protected View.OnClickListener optionClickListener(SendOption option) {
    return new DeliveryOptionClickListener(this, option);
  }

  /**
   * Shows the option's dialog when the option is not valid, otherwise proceeds with it.
   *
   * @param option the option the user selected
   */
  protected void onOptionSelected(SendOption option) {

    boolean prefNoPrompt = Print.getContinuePreference(this);

    boolean optionIsValid = option.isValid(getIntent().getExtras());
    // A valid option proceeds at once. An invalid one shows its own dialog id, resolved as a
    // string resource in onCreateDialog, unless the user chose to continue without prompting.
    boolean showPrompt = !optionIsValid && !prefNoPrompt;

    if (showPrompt) {
      showDialog(option.getErrorResourceId());
    } else {
      proceedWithOption(option);
    }
  }

  protected DialogInterface.OnClickListener invalidPrintPositiveListener() {
    return new PrintInvalidPositiveListener(this);
  }

  protected DialogInterface.OnClickListener invalidPrintNegativeListener() {
    return new PrintInvalidNegativeListener(this);
  }

  /**
   * Starts the upload if the option needs one, then starts the activity for the option.
   *
   * @param option the selected option
   */
  protected void proceedWithOption(SendOption option) {
    ContentSource app2 = (ContentSource) getApplication();
    UploadNotifier uploadNotifier = ((UploadNotifier) app2.getPrimary());
    // An upload starts only if the option needs one and no earlier upload succeeded. The new
    // notifier replaces the app-wide primary.
    if (!uploadNotifier.isSucceeded() && option.requiresUpload()) {
      uploadNotifier = new UploadNotifier(getApplicationContext());
      app2.setPrimary(uploadNotifier);
      // Page number mapped to two sizes: pages 1 and 4 use 374 and 518, pages 2 and 3 use 367 and
      // 518.
      Map<Integer, List<Integer>> pageSizeMap = new HashMap<Integer, List<Integer>>();
      pageSizeMap.put(1, Arrays.asList(374, 518));
      pageSizeMap.put(2, Arrays.asList(367, 518));
      pageSizeMap.put(3, Arrays.asList(367, 518));
      pageSizeMap.put(4, Arrays.asList(374, 518));
      List<Integer> pageOrder = Arrays.asList(2, 3);
      draftDecorator2.uploadWithRules(getApplicationContext(), uploadNotifier, pageSizeMap, pageOrder);
    }

    // The next screen starts at once, whether or not an upload was just started.
    String nextActivity = AgiAppIntent.buildActionName(option.getIntentAction());
    Intent intent = draftDecorator2.intentFor(nextActivity);
    processIntent(intent);
    mActivityDelegate.startActivity(this, intent);
  }

}
