/*
 * Lets the user draw a signature on a canvas, then writes the strokes into one signature element
 * of a card page and saves the draft. onCreate reads the page index and element id from the intent
 * and wires the pen-size buttons, trash button, accelerometer and layout callbacks.
 * bindDraftDecorator renders that page into an off-screen container, finds the element by id,
 * picks the ink color and seeds the canvas with existing or retained paths. A hard shake or the
 * trash button offers to clear, and back offers to exit. Once loadDraft sets the finished flag,
 * every key is swallowed and Done no longer saves.
 */
package agi.app.cardbuilder.signature;

import agi.analytics.AnalyticsReporter;
import agi.analytics.Event;
import agi.app.R;
import agi.app.cardbuilder.ActivitySaveDraftHost;
import agi.app.cardbuilder.BaseRendererActivity;
import agi.app.cardbuilder.PageBackgroundStyle;
import agi.app.cardbuilder.RelativeLayoutRenderer;
import agi.app.cardbuilder.SaveDraftTask;
import agi.app.content.DraftDecorator;
import agi.app.dialog.ProgressSpinnerDialog;
import agi.app.product.DefaultEditablePage;
import agi.product.PathContainer;
import agi.product.PathWrapper;
import agi.product.RenderableProduct;
import agi.product.util.GeometryUtils;
import app.util.Logger2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.RectF;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import roboguice.inject.InjectView;

/**
 * Editor for a signature for custom cards. A signature is stored as an instance of a
 * {@link agi.app.cardbuilder.signature.SignatureView} element in the card.
 */
public class SignatureActivity extends BaseRendererActivity
    implements SensorEventListener, RadioGroup.OnCheckedChangeListener {
  /**
   * Dialog id shared by the shake gesture and the trash-can button; both lead to the
   * clear-signature dialog.
   */
  private static final int CLEAR_DIALOG = 1;
  private static final int EXIT_DIALOG = 101;
  /**
   * Compared with the speed computed in onSensorChanged. For example, a summed axis change of 20
   * over 125 ms gives 20/125*10000 = 1600, which is not above the threshold, while a change of 25
   * gives 2000 and opens the clear dialog.
   */
  private static final float SHAKE_THRESHOLD = 1600f;

  private SensorManager sensorManager;
  private Sensor accelerometer;
  /**
   * lastSensorTime starts at 0, so the first event always passes the 100 ms gate and is divided by
   * a huge elapsed time; its speed is near zero and it only seeds the last values.
   */
  private long lastSensorTime;
  private float lastX, lastY, lastZ;
  private float currentX, currentY, currentZ;

  /**
   * Each dialog is created once and then reused; each is checked before the other is shown so the
   * two never stack.
   */
  private Dialog shakeEraseDialog, exitDialog;
  SignatureCanvasView signatureCanvas;

  private final int defaultPenIndex = 1; // medium
  /**
   * Values are in dp; onCreate converts them in place to pixels. onCheckedChanged recomputes sizes
   * from the same dp literals instead of reading this array.
   */
  private final float[] penSizes = {5.0f, 8.0f, 10.0f, 14.0f};

  /**
   * Displays the exit (confirmation) dialog, unless the shake-erase dialog is visible.
   */
  protected void showExitDialog() {
    // Mirrors the exit-dialog check in onSensorChanged, so a shake prompt and an exit prompt are
    // never open together.
    if ((shakeEraseDialog == null) || !shakeEraseDialog.isShowing()) {
      showDialog(EXIT_DIALOG);
    }
  }

  /**
   * Set by loadDraft before the draft reloads; while true, onKeyDown consumes every key and
   * onClickDoneButton skips saving.
   */
  boolean finished = false;

  /**
   * Retained across configuration changes through onRetainCustomNonConfigurationInstance, and
   * replaced in bindDraftDecorator by the paths of an existing signature view.
   */
  private List<PathWrapper> savedPaths = new ArrayList<PathWrapper>();
  private PathContainer signatureInstance;
  /**
   * Both ids default to -1 when the intent lacks the extra.
   */
  private int pageIndex = -1;
  private int instanceId = -1;

  /**
   * These views are looked up by tag and may be absent from a layout, so every use is
   * null-checked.
   */
  @Nullable
  @InjectView(tag = "next_button")
  private View mNextButton;

  @Nullable
  @InjectView(tag = "header_title")
  private TextView mTitle;

  @Nullable
  @InjectView(tag = "signature_background_box")
  View mBackground;

  @Inject
  AnalyticsReporter mReporter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before any injected or found views are touched below.
    setContentView(R.layout.signature);
    pageIndex = getIntent().getIntExtra("agi.app.extras.page_index", -1);
    instanceId = getIntent().getIntExtra("agi.app.extras.instance_identifier", -1);

    if (mTitle != null) {
      mTitle.setText(R.string.sign_your_card);
    }
    if (mNextButton != null) {
      ((Button) mNextButton).setOnClickListener(new DoneClickListener(this));
    }

    sensorManager = (SensorManager) getSystemService(Activity.SENSOR_SERVICE);
    accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    // Registered here for the first start; onStop unregisters and onRestart registers again, so
    // shake detection runs only while the activity is visible.
    sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);

    // Convert pen sizes from dp to pixels
    for (int i = 0; i < penSizes.length; i++) {
      // applyDimension multiplies by the display density; for example, at density 2.0 the 5 dp
      // entry becomes 10 px.
      penSizes[i] = TypedValue.applyDimension(
              TypedValue.COMPLEX_UNIT_DIP, penSizes[i], getResources().getDisplayMetrics());
    }

    // Hook up the pen size buttons
    ((RadioGroup) findViewById(R.id.pen_size_group)).setOnCheckedChangeListener(this);

    // Restore any saved signature paths from a previous orientation
    if (getLastCustomNonConfigurationInstance() != null) {
      // The retained object is whatever onRetainCustomNonConfigurationInstance returned in the
      // previous instance, which is the savedPaths list.
      savedPaths = (List<PathWrapper>) getLastCustomNonConfigurationInstance();
    }

    signatureCanvas = (SignatureCanvasView) findViewById(R.id.signature_foreground);

    // Trash can clears the canvas
    findViewById(R.id.signature_trash_can_button).setOnClickListener(new ShowDialogListener(this));

    if (mBackground != null) {
      // Queues LayoutRunnable on the background view's message queue instead of running it during
      // onCreate.
      mBackground.post(new LayoutRunnable(this));
    }

    draftDecorator = new DraftDecorator(getIntent());

    // The canvas starts with the smallest converted pen size.
    signatureCanvas.setPenSize(penSizes[0]);

    ViewGroup root = (ViewGroup) findViewById(R.id.signature_root);
    root.getViewTreeObserver()
        .addOnGlobalLayoutListener(new GlobalLayoutListener(this, root));
  }

  /**
   * Calls the base loadDraft directly, skipping this class's override, so finished stays false and
   * back and Done keep working.
   */
  protected void finishSignature() {
    // Loads the draft without marking the signature as finished.
    super.loadDraft();
  }

  @Override
  protected void onStart() {
    super.onStart();
    mReporter.sendScreen(Event.Screen.Signature);
  }

  @Override
  protected void onDestroy() {
    // The canvas bitmap is recycled before the base teardown runs.
    signatureCanvas.recycleBitmap();
    super.onDestroy();
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
  }

  @Override
  protected void onStop() {
    sensorManager.unregisterListener(this);
    super.onStop();
  }

  /**
   * Computes the scale that fits the extra rect into the canvas's current pixel size, then applies
   * it to the page rect. The canvas must already be measured for its width and height to be
   * meaningful.
   */
  private RectF mapPageRectToCanvas() {
    RectF extraRect = getExtraRect();

    RectF canvasRect = new RectF(0, 0, signatureCanvas.getWidth(), signatureCanvas.getHeight());

    float scale = GeometryUtils.computeScale(canvasRect, extraRect);
    RectF pageRect = getExtraPageRect();
    RectF scaledRect = GeometryUtils.scaleRect(pageRect, scale);

    return scaledRect;
  }

  private RectF getExtraRect() {
    // Missing extras are only logged at debug level; the null is returned to the caller.
    RectF extra = getIntent().getParcelableExtra("agi.app.extras.rect");
    if (extra == null) {
      Logger2.debug("EXTRA_RECT is empty");
    }
    return extra;
  }

  private RectF getExtraPageRect() {
    RectF extra = getIntent().getParcelableExtra("agi.app.extras.page_rect");
    if (extra == null) {
      Logger2.debug("EXTRA_PAGE_RECT is empty");
    }
    return extra;
  }

  @Override
  public void loadDraft() {
    // Mark the signature as finished before loading the draft.
    finished = true;
    // finished must be set before the base load starts, so key presses and Done taps during
    // loading are ignored.
    super.loadDraft();
  }

  @Override
  protected void bindDraftDecorator(DraftDecorator decorator) {

    RectF rect = mapPageRectToCanvas();

    // The container exists only as a render target for locating the signature element; its layout
    // params are zero by zero.
    container = new RelativeLayout(getApplicationContext());
    RelativeLayout.LayoutParams parentSize = new RelativeLayout.LayoutParams(0, 0);
    container.setLayoutParams(parentSize);

    SignatureDialogCallback callback = new SignatureDialogCallback(this);

    setRenderer(new RelativeLayoutRenderer(getApplicationContext(), container, callback));

    // Pages 2 and 3 use the left and right background styles
    if (pageIndex == 2) {
      getRenderer().setBackgroundStyle(PageBackgroundStyle.LEFT);
    }
    else if (pageIndex == 3) {
      getRenderer().setBackgroundStyle(PageBackgroundStyle.RIGHT);
    }

    // Render the page so that we can get a reference to the specific signature component
    RenderableProduct product = draftDecorator.getProduct();
    product.renderPage(pageIndex, getRenderer(), rect);

    // Throws NullPointerException if no view with instanceId was rendered into the container.
    signatureInstance = findSignatureInstance();

    // A malformed or unknown color (IllegalArgumentException, NumberFormatException included)
    // leaves the canvas color unchanged.
    try {
      DefaultEditablePage editablePage = (DefaultEditablePage) product.getPage(pageIndex);
      if (getResources().getBoolean(R.bool.config_should_draw_with_default_signature_color)) {
        // Match signature canvas to page's default signature color
        signatureCanvas.setColor(Color.parseColor(editablePage.getDefaultSignatureColor()));
      } else {
        // Opaque black
        signatureCanvas.setColor(0xff000000);
      }
    } catch (IllegalArgumentException e) {
      // Only the stack trace is printed; the canvas keeps whatever color it already had.
      e.printStackTrace();
    }

    // Use the paths of an existing signature view; otherwise restore the saved paths.
    if (signatureInstanceView instanceof SignatureView) {
      savedPaths = ((SignatureView) signatureInstanceView).getPaths();
    }
    // Runs whether or not a signature view was found, so the canvas gets either the element's
    // paths or the retained or empty list.
    signatureCanvas.setPaths(savedPaths);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // When finished, true is returned for every key, including back, so nothing is passed to the
    // base handler.
    if (!finished) {
      if (keyCode == KeyEvent.KEYCODE_BACK) {
        showExitDialog();
        return true;
      }
      return super.onKeyDown(keyCode, event);
    }
    return true;
  }

  /**
   * The Done event is reported on every tap, even after finished is set.
   */
  public void onClickDoneButton(View target) {
    mReporter.sendEvent(Event.Category.Navigational, Event.Action.Done);
    if (!finished) {
      if (signatureCanvas != null) {
        saveSignatures();
      }
      else {
        // Without a canvas there is nothing to save, so control goes to relaunchEditor from the
        // base class.
        relaunchEditor();
      }
    }
  }

  /**
   * Adds the drawn paths to the signature instance and saves the draft in the background.
   */
  private void saveSignatures() {
    for (PathWrapper pathWrapper : signatureCanvas.getPaths()) {
      // Strokes with no path operations are skipped, so empty paths are never added to the
      // element.
      if (pathWrapper.getPathOperations().size() > 0) {
        signatureInstance.addPath(pathWrapper.path, pathWrapper.width, null);
      }
    }
    // The task is built around an activity host wrapper and executed asynchronously.
    SaveDraftTask saveDraft = new SaveDraftTask(new ActivitySaveDraftHost(this));
    saveDraft.execute();
  }

  @Override
  public Object onRetainCustomNonConfigurationInstance() {
    return savedPaths;
  }

  /**
   * Clears any paths from the signature editor.
   */
  protected void clearSignature() {
    // Clears both the on-screen canvas and the page element so neither keeps old strokes; with no
    // paths on the canvas, neither is touched.
    if (signatureCanvas.getPaths().size() != 0) {
      signatureCanvas.clearCanvas();
      signatureInstance.removeAllPaths();
    }
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    // Each branch reports its label and converts its own dp literal; for example, pen_size_3 at 10
    // dp and density 3.0 yields 30 px.
    if (checkedId == R.id.pen_size_1) {
      mReporter.sendEvent(
          Event.Category.Signature, Event.Action.LineWidthChange, Event.Label.SignatureS);
      float newPenSize = TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP, 5.0f, getResources().getDisplayMetrics());
      signatureCanvas.setPenSize(newPenSize);
    }
    else if (checkedId == R.id.pen_size_2) {
      mReporter.sendEvent(
          Event.Category.Signature, Event.Action.LineWidthChange, Event.Label.SignatureM);
      float newPenSize = TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP, 8.0f, getResources().getDisplayMetrics());
      signatureCanvas.setPenSize(newPenSize);
    }
    else if (checkedId == R.id.pen_size_3) {
      mReporter.sendEvent(
          Event.Category.Signature, Event.Action.LineWidthChange, Event.Label.SignatureL);
      float newPenSize = TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP, 10.0f, getResources().getDisplayMetrics());
      signatureCanvas.setPenSize(newPenSize);
    }
    else if (checkedId == R.id.pen_size_4) {
      mReporter.sendEvent(
          Event.Category.Signature, Event.Action.LineWidthChange, Event.Label.SignatureXL);
      float newPenSize = TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP, 14.0f, getResources().getDisplayMetrics());
      signatureCanvas.setPenSize(newPenSize);
    }
  }

  @Override
  protected Dialog onCreateDialog(int id) {
    Dialog dialog;
    switch (id) {
      // Id 100 yields a progress spinner dialog.
      case 100:
        dialog = ProgressSpinnerDialog.create(this);
        break;
      case EXIT_DIALOG:
        // Built on the first request and reused afterwards.
        if (exitDialog == null) {
          exitDialog = new AlertDialog.Builder(this)
              .setTitle(R.string.signature_exit_dialog_title)
              .setMessage(R.string.card_builder_exit)
              .setPositiveButton(
                  R.string.signature_exit_dialog_positive, new BackNavigationListener(this))
              .setNegativeButton(
                  R.string.signature_exit_dialog_negative, new CloseDialogListener(this))
              .create();
        }
        dialog = exitDialog;
        break;
      case CLEAR_DIALOG:
        if (shakeEraseDialog == null) {
          shakeEraseDialog = new AlertDialog.Builder(this)
              .setMessage(R.string.signature_shake_erase_message)
              .setPositiveButton(
                  R.string.signature_shake_erase_positive, new ClearSignatureListener(this))
              .setNegativeButton(
                  R.string.signature_shake_erase_negative, new CancelDialogListener(this))
              .create();
        }
        dialog = shakeEraseDialog;
        break;
      default:
        // Unknown ids are passed to the base class.
        dialog = super.onCreateDialog(id);
        break;
    }
    return dialog;
  }

  /**
   * Accuracy changes are ignored.
   */
  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {
  }

  /**
   * Detect a shake intent to wipe the current drawing
   */
  @Override
  public void onSensorChanged(SensorEvent event) {
    long now = System.currentTimeMillis();
    // Samples are throttled to at most one every 100 ms; events inside that window leave all
    // stored values unchanged.
    if (now - lastSensorTime > 100) {
      long elapsed = now - lastSensorTime;
      lastSensorTime = now;
      currentX = event.values[SensorManager.DATA_X];
      currentY = event.values[SensorManager.DATA_Y];
      currentZ = event.values[SensorManager.DATA_Z];
      // Uses the absolute change in the sum of the three axes, divided by elapsed milliseconds and
      // scaled by 10000, so opposite changes on different axes can cancel out.
      float speed = Math.abs(currentX + currentY + currentZ - lastX - lastY - lastZ) / elapsed * 10000;

      // A shake is ignored while the exit dialog is showing.
      if (speed > SHAKE_THRESHOLD && ((exitDialog == null) || !exitDialog.isShowing())) {
        showDialog(CLEAR_DIALOG);
      }

      // Stored only for sampled events, so the next delta is measured against the last accepted
      // reading.
      lastX = currentX;
      lastY = currentY;
      lastZ = currentZ;
    }
  }

  /**
   * Locates the signature instance by ID in a card page and returns it for editing.
   */
  private PathContainer findSignatureInstance() {
    // Stored in a field so bindDraftDecorator can check whether it is an existing SignatureView.
    signatureInstanceView = container.findViewById(instanceId);
    if (signatureInstanceView == null) {
      throw new NullPointerException("Expected signature instance");
    }
    // The rendered element's tag carries its PathContainer, which receives the saved strokes.
    return (PathContainer) signatureInstanceView.getTag();
  }

  /**
   * Set by findSignatureInstance and then read by bindDraftDecorator.
   */
  private View signatureInstanceView;

  /**
   * Recreated on every bindDraftDecorator call as the render target that findSignatureInstance
   * searches.
   */
  private RelativeLayout container;
}
