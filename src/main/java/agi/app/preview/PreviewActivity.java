/*
 * Hosts a card preview. Each onStart reads the intent extras and, while no card view exists, asks
 * a headless PreviewLoadingFragment to load by pickup URL, else by draft id, else by product
 * detail. The fragment reports back through PreviewLoadCallbacks: onComplete shows the loading
 * dialog, onCardLoaded builds a card model plus a renderer chosen by the card's features, and
 * onLoadError shows an alert. Back, exit, neutral dialog click and cancel all go through
 * finishWithResult, which stops any animation before setting the result and finishing through the
 * ActivityDelegate.
 */
package agi.app.preview;

import agi.analytics.AnalyticsReporter;
import agi.analytics.Event.Screen;
import agi.app.AGIActivity;
import agi.app.ActivityDelegate;
import agi.app.R;
import agi.app.dialog.AlertDialogArgs;
import agi.app.dialog.AlertDialogDelegate;
import agi.app.dialog.AlertDialogFragment;
import agi.app.dialog.MessageDialogFragment;
import agi.app.dialog.MessageDialogListener;
import agi.app.preview.render.LayeredCardRenderer;
import agi.app.preview.render.PreviewLayers;
import agi.app.product.RenderableCard;
import agi.client.catalog.Product3;
import agi.product.FaceLayout;
import app.util.Logger2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;

import com.google.inject.Inject;

import java.util.Map;

public class PreviewActivity extends AGIActivity implements AlertDialogDelegate,
  MessageDialogListener, PreviewLoadCallbacks {

	//Activity Delegate for closing activity
	@Inject
	private ActivityDelegate mActivityDelegate;

    @Inject
    protected AnalyticsReporter mReporter;

	// Fields for interacting with the card load flow
	private PreviewLoadingFragment loadingFragment;

	// View and gl-interaction fields
	protected CardDisplayView cardView;

	/**
	 * Looked up again by tag before each use, so a dialog already held by the fragment manager is
	 * reused.
	 */
	private DialogFragment loadingDialog;

	// Animation fields
	protected EyeGroup cardRenderer;
	/**
	 * Screen pixel and depth the card zooms from; readExtras fills them, defaulting to the screen
	 * center and 0.
	 */
	protected int previewX;
	protected int previewY;
	protected float previewZoom;
	/**
	 * Set in onStop so that dismissLoadingDialog leaves the dialog alone once the activity has
	 * stopped.
	 */
	private boolean stopped = false;

	//intent extras
	protected String productDetail;
	protected String productId;
	protected String cardUrl;
	/**
	 * −1 means no draft id; onStart takes the draft path only for values above −1.
	 */
	protected long cardId = -1l;

	/**
	 * While true, onStart does not resume the card view.
	 */
	boolean resumePending = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initViews();

		// Added by tag with no container, so the fragment has no UI of its own.
		loadingFragment = PreviewLoadingFragment.newInstance();
		getSupportFragmentManager().beginTransaction().add(loadingFragment, "PreviewLoadingFragment").commit();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// State is intentionally not saved.
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (cardRenderer != null) {
			// Stops the card model's animation; LocomotionProjection also stops its audio here.
			cardRenderer.onAnimationStop();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();

		stopped = false;
		try {
			// Extras are read again on every start. A missing bundle or a missing detail throws,
			// and that is shown as a CARD_LOAD error.
			readExtras();
			// Loading is skipped once a card view exists. A non-empty URL takes priority over a
			// draft id, and a draft id over the product detail.
			if (cardView == null) {
				if(!TextUtils.isEmpty(cardUrl)) {
					loadingFragment.loadPickupCard(cardUrl);
				}
				else if(cardId > -1) {
					loadingFragment.loadCardById(cardId);
				}
				else {
					loadingFragment.loadProductDetail(productDetail);
				}

			}
		} catch (Exception e) {
			Logger2.error(String.format("Could not load extras %s", e.getMessage()));
			showError(PreviewLoadingFragment.Error.CARD_LOAD);
		}

		if (!isResumePending() && cardView != null) {
			cardView.onResume();
		}
	}

    @Override
    protected void onReporterAttached(AnalyticsReporter reporter) {
        mReporter.sendScreen(Screen.CardPreview);
    }

    //-- Card Lifecycle --//

	protected void initViews(){
		// The window format allows transparent pixels, and a bare View is the initial content.
		getWindow().setFormat(PixelFormat.TRANSPARENT);
		View view = new View(this);
		setContentView(view);
		resumePending = false;
	}

    @Override
    public void onComplete() {
        showLoadingDialog();
    }

    @Override
    public void onProductLoaded(Product3 product) {

	}

	@Override
	public void onCardLoaded(RenderableCard card, Map<String, Bitmap> spriteMap, AudioPlayer audio) {
		RectF productSize = card.getProductSize();
		AbstractPreviewRenderer cardRenderer;
		// The renderer is chosen by first match: locomotion, then face layout, then glitter or
		// foil, then plain. All use a 332×465 frame. The locomotion card uses a fixed image width
		// of 1500 and no side bleeds; the face card uses the product's width and all four bleeds.
		if (card.getLocomotion() != null) {
			this.cardRenderer = new LocomotionProjection(332, 465, card.getLocomotion(), card.getLocomotionRect(), 1500, (int) productSize.height(), 0, card.getTopBleed(), 0, card.getBottomBleed());
			// The local cardRenderer shadows the field. The field keeps the card model for
			// lifecycle calls, and the local renderer goes only to PreviewReadyListener.
			cardRenderer = new CardRenderer(this.cardRenderer, PreviewActivity.this.previewX, PreviewActivity.this.previewY, PreviewActivity.this.previewZoom);
		} else if (card.getYaketyYak() != null) {
			FaceLayout faceLayout = card.getYaketyYak();
			this.cardRenderer = new AnimatedEyes(332, 465, faceLayout, getBaseContext(),
			  (int) productSize.width(), (int) productSize.height(),
			  card.getLeftBleed(), card.getTopBleed(), card.getRightBleed(), card.getBottomBleed());
			cardRenderer = new CardRenderer(this.cardRenderer, PreviewActivity.this.previewX, PreviewActivity.this.previewY, PreviewActivity.this.previewZoom);
		} else if (card.hasGlitter() || card.hasFoil()) {
			this.cardRenderer = new PreviewLayers(332, 465);
			cardRenderer = new LayeredCardRenderer(this.cardRenderer, PreviewActivity.this.previewX, PreviewActivity.this.previewY, PreviewActivity.this.previewZoom);
		} else {
			this.cardRenderer = new PreviewAnimator(332, 465);
			cardRenderer = new CardRenderer(this.cardRenderer, PreviewActivity.this.previewX, PreviewActivity.this.previewY, PreviewActivity.this.previewZoom);
		}
		this.cardRenderer.setAudio(audio);
		this.cardRenderer.loadSprites(spriteMap, new PreviewReadyListener(this, cardRenderer));
	}

	@Override
	protected void onStop() {
		super.onStop();
		stopped = true;
	}

	// Hook for subclasses.
	protected void onPreviewReady() { }

	//-- Error Handling --//

	@Override
	public void onLoadError(PreviewLoadingFragment.Error error) {
		// Posted with runOnUiThread, so this callback may arrive on any thread.
		runOnUiThread(new ShowErrorTask(this, error));
	}

	protected void showLoadingDialog() {
		final FragmentManager fm = getSupportFragmentManager();
		loadingDialog = (DialogFragment) fm.findFragmentByTag("loadingDialog");
		if (loadingDialog == null) {
			loadingDialog = MessageDialogFragment.createInstance();
		}
		// Repeated calls reuse the tagged dialog instead of stacking new ones, and nothing is
		// shown while the activity is finishing.
		if (!loadingDialog.isVisible() && !isFinishing()) {
			loadingDialog.show(fm, "loadingDialog");
		}
	}

	protected void dismissLoadingDialog() {
		loadingDialog = (DialogFragment) getSupportFragmentManager().findFragmentByTag("loadingDialog");
		if (loadingDialog != null && loadingDialog.isVisible() && !isFinishing() && !stopped) {
			loadingDialog.dismiss();
			loadingDialog = null;
			// Runs the dismissal now, so a later findFragmentByTag no longer returns this dialog.
			getSupportFragmentManager().executePendingTransactions();
		}
	}

	protected void showError(PreviewLoadingFragment.Error error) {
		if (error == PreviewLoadingFragment.Error.NO_NETWORK) {
			// NO_NETWORK gets a titled alert with request code 10014; every other error gets the
			// default alert.
			final AlertDialogArgs args = new AlertDialogArgs(10014)
			  .setTitle(getString(R.string.alert_dialog_title_error_generic))
			  .setMessage(getString(R.string.alert_dialog_no_network_msg_error));
			AlertDialogFragment.display(getSupportFragmentManager(), args);
		} else {
			AlertDialogFragment.newInstance().show(getSupportFragmentManager(), "alertDialog");
		}
	}

	@Override
	public void onCancelled() {
		loadingFragment.cancelCardLoad();
		finishWithResult(RESULT_CANCELED, null);
	}

	//-- Field Initializers --//

	protected Bundle readExtras() throws Exception {
		Bundle bundle = getIntent().getExtras();
		if (bundle == null) {
			throw new Exception("Bundle is NULL.");
		}
		//read product detail and id from intent
		String detail = bundle.getString("agi.app.extras.detail");
		productId = bundle.getString("agi.app.extras.product_id");
		if(bundle.containsKey("agi.app.extras.url")){
			cardUrl = getIntent().getStringExtra("agi.app.extras.url");
		}

		// The detail is required only when there is no URL; with a URL, productDetail keeps its
		// earlier value.
		if (cardUrl == null || "".equals(cardUrl)) {
			if (detail == null) {
				throw new Exception("Product Detail is NULL.");
			}
			productDetail = detail;
		}

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		// The defaults put the anchor at the screen center, for example 540, 960 on a 1080×1920
		// display.
		previewX = bundle.getInt("agi.app.extras.preview_activity_x_optional", dm.widthPixels / 2);
		previewY = bundle.getInt("agi.app.extras.preview_activity_y_optional", dm.heightPixels / 2);
		previewZoom = bundle.getFloat("agi.app.extras.preview_activity_zoom_optional", 0.0f);
		return bundle;
	}

	public void onClickExit(View view) {
		// 0 equals RESULT_CANCELED, so exit and back also swap the card view's listener in
		// finishWithResult.
		finishWithResult(0, null);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finishWithResult(0, null);
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	@Override
	public void onNeutralClick(int requestCode) {
		finishWithResult(RESULT_OK, null);
	}

	@Override
	public void onPositiveClick(int requestCode) {
		//Do nothing
	}

	@Override
	public void onNegativeClick(int requestCode) {
		//Do nothing
	}

	protected void finishWithResult(int result, Intent data) {
		if (cardRenderer != null) {
			cardRenderer.onAnimationStop();

			// For results that isOkResult accepts (by default only RESULT_CANCELED), the card
			// view's listener is replaced with a PreviewDispatcher around NoOpCardLoadListener
			// before finishing.
			if (isOkResult(result) && cardView != null) {
				cardView.setListener(new PreviewDispatcher(new NoOpCardLoadListener(PreviewActivity.this)));
			}
		}
		setResult(result, data);
		mActivityDelegate.finish(this);
	}

	/**
	 * Returns true if the card view's listener should be replaced when finishing with the given
	 * result code. Subclasses may override this method to include other codes.
	 *
	 * @param result Integer result code set by the activity.
	 *
	 * @return True if the listener should be replaced.
	 */
	protected boolean isOkResult(int result) {
		return result == RESULT_CANCELED;
	}

	protected boolean isResumePending() {
		return resumePending;
	}

	protected void startRenderer() {
		if (null != cardRenderer) {
			// Does nothing until a card has been loaded.
			cardRenderer.restartAnimation();
		}
	}

	protected void stopRenderer() {
		if (cardRenderer != null) {
			cardRenderer.onAnimationStop();
		}
	}
}
