/*
 * Runs the card editor. onCreate builds a PageStack over the hub layout and wraps the launching
 * intent's draft in a DraftDecorator. Each render callback attaches a click listener that opens a
 * message, photo or signature editor and finishes this activity. Next walks forward through the
 * pages; past the last page, showAccountPrompt runs the send checks, which ask for sign-in, show
 * an alert or request an entry point whose ready callback can lead to sendCard. Back walks
 * backward or offers an exit alert, and every alert is looked up by fragment tag before a new one
 * is built.
 */
package agi.app.cardbuilder;

import agi.analytics.AnalyticsReporter;
import agi.analytics.Event;
import agi.apiclient.content.Draft;
import agi.app.ActivityDelegate;
import agi.app.AgiAppIntent;
import agi.app.ContentSource;
import agi.app.R;
import agi.app.account.AccountOptionsFragmentDialog;
import agi.app.account.AccountView;
import agi.app.apiclient.EntryPointDelegate;
import agi.app.apiclient.EntryPointRequestFragment;
import agi.app.cardbuilder.page.PageEventListener;
import agi.app.cardbuilder.page.PageStack;
import agi.app.cardbuilder.record.AddAudioFragment;
import agi.app.content.DraftDecorator;
import agi.app.content.DraftRequest;
import agi.app.dialog.ErrorDialogFactory;
import agi.app.dialog.MessageDialogFragment;
import agi.app.assets.FragmentShower;
import agi.app.product.RenderableCard;
import agi.app.product.card.ProductDraftService;
import agi.app.settings.DeveloperSettings;
import agi.app.session.UploadNotifier;
import agi.client.catalog.fetch.CatalogRepository;
import agi.product.PathContainer;
import agi.product.ProductImage;
import agi.product.TextElement;
import app.util.Logger2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import roboguice.inject.InjectView;

@SuppressWarnings("UnusedDeclaration")
public class CardBuilderActivity extends BaseRendererActivity implements AccountView, EntryPointDelegate, PageEventListener {

    /**
     * Protected so that ExitAlert can report Back through the activity's reporter.
     */
    @Inject
    protected AnalyticsReporter mReporter;
    /**
     * May be absent from the layout, so every write checks for null first; its label switches
     * between the Next and Send strings as the current page changes.
     */
    @Nullable
    @InjectView(tag = "hub_next_button")
    TextView mNextButton;
    /**
     * Every activity start, start-for-result and finish in this class goes through this delegate
     * rather than the Activity methods directly.
     */
    @Inject
    ActivityDelegate mActivityDelegate;
    @Nullable
    @InjectView(tag = "dev_options_cover")
    View mDevCoverOptions;
    @Nullable
    @InjectView(tag = "dev_options_inside")
    View mDevInsideOptions;
    @Inject
    private DeveloperSettings mDevelopPreference;
    /**
     * Passed to every renderDraft call so that pages are drawn with the bound renderer factory.
     */
    @Inject
    private CardRendererFactory mLayoutRendererFactory;
    /**
     * Only used by createNewDraft, which hands it to CardDraftCreator.fetchProduct.
     */
    @Inject
    ProductDraftService mRenderableCardLoader;

    /**
     * Created in onCreate. It has package access so that the nested alert classes can move between
     * pages and mark them rendered.
     */
    PageStack cardPages;
    private CardDraftCreator renderTask;
    // cleared by onAppOpened to skip the next entry point callback once
    private boolean ignoreNextResult = true;
    /**
     * Shared by the shield, cover, photo, exit and dismiss paths, so it only ever holds the most
     * recently shown or looked-up dialog.
     */
    private DialogFragment alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before the hub view can be found, and cardPages must exist before
        // onFirstOption calls redrawCurrent on it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_builder);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ViewGroup contentView = (ViewGroup) findViewById(R.id.card_builder_hub);
        cardPages = new PageStack(getApplicationContext(), contentView);
        // The fallback of 1 is never used, because the extra is read only after hasExtra confirms
        // it is present.
        if (getIntent().hasExtra("agi.app.extras.page_index")) {
            int pageIndex = getIntent().getIntExtra("agi.app.extras.page_index", 1);
            cardPages.selectPage(pageIndex);
            cardPages.markCurrentRendered();
        }
        // This sets draftDecorator, which onResume relies on through onSecondOption, so it has to
        // run within onCreate.
        onFirstOption();
    }

    @Override
    public void onPause() {
        super.onPause();
        // renderTask stays null until relaunch has run createNewDraft.
        if (renderTask != null) {
            renderTask.cancel();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A returning activity may have left a message dialog up, so it is dismissed before any
        // result is handled.
        MessageDialogFragment.dismissLater(getSupportFragmentManager());
        // An editor can return a page index; that page is selected, redrawn with the current draft
        // and marked rendered before the result code is looked at.
        if (data != null && data.hasExtra("agi.app.extras.page_index")) {
            int pageIndex = data.getIntExtra("agi.app.extras.page_index", 0);
            cardPages.selectPage(pageIndex);
            cardPages.renderDraft(draftDecorator.getDraft(), mLayoutRendererFactory, this);
            cardPages.markCurrentRendered();
        }
        // RESULT_OK goes to handleResultOk, a result code of 2 goes to handleResultRetry, and
        // every other code, RESULT_CANCELED included, goes to handleResultCancel.
        if (resultCode == Activity.RESULT_OK) {
            handleResultOk(requestCode, resultCode, data);
        } else if (resultCode == 2) {
            handleResultRetry(requestCode, resultCode, data);
        } else {
            handleResultCancel(requestCode, resultCode, data);
        }
    }

    private void handleResultOk(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Request codes 5 and 6 come from showSignIn and showRegister. After they succeed,
            // the send checks in showAccountPrompt run again.
            case 4:
                showAccountPrompt();
                break;
            case 5:
            case 6:
                showAccountPrompt();
                break;
            // Code 9 redraws the draft into the pages, submits it with the application context and
            // then finishes the builder.
            case 9:
                bindDraftDecorator(draftDecorator);
                draftDecorator.submit(getApplicationContext());
                mActivityDelegate.finish(this);
                break;
            default:
                break;
        }
    }

    private void handleResultCancel(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Any page index in the data was already selected and rendered by onActivityResult;
            // here it is selected again, without a redraw.
            case 4:
                if (data != null && data.hasExtra("agi.app.extras.page_index")) {
                    int pageIndex = data.getIntExtra("agi.app.extras.page_index", 1);
                    cardPages.selectPage(pageIndex);
                }
                break;
            // A cancelled sign-in or registration still re-runs the checks, so a user who is still
            // unauthenticated sees the account options dialog again.
            case 5:
            case 6:
                showAccountPrompt();
                break;
            default:
                break;
        }
    }

    private void handleResultRetry(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 4:
                // A retry for code 4 repeats a Next tap; the null view is harmless because
                // onClickNextButton never reads its argument.
                onClickNextButton(null);
                break;
            default:
                break;
        }
    }

    /**
     * The checks run in a fixed order: account dialog, unedited cover, scaled photo, then the
     * entry point request. hasUneditedCover and hasScaledPhoto return false here, so in this class
     * an authenticated user always goes straight to showEntryPointError.
     */
    public void showAccountPrompt() {
        if (isNotAuthenticated()) {
            new FragmentShower().show(getSupportFragmentManager(),
                    createAccountFragment(), "AccountOptionsFragmentDialog");
        } else if (hasUneditedCover()) {
            onUneditedCover();
        } else if (hasScaledPhoto()) {
            showPhotoAlert();
        } else {
            showEntryPointError();
        }
    }

    protected boolean shouldShowShieldsAlert() {
        return false;
    }

    protected void showShieldsAlert() {
        FragmentManager fm = getSupportFragmentManager();
        // An existing ShieldsAlert fragment is reused rather than building a second one; this
        // dialog has only a positive label.
        alertDialog = (DialogFragment) fm.findFragmentByTag("ShieldsAlert");
        if (alertDialog == null) {
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.alert_dialog_shields_title));
            bundle.putString("message", getString(R.string.alert_dialog_shields_msg));
            bundle.putString("positiveLabel", getString(R.string.alert_dialog_shields_dismiss));
            alertDialog = new CardBuilderEditDialogFragment(this);
            alertDialog.setArguments(bundle);
        }
        alertDialog.show(fm, "ShieldsAlert");
    }

    protected boolean hasUneditedCover() {
        return false;
    }

    protected void onUneditedCover() {
    }

    /**
     * The message dialog stays up until onEntryPointReady or onEntryPointError dismisses it.
     */
    protected void showEntryPointError() {
        MessageDialogFragment.showIfAbsent(getSupportFragmentManager());
        EntryPointRequestFragment.attachFragment(this);
    }

    @Override
    protected void onAppOpened() {
        ignoreNextResult = false;
        super.onAppOpened();
    }

    @Override
    public void onEntryPointReady() {
        MessageDialogFragment.dismissLater(getSupportFragmentManager());
        // The flag starts true, so the first ready callback after showEntryPointError goes on to
        // onFinishRequested. After onAppOpened has cleared it, one callback is swallowed and the
        // flag is set back to true.
        if (ignoreNextResult) {
            onFinishRequested();
        } else {
            ignoreNextResult = true;
        }
    }

    @Override
    public void onEntryPointError(String errorMessage) {
        // The message dialog shown by showEntryPointError is dismissed and a generic error is shown.
        Logger2.error(String.format("Entry point error %s.", errorMessage));
        MessageDialogFragment.dismissLater(getSupportFragmentManager());
        ErrorDialogFactory.createErrorDialog(this, null).show();
    }

    protected void onFinishRequested() {
        // shouldShowShieldsAlert returns false in this class, so the card is sent directly unless
        // a subclass overrides it.
        if (shouldShowShieldsAlert()) {
            showShieldsAlert();
        } else {
            sendCard();
        }
    }

    protected boolean hasScaledPhoto() {
        return false;
    }

    private void onFirstOption() {
        cardPages.redrawCurrent();
        // The decorator is rebuilt from the launching intent, and the analytics event reports its
        // product id as a string.
        draftDecorator = new DraftDecorator(getIntent());
        mReporter.sendEvent(Event.Category.CardBuilder, Event.Action.CustomizeCard, String.valueOf(draftDecorator.getProductId()));
        // set expected button state
        if (mNextButton != null) {
            mNextButton.setText(R.string.button_next);
        }
    }
    
    @Override
    protected void bindDraftDecorator(DraftDecorator draftDecorator) {
        // Used by request code 9 and by CoverAlert to redraw the whole draft after the page
        // position changes.
        cardPages.renderDraft(draftDecorator.getDraft(), mLayoutRendererFactory, this);
    }

    @Override
    public void onChromeRendered(RelativeLayoutRenderer renderer, ViewGroup chrome, int pageIndex) {
        // Rendering the chrome marks the end of loading, so the pending message dialog is
        // dismissed before the current page is redrawn.
        MessageDialogFragment.dismissLater(getSupportFragmentManager());
        cardPages.redrawCurrent();
    }

    @Override
    public void onPageViewRendered(View pageView, ProductImage productImage, int pageIndex) {
        // The listener keeps the image and page index so that startEditPhoto can put both into the
        // editor intent.
        pageView.setOnClickListener(new AddIocPhotoClickListener(this, productImage, pageIndex));
    }

    @Override
    public void onTextViewRendered(View textView, TextElement textElement, int pageIndex) {
        View container = (View) textView.getParent();
        AddIocMessageClickListener listener = new AddIocMessageClickListener(this, textElement, pageIndex);
        // The text view's parent and the view itself share one listener, so a tap anywhere in the
        // text area opens the message editor.
        container.setOnClickListener(listener);
        textView.setOnClickListener(listener);
    }

    @Override
    public void onElementRendered(View element, PathContainer pathContainer, int pageIndex) {
        element.setOnClickListener(new AddSignatureClickListener(this, pathContainer, pageIndex));
    }

    @Override
    public void onError(String errorMessage) {
        // The error text is not shown; a generic dialog appears, and its button finishes the
        // activity.
        showDraftLoadError();
    }

    protected void startEnterMessage(TextElement element, int pageIndex) {
        Intent intent = draftDecorator.intentFor(AgiAppIntent.buildActionName(AgiAppIntent.Action.ENTER_MESSAGE));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // processIntent runs before the page and element extras are added, so it sees the intent
        // without them.
        processIntent(intent);
        // The page_index key is the same one onCreate reads when the builder is opened again.
        intent.putExtra("agi.app.extras.page_index", pageIndex);
        intent.putExtra("agi.app.extras.instance_identifier", element.getUniqueIdentifier());
        String messageText = element.getText();
        // Empty text and the tap-to-add placeholder string are left out, so the editor only
        // receives text the user actually entered.
        if (!messageText.equals("") && !messageText.equals(getString(R.string.hub_tap_message))) {
            intent.putExtra("agi.app.extras.message", messageText);
        }
        mActivityDelegate.startActivity(this, intent);
        // The builder finishes after each editor starts, so it is not kept underneath the editor.
        mActivityDelegate.finish(this);
    }

    protected void startEditPhoto(ProductImage productImage, int pageIndex) {
        Intent intent = draftDecorator.intentFor(AgiAppIntent.buildActionName(AgiAppIntent.Action.EDIT_PHOTO));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        processIntent(intent);
        intent.putExtra("agi.app.extras.page_index", pageIndex);
        intent.putExtra("agi.app.extras.instance_identifier", productImage.getUniqueIdentifier());
        mActivityDelegate.startActivity(this, intent);
        mActivityDelegate.finish(this);
    }

    protected void startEditSignature(PathContainer pathContainer, int pageIndex, View pathView) {
        // Unlike messages and photos, signatures also send the view and page rectangles, through
        // createEditIntent.
        Intent intent = createEditIntent(AgiAppIntent.Action.EDIT_SIGNATURE, pageIndex, pathView, pathContainer.getUniqueIdentifier());
        mActivityDelegate.startActivity(this, intent);
        mActivityDelegate.finish(this);
    }

    protected Intent createEditIntent(AgiAppIntent.Action action, int pageIndex, View pathView, int popupIdentifier) {
        // prepare dimensions for view
        RectF pathRect = new RectF();
        // The view's rectangle is anchored at 0,0 and records only its width and height; for
        // example, a 300 by 120 view gives the rect 0,0,300,120.
        pathRect.set(0, 0, pathView.getWidth(), pathView.getHeight());
        // The page rectangle comes from the page stack's current page, and both rectangles travel
        // as extras next to the page index and element id.
        RectF pageRect = cardPages.getCurrentRect();
        pageRect.set(pageRect);
        Intent intent = draftDecorator.intentFor(AgiAppIntent.buildActionName(action));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        processIntent(intent);
        intent.putExtra("agi.app.extras.page_rect", pageRect);
        intent.putExtra("agi.app.extras.rect", pathRect);
        intent.putExtra("agi.app.extras.page_index", pageIndex);
        intent.putExtra("agi.app.extras.instance_identifier", popupIdentifier);
        return intent;
    }

    public void onClickPreviewButton(View v) {
        mReporter.sendEvent(Event.Category.Navigational, Event.Action.Preview);
        // ActivityStarter is the launcher for real taps; the IntentLauncher parameter lets
        // openPreview be driven with another launcher.
        openPreview(new ActivityStarter(this));
    }

    protected void openPreview(IntentLauncher launcher) {
        Intent intent = new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_CARD_PREVIEW));
        intent.putExtra("agi.app.extras.detail", draftDecorator.getDetail());
        intent.putExtra("agi.app.extras.id", draftDecorator.getDraftId());
        intent.putExtra("agi.app.extras.product_id", draftDecorator.getProductId());
        // The current side goes along so the preview can open on the side being edited.
        intent.putExtra("agi.app.extras.card_side", cardPages.getCurrentSide());
        // with an audio fragment attached, launching goes through its callback
        AddAudioFragment audioFragment = (AddAudioFragment) getSupportFragmentManager().
                findFragmentByTag("AddAudioFragment");
        if (audioFragment == null) {
            launcher.launch(intent);
        } else {
            audioFragment.withTranscodedAudio(new RecordedAudioCallback(this, intent, launcher));
        }
    }

    public void onClickNextButton(View v) {
        // While a next page exists, a cover card shows the cover alert instead of advancing.
        // Otherwise a false return from nextPage is treated as reaching the last page, and the
        // label becomes Send. A tap with no next page runs the send checks.
        if (cardPages.hasNextPage()) {
            mReporter.sendEvent(Event.Category.Navigational, Event.Action.Next);
            if (isCoverCard()) {
                showCoverAlert();
            } else {
                boolean isLastPage = !cardPages.nextPage();
                if (isLastPage && mNextButton != null) {
                    mNextButton.setText(R.string.cardbuilder_button_send);
                }
                cardPages.redrawCurrent();
                // The page is redrawn and the draft rendered again so that the newly selected page
                // shows the draft's content.
                cardPages.renderDraft(draftDecorator.getDraft(), mLayoutRendererFactory, this);
            }
        } else {
            if (mNextButton != null) {
                mNextButton.setText(R.string.cardbuilder_button_send);
            }
            showAccountPrompt();
        }
    }

    protected boolean isCoverCard() {
        // A page is treated as the cover when the page stack reports that it needs text fitting.
        return cardPages.needsTextFit();
    }

    protected boolean onNextOrBack(View v) {
        // This returns true when there is no previous page, which shows the exit alert, or when
        // previousPage reports false. It returns false only when previousPage returns true.
        boolean isFirstPage = true;
        if (mNextButton != null) {
            // Going back always leaves a page that is not the last one, so the label returns to
            // Next.
            mNextButton.setText(R.string.button_next);
        }
        if (!cardPages.hasPreviousPage()) {
            showExitAlert();
        } else if (cardPages.previousPage()) {
            isFirstPage = false;
        }
        // This runs on every path, including the exit alert path, so the current page is always
        // redrawn.
        cardPages.renderDraft(draftDecorator.getDraft(), mLayoutRendererFactory, this);
        cardPages.redrawCurrent();
        return isFirstPage;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The result of onNextOrBack becomes the key-handled flag, and super is skipped for
            // the back key.
            return onNextOrBack(null);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) { }

    protected Fragment createAccountFragment() {
        // Overridable factory for the dialog that showAccountPrompt shows to unauthenticated
        // users.
        return AccountOptionsFragmentDialog.newInstance();
    }

    @Override
    public void showSignIn() {
        Intent intent = new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_SIGNIN));
        intent.putExtra("agi.app.extras.timeout", true);
        // Request code 5 is routed in handleResultOk and handleResultCancel; the timeout extra is
        // always true from here.
        mActivityDelegate.startActivityForResult(this, intent, 5);
    }

    @Override
    public void showRegister() {
        Intent intent = new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_REGISTER));
        // Request code 6 is handled together with code 5 in both result handlers.
        mActivityDelegate.startActivityForResult(this, intent, 6);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The catalog content is reloaded on every resume, not just the first.
        onSecondOption();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mReporter.sendScreen(Event.Screen.CardBuilder);
    }

    protected void sendCard() {
        mReporter.sendEvent(Event.Category.Navigational, Event.Action.Send);
        // The send options are opened without finishing, so this builder stays underneath them.
        Intent intent = draftDecorator.intentFor(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_SEND_OPTIONS));
        mActivityDelegate.startActivity(this, intent);
    }

    @Override
    protected void relaunch() {
        // Each relaunch starts a fresh draft fetch and replaces renderTask, which onPause cancels.
        createNewDraft();
    }

    private void onSecondOption() {
        new CatalogRepository(getApplicationContext())
                .loadContent(draftDecorator.getDetail(), new CatalogLoadListener(this));
    }

    void createNewDraft() {
        DraftSaveListener listener = new DraftSaveListener(this);
        // The task is stored before fetching, so a pause that comes during the fetch can cancel
        // it.
        renderTask = new CardDraftCreator(getApplicationContext(), listener);
        // The product id is converted to a string before the fetch.
        renderTask.fetchProduct(String.valueOf(draftDecorator.getProductId()), mRenderableCardLoader);
    }

    void maybeStartEditor() {
        AddAudioFragment audioFragment = (AddAudioFragment) getSupportFragmentManager().
                findFragmentByTag("AddAudioFragment");
        // The draft request reaches the audio fragment only if one is attached under the
        // AddAudioFragment tag; otherwise nothing happens.
        if (audioFragment != null) {
            audioFragment.setDraft(new DraftRequest(draftDecorator.getProductIdText(), draftDecorator.getDraftId()));
        }
    }

    void showDraftLoadError() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.alert_dialog_title_error)
                .setMessage(R.string.alert_dialog_msg_default_error)
                .setNeutralButton(R.string.button_ok, new FinishActivityListener(this))
                .create()
                .show();
    }

    @Override
    protected void runUiUpdate() {
        super.runUiUpdate();
        // The pages are cleared before the inherited loader is cancelled; the loader is checked
        // for null because it may never have been started.
        cardPages.clearPages();
        if (loader != null) {
            loader.cancel();
        }
    }

    protected void showCoverAlert() {
        FragmentManager fm = getSupportFragmentManager();
        // An existing CoverAlert fragment is reused so that repeated Next taps do not stack cover
        // dialogs.
        alertDialog = (DialogFragment) fm.findFragmentByTag("CoverAlert");
        if (alertDialog == null) {
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.alert_dialog_cover_noedit_title));
            bundle.putString("message", getString(R.string.alert_dialog_cover_noedit_msg));
            bundle.putString("positiveLabel", getString(R.string.alert_dialog_cover_noedit_personalize));
            bundle.putString("negativeLabel", getString(R.string.alert_dialog_cover_noedit_continue));
            alertDialog = new CardBuilderActivity.CoverAlert(this);
            alertDialog.setArguments(bundle);
        }
        alertDialog.show(fm, "CoverAlert");
    }

    protected void showPhotoAlert() {
        FragmentManager fm = getSupportFragmentManager();
        alertDialog = (DialogFragment) fm.findFragmentByTag("PhotoAlert");
        if (alertDialog == null) {
            Bundle bundle = new Bundle();
            // The title shares the cover alert's string; only the message and the button labels
            // are specific to photos.
            bundle.putString("title", getString(R.string.alert_dialog_cover_noedit_title));
            bundle.putString("message", getString(R.string.alert_dialog_photo_scaled_msg));
            bundle.putString("positiveLabel", getString(R.string.alert_dialog_photo_scaled_positive));
            bundle.putString("negativeLabel", getString(R.string.alert_dialog_photo_scaled_negative));
            alertDialog = new CardBuilderActivity.PhotoAlert(this);
            alertDialog.setArguments(bundle);
        }
        alertDialog.show(fm, "PhotoAlert");
    }

    protected void showExitAlert() {
        FragmentManager fm = getSupportFragmentManager();
        alertDialog = (DialogFragment) fm.findFragmentByTag("ExitAlert");
        if (alertDialog == null) {
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.signature_exit_dialog_title));
            bundle.putString("message", getString(R.string.card_builder_exit));
            bundle.putString("positiveLabel", getString(R.string.signature_exit_dialog_positive));
            bundle.putString("negativeLabel", getString(R.string.signature_exit_dialog_negative));
            alertDialog = new CardBuilderActivity.ExitAlert(this);
            alertDialog.setArguments(bundle);
        }
        alertDialog.show(fm, "ExitAlert");
    }

    public void dismissDialog(String fragmentTag) {
        alertDialog = (DialogFragment) getSupportFragmentManager().findFragmentByTag(fragmentTag);
        // The dialog is dismissed only while the activity is active; otherwise the field keeps the
        // looked-up fragment.
        if (alertDialog != null && isActivityActive()) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        // execute transactions even if we can't dismiss
        getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    protected void setDraft(Draft result) {
        super.setDraft(result);
        // The loading dialog is dismissed once the draft arrives, before any image collection or
        // handoff to the editor.
        MessageDialogFragment.dismissLater(getSupportFragmentManager());
        // shouldCollectImages returns false in this class, so the image upload path only runs when
        // a subclass enables it.
        if (shouldCollectImages()) {
            showError();
        }
        maybeStartEditor();
    }

    protected boolean shouldCollectImages() {
        return false;
    }

    /**
     * Collects the card's image URIs accepted by the draft and passes them on to
     * a new upload notifier.
     */
    private void showError() {
        RenderableCard renderableCard = (RenderableCard) draftDecorator.getProduct();
        ArrayList<Uri> images = new ArrayList<Uri>();
        for (Uri image : renderableCard.getImageUri()) {
            // Only URIs that the decorator accepts are queued; for example, if two of three card
            // images pass the check, two are uploaded.
            if (draftDecorator.isValidImage(image)) {
                images.add(image);
            }
        }
        attachImageCache(images);
    }

    private void attachImageCache(List<Uri> images) {
        ContentSource application = (ContentSource) getApplication();
        UploadNotifier secondary = (UploadNotifier) application.getSecondary();
        UploadNotifier notifier = new UploadNotifier(getApplicationContext());
        // The new notifier is registered on the application before uploadImagesWith starts using
        // it.
        application.setSecondary(notifier);
        draftDecorator.uploadImagesWith(getApplicationContext(), notifier, images);
    }

/**
 * Cover dialog: the positive choice leaves the cover, and the negative choice stays on it.
 */
public static class CoverAlert extends EditAlertDialogFragment {

    final CardBuilderActivity activity;

    public CoverAlert(CardBuilderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        // The cover is marked rendered before moving on; the label then becomes Send, and the
        // draft is redrawn on the new page.
        activity.cardPages.markCurrentRendered();
        activity.cardPages.nextPage();
        if (activity.mNextButton != null) {
            activity.mNextButton.setText(R.string.cardbuilder_button_send);
        }
        activity.bindDraftDecorator(activity.draftDecorator);
    }

    @Override
    public void onNegative() {
        // Continuing from the cover only marks it rendered and keeps the current page.
        activity.cardPages.markCurrentRendered();
    }

}

/**
 * Scaled-photo dialog whose positive choice sends the card anyway; there is no negative override.
 */
public static class PhotoAlert extends EditAlertDialogFragment {

    final CardBuilderActivity activity;

    public PhotoAlert(CardBuilderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        activity.sendCard();
    }

}

/**
 * Exit alert. The positive choice is the one that leaves, after reporting Back.
 */
public static class ExitAlert extends EditAlertDialogFragment {

    final CardBuilderActivity activity;

    public ExitAlert(CardBuilderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        // The dialog is dismissed through the activity, which also flushes pending fragment
        // transactions before the activity finishes.
        activity.dismissDialog("ExitAlert");
        activity.mReporter.sendEvent(Event.Category.Navigational, Event.Action.Back);
        activity.mActivityDelegate.finish(activity);
    }
}

}
