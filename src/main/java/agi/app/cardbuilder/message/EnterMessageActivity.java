/*
 * Screen where the user types the card message; the draft's page is rendered into an off-screen
 * container so HintUpdater can fetch the page's TextElement and set the field hint, and
 * bindDraftDecorator then loads that element's font. The font drives red, underlined marking of
 * characters it cannot draw, both at start and through MessageTextWatcher while typing. Submitting
 * hides the keyboard and rejects empty text or text the font cannot render with a dialog. Accepted
 * text is written straight into the draft on page one (ValidationThread, then SaveDraftTask), or
 * handed to an EDIT_MESSAGE activity launched with request code 3 on other pages. Dialog ids 0, 2,
 * 4 and 100 are built in onCreateDialog, which dismisses the previously tracked dialog first.
 */
package agi.app.cardbuilder.message;

import agi.analytics.AnalyticsReporter;
import agi.analytics.Event;
import agi.app.AgiAppIntent;
import agi.app.R;
import agi.app.assets.FontLoader;
import agi.app.cardbuilder.ActivitySaveDraftHost;
import agi.app.cardbuilder.BaseRendererActivity;
import agi.app.cardbuilder.SaveDraftTask;
import agi.app.content.DraftDecorator;
import agi.app.dialog.ProgressSpinnerDialog;
import agi.app.fonts.FontFace;
import agi.app.settings.DeveloperSettings;
import agi.product.TextElement;
import app.util.Logger2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.inject.Inject;

import java.util.Collection;

/**
 * The card message editor allows users to edit their card messages. It consists of a text field and
 * hint text. By wiring up CardRenderer to process message template elements, the page can find out
 * what the hint text should be as well as what font should be used.
 */
public class EnterMessageActivity extends BaseRendererActivity {

    /**
     * Package-visible so the listener classes in this package can read it and show or hide the
     * soft keyboard for it.
     */
    EditText messageInput;

    /**
     * Assigned by HintUpdater when the renderer reports completion; submitMessage,
     * bindDraftDecorator and resetCardPreview read it and rely on that render having finished.
     */
    TextElement card;

    InputMethodManager inputMethodManager;

    private RelativeLayout cardContainer;

    private TextView tapText;

    @Inject
    AnalyticsReporter mReporter;

    /**
     * Last dialog built by onCreateDialog; onResume checks it so the keyboard is not requested
     * while a dialog is showing.
     */
    private Dialog currentDialog;

    private FontLoader fontLoader;

    /**
     * Set by getInitialMessage when no usable message came in and the developer auto-message
     * setting is on; applyFont then fills the field with the font's text.
     */
    private boolean prefillFromSettings = false;

    // View id of the message instance on the rendered page
    private int instanceId = -1;

    /**
     * Page of the draft being edited; index 1 saves the message directly in submitMessage, any
     * other value goes through the EDIT_MESSAGE activity.
     */
    private int pageIndex = -1;

    /**
     * Submits the message when the keyboard's send action fires.
     */
    TextView.OnEditorActionListener editorActionListener =
            new EnterMessageEditorListener(this);

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // Off-screen container the card page is rendered into
        cardContainer = new RelativeLayout(getBaseContext());
        // Zero-sized layout params; the container serves as the render target for the page.
        cardContainer.setLayoutParams(new ViewGroup.LayoutParams(0,0));

        // Set content
        setContentView(R.layout.message_write);
        ((TextView)findViewById(R.id.header_title)).setText(getString(R.string.write_your_message_title));

        messageInput = (EditText)findViewById(R.id.message);

        // getInitialMessage is called twice and rereads the intent each time; an empty result
        // leaves the field blank so its hint shows.
        if (!"".equals(getInitialMessage())) {
            messageInput.setText(getInitialMessage());
        }
        messageInput.requestFocus();

        messageInput.setOnEditorActionListener(editorActionListener);
        findViewById(R.id.next_button).setOnClickListener(new NextButtonListener(this));

        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Forces the soft keyboard up on entry so typing can start at once.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

        // Grab the instance ID specified via the AgiAppIntent
        Intent intent = getIntent();
        // Both values default to -1 when the extras are absent.
        instanceId = intent.getIntExtra("agi.app.extras.instance_identifier", -1);
        pageIndex = intent.getIntExtra("agi.app.extras.page_index", -1);
        // Wraps the draft carried by the launching intent; the EDIT_MESSAGE intent is later built
        // from it.
        draftDecorator = new DraftDecorator(intent);
        loadDraft();

        fontLoader = new FontLoader(this.getAssets());

        RelativeLayout container = (RelativeLayout)findViewById(R.id.message_layout_root);
        // Runs once after the first layout to keep the header title from overlapping the next
        // button.
        container.getViewTreeObserver().addOnGlobalLayoutListener(new EnterMessageLayoutListener(this, container));
    }

    /**
     * Check for the Back button (sigh)
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and turned into the exit-confirmation dialog instead of leaving the
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);   // Allow super to handle other keys
    }

    /**
     * Logs the back navigation, hides the keyboard so it does not sit over the dialog, and shows
     * dialog 2, the exit confirmation.
     */
    protected void confirmExit() {
        mReporter.sendEvent(Event.Category.Navigational, Event.Action.Back);
        inputMethodManager.hideSoftInputFromWindow(messageInput.getWindowToken(), 0);
        showDialog(2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The keyboard request is delayed by 500 ms after resume and is skipped while a tracked
        // dialog is showing.
        if (null == currentDialog || !currentDialog.isShowing()) {
            messageInput.postDelayed(new ShowKeyboardRunnable(this), 500);
        }
    }

    /**
     * Checks and forwards the typed text. Example: empty text shows dialog 0; text the font fully
     * supports on page 1 is saved through ValidationThread, while on page 2 it goes to
     * EDIT_MESSAGE.
     */
    public void submitMessage() {
        mReporter.sendEvent(Event.Category.Navigational, Event.Action.Next);
        // Hide the keyboard before checking the message text.
        inputMethodManager.hideSoftInputFromWindow(messageInput.getWindowToken(), 0);
        String messageText = messageInput.getText().toString();

        boolean textValid = true;
        // Drops any validation extra persisted by an earlier submit before the new result is
        // decided.
        removePersistedExtra("agi.app.extras.message_validation");
        // Empty text opens dialog 0, which offers to go back to typing or to reset the card.
        if (null == messageText || messageText.equals("")) {
            showDialog(0);
            return;
        }
        else {
            // If no font is found the character check is skipped and textValid stays true; a
            // NullPointerException during the lookup is logged and treated the same way.
            try {
                    FontFace font = fontLoader.getFont(card.getFont());
                    if (font != null) {
                        textValid = font.supportsText(messageText);
                    }
            } catch (NullPointerException e) {
                Logger2.error(String.format("Font doesn't exist: %s", e.getMessage()));
            }

            // Dialog 4 tells the user the text holds characters the font cannot print.
            if (!textValid) {
                showDialog(4);
                return;
            }
        }

        // We're good. Yay!
        if (isPageOne()) {
            // On page one the text is written into the draft and saved with textValid in the save
            // bundle.
            validateInBackground(messageText, textValid);
        }
        else {
            // Other pages continue in the message edit activity, whose result comes back to
            // onActivityResult with request 3.
            startEditMessage(messageText, textValid);
        }
    }

    /**
     * Only index 1 counts; the default of -1 does not.
     */
    private boolean isPageOne() {
        return pageIndex == 1;
    }

    /**
     * ValidationThread only posts ValidationUiRunnable to the UI thread, which updates the card
     * and starts SaveDraftTask with this bundle.
     */
    private void validateInBackground(String messageText, boolean textValid) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("agi.app.extras.message_validation", textValid);
        new ValidationThread(this, messageText, bundle).start();
    }

    /**
     * Sends the text, its validation flag, the instance id and the page index so the next activity
     * can find the same element; processIntent runs on the intent before launch.
     */
    private void startEditMessage(String messageText, boolean textValid) {
        Intent intent = draftDecorator.intentFor(AgiAppIntent.buildActionName(AgiAppIntent.Action.EDIT_MESSAGE));
        intent.putExtra("agi.app.extras.message", messageText);
        intent.putExtra("agi.app.extras.message_validation", textValid);
        intent.putExtra("agi.app.extras.instance_identifier", instanceId);
        intent.putExtra("agi.app.extras.page_index", pageIndex);
        processIntent(intent);
        startActivityForResult(intent, 3);
    }

    @Override
    protected void onActivityResult(int request, int result, Intent data) {
        super.finishActivity(request);

        // Cancelled or failed results are ignored and the user stays on this screen.
        if (RESULT_OK != result) {
            return;
        }

        switch (request) {
            // Request 3 is the EDIT_MESSAGE launch; returned extras go to relaunchEditorWithState,
            // otherwise the editor is relaunched without state.
            case 3:
                if (data.getExtras() != null) {
                    relaunchEditorWithState(data.getExtras());
                }
                else {
                    relaunchEditor();
                }
        }
    }

    @Override
    protected Dialog onCreateDialog(int which) {
        // Dismisses the previously tracked dialog so two of these dialogs are not shown at once.
        if (null != currentDialog) {
            currentDialog.dismiss();
        }
        switch (which) {
            // Empty-message dialog: the positive button reopens the keyboard, the negative clears
            // the card text and saves the draft.
            case 0:
                currentDialog = new AlertDialog.Builder(this)
                    .setTitle(null)
                    .setMessage(R.string.enter_message_next_no_string_message)
                    .setPositiveButton(R.string.enter_message_next_no_string_positive,
                        new ShowKeyboardDialogListener(this))
                    .setNegativeButton(R.string.enter_message_next_no_string_negative,
                        new ResetDialogListener(this))
                    .create();
                return currentDialog;
            // Unsupported-character dialog with a single OK button that closes it.
            case 4:
                currentDialog = new AlertDialog.Builder(this)
                    .setTitle(null)
                    .setMessage(R.string.send_options_print_invalid_characters_message)
                    .setPositiveButton(R.string.button_ok, new DismissDialogListener(this))
                    .create();
                return currentDialog;
            // Exit confirmation: the positive button relaunches the editor, the negative closes
            // the dialog and brings the keyboard back.
            case 2:
                currentDialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.signature_exit_dialog_title)
                    .setMessage(R.string.card_builder_exit)
                    .setPositiveButton(R.string.signature_exit_dialog_positive,
                        new ExitConfirmListener(this))
                    .setNegativeButton(R.string.signature_exit_dialog_negative,
                        new CancelDialogListener(this)).create();
                return currentDialog;
            case 100:
                // The spinner is built only when no tracked dialog is showing; otherwise control
                // falls through to the superclass.
                if (null == currentDialog || !currentDialog.isShowing()) {
                    currentDialog = ProgressSpinnerDialog.create(this);
                    return currentDialog;
                }
        }
        return super.onCreateDialog(which);
    }

    /**
     * Clears the element's text and line layout, then saves the draft so the cleared state is
     * kept.
     */
    final void resetCardPreview() {
        card.setText("");
        card.setLineInfo(null);
        new SaveDraftTask(new ActivitySaveDraftHost(this)).execute();
    }

    @Override
    protected void bindDraftDecorator(DraftDecorator decorator) {
        // Rendering into cardContainer calls HintUpdater on completion, which sets card and the
        // field hint.
        final HintUpdater hintUpdater = new HintUpdater(this);
        setRenderer(new CardRenderer(getApplicationContext(), cardContainer, hintUpdater));
        // The fixed 100 by 200 rect is the bounds for this off-screen render.
        draftDecorator.getProduct().renderPage(pageIndex, getRenderer(), new RectF(0, 0, 100, 200));
        // card is read right after renderPage, so the render listener must already have assigned
        // it.
        FontFace font = fontLoader.getFont(card.getFont());
        if (null != font) {
            applyFont(font);
        }
    }

    /**
     * Returns true when the last character is anything but a plain space; null or empty text gives
     * false. Example: "Hi" gives true, "Hi " gives false, and a trailing tab or newline also gives
     * true.
     */
    boolean endsWithNonSpace(Editable s) {
        String msg = s.toString();
        if ((null != msg) && (msg.length() > 0)) {
            String lastChar = msg.substring(msg.length() - 1);
            if (lastChar.matches("[^ ]")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a black colour span over the whole text, then adds a red colour span and an underline
     * span on each index the font reports as unsupported. Example: if index 3 is unsupported, the
     * range 3 to 4, end exclusive, gets both spans.
     */
    void highlightInvalidCharacters(Editable s, FontFace font) {
        // Empty text gets no base span.
        if (s.length() > 0) {
            // First, set default color
            s.setSpan(new ForegroundColorSpan(0xFF000000),
                    0, s.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        Collection<Integer> unsupportedIndexes = font.findUnsupportedIndices(s.toString());

        for (Integer index : unsupportedIndexes) {
            s.setSpan(new ForegroundColorSpan(0xFFFF0000),
                    index, index + 1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            s.setSpan(new UnderlineSpan(), index, index + 1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * The prefill replaces the field with the font's own text; the first highlight runs before the
     * watcher is added so it covers text already present.
     */
    private void applyFont(FontFace font) {
        if (prefillFromSettings) {
            messageInput.setText(font.getText());
        }
        highlightInvalidCharacters(messageInput.getEditableText(), font);
        messageInput.addTextChangedListener(new MessageTextWatcher(this, font));
    }

    /**
     * Looks up the rendered message view by instanceId, stores its tap-text view, and returns the
     * TextElement kept in the view's tag; a missing view ends in a NullPointerException.
     */
    final TextElement getCardView() {
        final View messageInstance = cardContainer.findViewById(instanceId);
        tapText = (TextView)messageInstance.findViewById(R.id.message_tap_text);
        if (null == messageInstance) {
            throw new NullPointerException("Expected message instance");
        }
        return (TextElement)messageInstance.getTag();
    }

    /**
     * Returns the intent's message, or "" when it is missing, null, empty or equal to the
     * hub_tap_message string; in that empty case it also turns on prefillFromSettings if the
     * developer auto-message setting is enabled.
     */
    private String getInitialMessage() {
        String message = "";
        final Intent intent = getIntent();
        if (null != intent && intent.hasExtra("agi.app.extras.message")) {
            message = intent.getStringExtra("agi.app.extras.message");
        }

        if (null == message || "".equals(message) || message.equals(getString(R.string.hub_tap_message))) {
            message = "";
            Logger2.debug("EnterMessageActivity", "EXTRA_MESSAGE is empty");

            if (DeveloperSettings.checkAutoMessageEnabled(getApplicationContext())) {
                prefillFromSettings = true;
            }
        }

        return message;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen leaves the foreground.
        inputMethodManager.hideSoftInputFromWindow(messageInput.getWindowToken(), 0);
    }
}
