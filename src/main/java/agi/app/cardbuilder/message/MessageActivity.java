/*
 * Renders the draft page at about screen size into cardPlaceholder, hides signature paths on it,
 * and binds a SeekBar to the message element's text size once SizeUpdater hears that the render
 * finished. Next stores the slider value as the element size and starts TextLoaderThread with the
 * inverse of the page scale plus any validation flag from the incoming intent. Back shows an exit
 * dialog, and onPause also writes the slider value into the element. relaunchEditor and
 * relaunchEditorWithState both finish with RESULT_OK and an EDIT_CARD intent built from the draft.
 */
package agi.app.cardbuilder.message;

import agi.analytics.AnalyticsReporter;
import agi.analytics.Event;
import agi.app.AgiAppIntent;
import agi.app.R;
import agi.app.cardbuilder.BaseRendererActivity;
import agi.app.cardbuilder.PageBackgroundStyle;
import agi.app.content.DraftDecorator;
import agi.app.dialog.ProgressSpinnerDialog;
import agi.app.product.RenderableCard;
import agi.product.PathContainer;
import agi.product.TextElement;
import app.util.Logger2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.inject.Inject;

import javax.annotation.Nullable;

import roboguice.inject.InjectView;

/**
 * Lets the user resize the card message with a slider, then saves the size into the draft.
 */
public class MessageActivity extends BaseRendererActivity {

    /**
     * Visible container the page is rendered into; its size is set in onCreate.
     */
    private RelativeLayout cardPlaceholder;

    // Bounds the page is rendered into
    private RectF pageRect;

    /**
     * Created in setupSizeSlider after the render; onClickNextButton and onPause read it.
     */
    private SeekBar sizeSeekBar;

    /**
     * Text size in pixels read from the tap-text view after render; 12 is the value until then.
     */
    float textSize = 12.0f;

    /**
     * The layout may lack a view tagged header_title, so it is checked for null before use.
     */
    @Nullable @InjectView(tag="header_title")
    private TextView mHeader;

    @Inject
    AnalyticsReporter mReporter;

    // View id of the message instance on the rendered page
    private int instanceId = -1;

    /**
     * Pages 2 and 3 get left and right background styles; any other index keeps the default.
     */
    private int pageIndex = -1;

    /**
     * Set by SizeUpdater when rendering completes.
     */
    TextElement card;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set content
        setContentView(R.layout.message_resize);

        if (mHeader != null) {
            mHeader.setText(getString(R.string.size_your_message));
        }

        findViewById(R.id.next_button).setOnClickListener(new MessageNextClickListener(this));

        cardPlaceholder = (RelativeLayout)findViewById(R.id.card_placeholder);

        // Make the card big
        DisplayMetrics outMetrics = new DisplayMetrics ();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // Example: on a 1080 by 1920 display the placeholder becomes 972 wide and 1920 high, and
        // pageRect matches it.
        cardPlaceholder.getLayoutParams().height = outMetrics.heightPixels;
        cardPlaceholder.getLayoutParams().width = (int)(outMetrics.widthPixels * 0.9);
        pageRect = new RectF(0, 0, cardPlaceholder.getLayoutParams().width, cardPlaceholder.getLayoutParams().height);

        // Grab the instance ID specified via the AgiAppIntent
        final Intent intent = getIntent();
        instanceId = intent.getIntExtra("agi.app.extras.instance_identifier", -1);
        pageIndex = intent.getIntExtra("agi.app.extras.page_index", -1);

        final SizeUpdater sizeUpdater = new SizeUpdater(this);
        // SizeUpdater gets the render-complete callback and sets up the slider.
        setRenderer(new CardRenderer(getApplicationContext(), cardPlaceholder, sizeUpdater));
        if (pageIndex == 2) {
            getRenderer().setBackgroundStyle(PageBackgroundStyle.LEFT);
        }
        else if (pageIndex == 3) {
            getRenderer().setBackgroundStyle(PageBackgroundStyle.RIGHT);
        }
        draftDecorator = new DraftDecorator(intent);
        loadDraft();

        RelativeLayout container = (RelativeLayout)findViewById(R.id.message_layout_root);
        // One-time fix for the title overlapping the next button after the first layout.
        container.getViewTreeObserver().addOnGlobalLayoutListener(new MessageLayoutListener(this, container));
    }

    @Override
    protected void onResume() {
        // After a pause the page is rendered again from the draft before resuming, and the paused
        // flag is cleared.
        if (isPaused()) {
            bindDraftDecorator(draftDecorator);
            setPaused(false);
        }

        super.onResume();
    }

    /**
     * Check for the Back button (sigh)
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and turned into the exit-confirmation dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);   // Allow super to handle other keys
    }

    protected void confirmExit() {
        // Dialog 101 is the exit confirmation; its positive button uses BackClickListener.
        showDialog(101);
    }

    @Override
    protected Dialog onCreateDialog(int which) {
        Dialog dialog = null;

        switch (which) {
            case 101:
                 dialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.signature_exit_dialog_title)
                    .setMessage(R.string.card_builder_exit)
                    .setPositiveButton(R.string.signature_exit_dialog_positive, new BackClickListener(this))
                    .setNegativeButton(R.string.signature_exit_dialog_negative, new ExitDialogCancelListener(this))
                    .create();
                break;
            case 100:
                // 100 is the progress spinner; unknown ids go to the superclass.
                dialog = ProgressSpinnerDialog.create(this);
            break;

            default:
                dialog = super.onCreateDialog(which);
        }
        return dialog;
    }

    /**
     * Renders the page into pageRect, looks up the element directly, replaces its text with the
     * incoming message, then hides signature views.
     */
    @Override
    protected void bindDraftDecorator(DraftDecorator decorator) {
        final String text = getInitialMessage();
        draftDecorator.getProduct().renderPage(pageIndex, getRenderer(), pageRect);
        card = getCardView();
        card.setText(text);
        hideSignatureViews();
    }

    public void onClickNextButton() {
        mReporter.sendEvent(Event.Category.Navigational, Event.Action.Done);
        // The slider value is stored as the element size before the text is loaded.
        card.setSize(sizeSeekBar.getProgress());

        Bundle intentExtras = new Bundle();
        // The validation flag is carried on only when the incoming intent has it, so the false
        // default is reached only through that check.
        if (getIntent().hasExtra("agi.app.extras.message_validation")) {
            intentExtras.putBoolean("agi.app.extras.message_validation",
                    getIntent().getBooleanExtra("agi.app.extras.message_validation", false));
        }

        RenderableCard renderable = (RenderableCard) draftDecorator.getProduct();
        // Example: a page scale of 0.5 gives 2.0, which is passed to TextLoaderThread.
        float scale = 1.0f / renderable.getScale(pageIndex);
        new TextLoaderThread(this, scale, intentExtras).start();
    }

    /**
     * Returns the intent's message or ""; when the extra exists but holds null, the null is logged
     * and returned.
     */
    private String getInitialMessage() {
        String message = "";
        final Intent intent = getIntent();
        if (null != intent && intent.hasExtra("agi.app.extras.message")) {
            message = intent.getStringExtra("agi.app.extras.message");
        }

        if (null == message || message.length() == 0) {
            Logger2.debug("EXTRA_MESSAGE is empty");
        }


        return message;
    }

    /**
     * Starts the slider at the rendered size cut to an int, e.g. 36.7 becomes 36, then attaches
     * TextSizeChangeListener.
     */
    void setupSizeSlider(float realSize) {
        sizeSeekBar = (SeekBar)findViewById(R.id.message_seekbar);
        sizeSeekBar.setProgress((int)realSize);
        sizeSeekBar.setOnSeekBarChangeListener(new TextSizeChangeListener(this));
    }

    /**
     * The instance may be the TextView itself or a container holding one with the message_tap_text
     * id.
     */
    final TextView getTapText() {
        final View messageInstance = cardPlaceholder.findViewById(instanceId);
        if (messageInstance instanceof TextView) {
            return (TextView)messageInstance;
        } else {
            return (TextView)messageInstance.findViewById(R.id.message_tap_text);
        }
    }

    /**
     * Throws NullPointerException when no view with instanceId is on the rendered page.
     */
    final TextElement getCardView() {
        final View messageInstance = cardPlaceholder.findViewById(instanceId);
        if (null == messageInstance) {
            throw new NullPointerException("Expected message instance");
        }
        return (TextElement)messageInstance.getTag();
    }

    /**
     * Go through all child views and hide any signature views on the rendered page.
     */
    private void hideSignatureViews() {
        // Views tagged with a PathContainer become INVISIBLE, which keeps their space in the
        // layout; a NullPointerException is only logged.
        try {
            for (int i = 0; i < cardPlaceholder.getChildCount(); i++) {
                final View child = cardPlaceholder.getChildAt(i);
                if (child.getTag() instanceof PathContainer) {
                    child.setVisibility(View.INVISIBLE);
                }
            }
        }
        catch (NullPointerException e) {
            Logger2.debug("Signature not found " + e.getMessage());
        }
    }

    @Override
    public void relaunchEditor() {
        // Finishes this screen with RESULT_OK and no edit state, rather than starting a new
        // editor.
        finishWithResult(RESULT_OK, null);
    }

    @Override
    protected void relaunchEditorWithState(Bundle editState) {
        finishWithResult(RESULT_OK, editState);
    }

    /**
     * Builds an EDIT_CARD intent from the draft, adds any edit state, sets it as the result and
     * finishes.
     */
    protected void finishWithResult(int resultCode, Bundle editState) {
        Intent intent = draftDecorator.intentFor(AgiAppIntent.buildActionName(AgiAppIntent.Action.EDIT_CARD));
        if (editState != null) {
            intent.putExtras(editState);
        }
        setResult(resultCode, intent);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Writes the slider value into the element whenever the screen pauses.
        card.setSize(sizeSeekBar.getProgress());
    }

}
