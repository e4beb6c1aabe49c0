/*
 * Lets the user pick a photo from a configured source, place it into one image slot of a rendered
 * card page, and adjust it by dragging, pinching and two-finger rotation before the draft is
 * saved. onCreate sets up the renderer and loads the draft. setDraft opens a source or edit menu
 * when no image is ready. onActivityResult passes each picked result through the pending fields
 * and runUiUpdate, and bindDraftDecorator renders the page, finds the target view and shows the
 * image. Touch handling rebuilds imageMatrix from savedMatrix on each move, and the visibleRect
 * mapped after every event drives the edge checks and pivots. saveAndFinish stores the matrix and
 * a validation code.
 */
package agi.app.cardbuilder.photo;

import agi.analytics.AnalyticsReporter;
import agi.analytics.Event;
import agi.apiclient.content.Draft;
import agi.app.R;
import agi.app.cardbuilder.BaseRendererActivity;
import agi.app.cardbuilder.PageBackgroundStyle;
import agi.app.cardbuilder.RelativeLayoutRenderer;
import agi.app.cardbuilder.SaveDraftTask;
import agi.app.cardbuilder.ActivitySaveDraftHost;
import agi.app.cardbuilder.RenderListener;
import agi.app.cardbuilder.CardBuilderCallback;
import agi.app.content.DraftDecorator;
import agi.app.dialog.ProgressSpinnerDialog;
import agi.app.helpers.ImageHelper;
import agi.app.settings.PermissionListener;
import agi.app.settings.PermissionsFragment;
import agi.product.ProductImage;
import app.util.Logger2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.inject.Inject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Timer;

import javax.annotation.Nullable;

import roboguice.inject.InjectView;

/**
 * Allows users to edit the pan/rotate/zoom of ImageViews within a card.
 */
public class PhotoActivity extends BaseRendererActivity implements PermissionListener, View.OnTouchListener
{
    /**
     * Each constant carries the string resource used as its label in the source chooser. CAMERA's
     * ordinal is also the request code for the camera intent.
     */
    public enum PhotoSource
    {
        GALLERY(R.string.choose_photo_dialog_gallery),
        CAMERA(R.string.choose_photo_dialog_photo),
        FACEBOOK(R.string.choose_photo_dialog_facebook),
        NONE(R.string.choose_photo_dialog_cancel);

        private int mResourceId = -1;

        PhotoSource(int resourceId) {
            mResourceId = resourceId;
        }

        public int getResourceId() {
            return mResourceId;
        }
    }

    /**
     * saveAndFinish stores the ordinal of one of these values in the save bundle, so reordering
     * the constants changes the saved codes.
     */
    public enum PhotoValidationReason
    {
        INVALID_SCALE,
        INVALID_DIMENSIONS,
        NONE,
        UNKNOWN
    }

    /**
     * The ProductImage model of the slot being edited, taken from selectedView's tag in
     * bindDraftDecorator. It is null until that call succeeds.
     */
    ProductImage photoView;
    /**
     * These optional tagged views only get rotateTouchListener attached when the layout provides
     * them.
     */
    @Nullable
    @InjectView(tag = "leftRotate")
    View mLeftRotate;
    @Nullable
    @InjectView(tag = "rightRotate")
    View mRightRotate;
    TextView nextButton;
    @Inject AnalyticsReporter mReporter;

    private RelativeLayout cardPlaceholder;
    /**
     * The ImageView that shows the photo, found by showImage. onTouch ignores all input while this
     * is null.
     */
    ImageView photoImage;

    /**
     * A path-only Uri of the chosen image. It stays null until an image is chosen or restored, and
     * setDraft uses that to decide whether to open the photo menu.
     */
    Uri imageUri = null;
    /**
     * Passed to the camera as EXTRA_OUTPUT and saved across instance state, so the capture can
     * still be read if the activity is recreated while the camera runs.
     */
    File cameraOutputFile;
    RectF imageBounds; // the bounds of the Image to modify

    /**
     * bindDraftDecorator shows imageUri only when this is true. onStop clears it.
     */
    boolean imageReady = false;
    /**
     * Set by any RESULT_OK from a picker. showPhotoMenu stays silent while it is true, and onStop
     * resets it so the menu can appear again on return.
     */
    private boolean sourceChosen = false;
    /**
     * Read from the intent, with -1 when absent. Values 2 and 3 select the left and right page
     * backgrounds.
     */
    private int pageIndex = -1;


    // Bounds of the page within the placeholder.
    private RectF pageBounds;

    View selectedView; // the view that contains the imageView
    Matrix imageMatrix = new Matrix(); // matrix used to calculate the new positions of the image
    /**
     * Snapshot taken at the start of a gesture. Each move rebuilds imageMatrix from it, so offsets
     * are measured from the gesture start instead of adding up.
     */
    private final Matrix savedMatrix = new Matrix(); // save the previous image matrix

    RectF visibleRect = new RectF(); // the visible portion of the image

    // Remember some things for zooming
    PointF startPoint = new PointF();
    PointF midPoint = new PointF();
    float startDistance = 1f;

    int touchMode = NONE; // current gesture mode
    /**
     * ACTION_DOWN enters DRAG. ZOOMROTATE starts only when a second finger lands more than 10px
     * from the first. POINTER_UP returns to NONE, so the finger left on screen neither drags nor
     * zooms until a new ACTION_DOWN.
     */
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOMROTATE = 2;

    /**
     * canTranslate sets each flag when a move would push the image past that margin, and clears it
     * once the finger moves back the other way from startPoint.
     */
    private boolean hitLeftEdge = false;
    private boolean hitTopEdge = false;
    private boolean hitRightEdge = false;
    private boolean hitBottomEdge = false;

    private float startRotation = 0f;
    /**
     * True while two fingers are down. ZOOMROTATE moves apply rotation only while this is set.
     */
    private boolean rotating = false;

    /**
     * The last dialog built by onCreateDialog. It is dismissed before another one is built, so at
     * most one of these dialogs shows at a time.
     */
    private Dialog currentDialog = null;
    /**
     * One builder is reused by both menus and carries cancelListener, so cancelling either menu
     * relaunches the editor.
     */
    private AlertDialog.Builder dialogBuilder;


    /**
     * onExecute is called before the flag is cleared because onExecute itself checks the flag, and
     * clearing it first would skip the camera launch.
     */
    @Override
    public void onEnable(PermissionsFragment.Permission permission) {
        if (awaitingPermission) {
            onExecute(permission);
            awaitingPermission = false;
        }
    }

    @Override
    public void onDisable(PermissionsFragment.Permission permission) {
        // A denied permission sends the user back to the source chooser instead of opening the
        // camera.
        if (awaitingPermission) {
            awaitingPermission = false;
            showSourceChooser();        // Go back to the chooser.
        }
    }

    @Override
    public void onExecute(PermissionsFragment.Permission permission) {
        if (awaitingPermission) {
            awaitingPermission = false;
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // When no output file can be made, EXTRA_OUTPUT is left out and the camera returns its
            // result through the intent.
            cameraOutputFile = PhotoFileHelper.getPhotoFile(this,this.getFilesDir());
            if (cameraOutputFile != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraOutputFile));
            }
            startActivityForResult(intent, PhotoSource.CAMERA.ordinal());
        }
    }

    private final DialogInterface.OnCancelListener cancelListener = new CancelListener(this);


    /**
     * Back never closes the activity directly. It opens the exit confirmation dialog (id 2).
     */
    @Override public void onBackPressed() {
        showDialog(2);
    }

    private final View.OnTouchListener rotateTouchListener = new PhotoRotateTouchListener(this);

    RenderListener createRenderer() {
        return new PhotoBoundsListener(this);
    }

    CardBuilderCallback createCallbacks() {
        return new PendingImageProcessor(this);
    }

    /**
     * The renderer must be set before loadDraft, because the page is drawn through it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo);

        //device metrics
        DisplayMetrics display_metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(display_metrics);

        //set the title
        TextView header = (TextView) findViewById(R.id.header_title);
        header.setText(R.string.add_photo);

        //Use the placeholder RelativeLayout as the project viewer
        cardPlaceholder = (RelativeLayout) findViewById(R.id.card_placeholder_photo);
        ViewGroup.LayoutParams cardPlaceholderLayoutParams = cardPlaceholder.getLayoutParams();
        cardPlaceholderLayoutParams.height = display_metrics.heightPixels;
        // The placeholder fills the display height and 90% of its width. For example, a 1080x1920
        // display gives a 972x1920 placeholder, and pageBounds copies that size.
        cardPlaceholderLayoutParams.width = (int) (display_metrics.widthPixels * 0.90);

        //set the next button
        nextButton = (TextView) findViewById(R.id.next_button);
        nextButton.setOnClickListener(new ActionClickListener(this));

        pageBounds = new RectF(0, 0, cardPlaceholder.getLayoutParams().width, cardPlaceholder.getLayoutParams().height);

        Intent intent = getIntent();
        draftDecorator = new DraftDecorator(intent);
        pageIndex = intent.getIntExtra("agi.app.extras.page_index", -1);

        setRenderer(new RelativeLayoutRenderer(
                getApplicationContext(),
                cardPlaceholder,
                createRenderer()));

        if (pageIndex == 2) {
            getRenderer().setBackgroundStyle(PageBackgroundStyle.LEFT);
        }
        else if (pageIndex == 3) {
            getRenderer().setBackgroundStyle(PageBackgroundStyle.RIGHT);
        }
        // Scale-to-fit stays off until showImage turns it on for a newly chosen image.
        getRenderer().setScaleToFit(false);
        loadDraft();

        dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setOnCancelListener(cancelListener);

        if (mLeftRotate != null)
        {
            mLeftRotate.setOnTouchListener(rotateTouchListener);
        }

        if (mRightRotate != null)
        {
            mRightRotate.setOnTouchListener(rotateTouchListener);
        }

        setCallback(createCallbacks());

        // Add a PermissionsFragment to the Activity.
        PermissionsFragment permissionsFragment = PermissionsFragment.newInstance(
                PermissionsFragment.Permission.WRITE_EXTERNAL_STORAGE);
        // A PermissionsFragment for WRITE_EXTERNAL_STORAGE is added without a view under a fixed
        // tag, and its results come back through the PermissionListener methods above.
        getSupportFragmentManager().beginTransaction().add(permissionsFragment, "agi.app.settings.PermissionsFragment").commit();
    }


    @Override
    protected void onResume() {
        // The page is rebound only after a pause. The touch listener is attached again so an image
        // that was already shown stays editable.
        if (isPaused()) {
            bindDraftDecorator(draftDecorator);
            setPaused(false);
        }
        if (this.selectedView != null) this.selectedView.setOnTouchListener(this);
        super.onResume();
    }

    @Override
    protected void onStop() {
        // safe recycle bitmap
        for (int i = 0; i < cardPlaceholder.getChildCount(); i++) {
            View child = cardPlaceholder.getChildAt(i);
            if (child != null && child instanceof ImageView) {
                ImageHelper.recycle((ImageView)child);
            }
        }
        this.sourceChosen = false;
        this.imageReady = false;
        this.currentDialog = null;
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the camera output path is kept across recreation. Picks from the gallery or
        // Facebook are not.
        if (cameraOutputFile != null) outState.putString("agi.app.extras.url", cameraOutputFile.getPath());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState.containsKey("agi.app.extras.url")) {
            cameraOutputFile = new File(savedInstanceState.getString("agi.app.extras.url"));
            // Uri.fromFile followed by getPath and parse produces a Uri holding only the file
            // path, with no scheme, which is the same form handleImageFile stores.
            this.imageUri = Uri.parse(Uri.fromFile(cameraOutputFile).getPath());
            // Marking the image ready makes the next bindDraftDecorator show the restored capture,
            // with its EXIF rotation already applied to the renderer.
            readExifOrientation(cameraOutputFile);
            imageReady = true;
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.dismiss();
        }

        // Id 0 asks whether to remove the photo, 2 confirms leaving the editor, 4 reports a
        // generic error, and 100 is a progress spinner. For any other id the base class is asked.
        switch(id) {
        case 0:
            currentDialog =
                    new AlertDialog.Builder(this)
                        .setTitle(R.string.remove_photo_dialog_title)
                        .setMessage(R.string.remove_photo_dialog)
                        .setPositiveButton(R.string.remove_photo_dialog_ok,
                                new PhotoClearListener(this))
                        .setNegativeButton(R.string.choose_photo_dialog_cancel,
                                new ActionDialogListener(this))
                        .create();
            break;

        case 2:
            currentDialog =
                    new AlertDialog.Builder(this)
                    .setTitle(R.string.signature_exit_dialog_title)
                    .setMessage(R.string.card_builder_exit)
                    .setPositiveButton(R.string.button_cancel, new ExitClickListener(this))
                    .setNegativeButton(R.string.signature_exit_dialog_negative, new CancelClickListener(this))
                    .create();
            break;

        case 4:
            currentDialog =
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.alert_dialog_title_error)
                            .setMessage(R.string.alert_dialog_msg_default_error)
                            .setNeutralButton(R.string.button_ok, new ErrorDismissListener(this))
                            .create();
            break;

        case 100:
            currentDialog = ProgressSpinnerDialog.create(this);
            break;
        }

        if (currentDialog != null) return currentDialog;
        return super.onCreateDialog(id);
    }

    /**
     * On Return from the chosen Activity (camera or picker), retrieve the
     * returned image
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        // The request code is used as an index into getAvailableSources, so it picks a source by
        // its position in the photoOptions array.
        finishActivity(requestCode);
        if (resultCode == Activity.RESULT_OK)
        {
            sourceChosen = true;
            PhotoSource cameraOrGallery = getAvailableSources()[requestCode];
            switch (cameraOrGallery)
            {
            case GALLERY:
                handleSelectedUri(resultIntent.getData());
                break;
            case CAMERA:
                handleCameraResult(cameraOutputFile, resultIntent);
                break;
            case FACEBOOK:
                loadFacebookImage(resultIntent.getStringExtra("agi.app.extras.url"));
                break;
            case NONE:
                break;
            }
        }
        else if (resultCode == Activity.RESULT_CANCELED)
        {
            // A cancelled pick makes the next button visible again and reopens the chooser. Result
            // codes other than OK and CANCELED are ignored.
            if (nextButton.getVisibility() == View.INVISIBLE) {
                nextButton.setVisibility(View.VISIBLE);
            }
            showSourceChooser(); // user canceled - re-pop chooser.
        }
    }

    /**
     * RotateLeftTask and RotateRightTask change imageMatrix on the timer thread and then post to
     * this handler, which is created on the activity's thread.
     */
    final Handler rotateHandler = new PhotoMatrixHandler(this);
    Timer rotateTimer;

    /**
     * Removes an old validation result before saveAndFinish stores a new one.
     */
    final void clearValidationFlag()
    {
        if (this.hasPersistedExtra("agi.app.extras.photo_valid")) {
            removePersistedExtra("agi.app.extras.photo_valid");
        }
    }

    /**
     * Returns UNKNOWN when there is no Uri. It returns INVALID_DIMENSIONS unless both image
     * dimensions exceed the minimum resources. Otherwise it returns NONE when the scale is below
     * the minimum scale, and INVALID_SCALE when it is not.
     */
    PhotoValidationReason validatePhoto(Uri photoUri)
    {
        PhotoValidationReason result = PhotoValidationReason.UNKNOWN;
        if (photoUri != null && photoUri.toString() != "") {
            int[] photoSize = this.photoView.getImageDimensions(-1);
            int minimumHeight = getResources().getDimensionPixelSize(R.dimen.photo_validation_height);
            int minimumWidth = getResources().getDimensionPixelSize(R.dimen.photo_validation_width);
            int minimumScale = getResources().getDimensionPixelSize(R.dimen.photo_validation_scale);
            float photoWidth = (float)photoSize[0];
            float photoHeight = (float)photoSize[1];
            // The scale is the visible width divided by the image height. For example, a visible
            // width of 600 over a 1200px-high image gives 0.5.
            float imageScale = this.visibleRect.width() / photoHeight;
            if (photoWidth > minimumWidth && photoHeight > minimumHeight) {
                if (imageScale < minimumScale) result = PhotoValidationReason.NONE;
                else result = PhotoValidationReason.INVALID_SCALE;
            }
            else {
                result = PhotoValidationReason.INVALID_DIMENSIONS;
            }
        }
        return result;
    }

    public void saveAndFinish()
    {
        mReporter.sendEvent(Event.Category.Navigational, Event.Action.Done);
        // Without a clip rect nothing is saved, and the user goes straight back to the editor.
        if (getRenderer().getClipRect() == null) {
            relaunchEditor();
        }
        else {
            clearValidationFlag();
            Bundle bundle = new Bundle();
            // Validation reads visibleRect, which onTouch keeps current, before the matrix is
            // written to the model and SaveDraftTask runs with this bundle.
            bundle.putInt("agi.app.extras.photo_valid", validatePhoto(this.photoView.getImageUri()).ordinal());

            photoView.setImageTransform(imageMatrix); // save the image location data
            new SaveDraftTask(new ActivitySaveDraftHost(this, bundle)).execute();
        }
    }

    // pinch detection for zooming
    private float getPinchDistance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float)Math.sqrt(x * x + y * y);
    }

    // get the middle point of pinch motion
    private void setMidpoint(PointF point, MotionEvent event) {
        float midx = event.getX(0) + event.getX(1);
        float midy = event.getY(0) + event.getY(1);
        point.set(midx / 2, midy / 2);
    }

    /**
     * Attached to the PhotoView. Tries to keep the selected image view within
     * the bounds of the rectangle that defines the card.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        // wait until the image loads before accepting any touch input
        if (photoImage == null) { return false; }

        selectedView = v;
        // The photo is drawn half transparent from the first event of a gesture until ACTION_UP
        // restores full opacity.
        photoImage.setAlpha(128);
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
        case MotionEvent.ACTION_DOWN:
            savedMatrix.set(imageMatrix);
            startPoint.set(event.getX(), event.getY());
            this.touchMode = DRAG;
            rotating = false;
            break;

        case MotionEvent.ACTION_POINTER_DOWN:
            startDistance = getPinchDistance(event);
            // Pinches that start with the fingers 10px apart or less never enter ZOOMROTATE. That
            // avoids dividing by a near-zero startDistance later.
            if (startDistance > 10f) {
                savedMatrix.set(imageMatrix);
                setMidpoint(midPoint, event);
                this.touchMode = ZOOMROTATE;
            }
            // The rotation reference is taken even when the zoom threshold fails, but rotation is
            // applied only in ZOOMROTATE mode.
            rotating = true;
            startRotation = getRotationAngle(event);
            break;

        case MotionEvent.ACTION_UP:
            photoImage.setAlpha(255);
            rotating = false;
            break;

        case MotionEvent.ACTION_POINTER_UP:
            this.touchMode = NONE;
            rotating = false;
            break;

        case MotionEvent.ACTION_MOVE:
            if (this.touchMode == DRAG) {
                if (canTranslate(event.getX(), event.getY())) {
                    imageMatrix.set(savedMatrix);
                    // Applies the total offset from startPoint to the snapshot, so each move
                    // replaces the previous translation. When canTranslate refuses, the matrix
                    // keeps its last accepted position.
                    imageMatrix.postTranslate(event.getX() - startPoint.x, event.getY() - startPoint.y);
                }

            } else if (this.touchMode == ZOOMROTATE) {
                float newDist = getPinchDistance(event);
                float scale = 0f;  // current scale factor

                if (newDist > 10f) {
                    imageMatrix.set(savedMatrix);
                    // The scale is measured against the start distance, and the image scales about
                    // the centre of visibleRect. For example, a start distance of 100 and a new
                    // distance of 150 scale the image by 1.5.
                    scale = newDist / startDistance;
                    imageMatrix.postScale(scale, scale, visibleRect.centerX(), visibleRect.centerY());
                }

                // rotate with 2-finger gesture
                if (rotating) {
                    float rotationTheta = getRotationAngle(event);
                    // Rotation is applied after the scale, by the change in finger angle since
                    // startRotation.
                    imageMatrix.postRotate(rotationTheta-startRotation, visibleRect.centerX(), visibleRect.centerY());
                }

                // reset the reference points once the scale passes 2
                if (scale > 2f) {
                    // For example, with a start distance of 100, a move to 210 applies a scale of
                    // 2.1 and then makes 210 the new baseline, so later growth is measured from
                    // the enlarged image.
                    startDistance = newDist;
                    savedMatrix.set(imageMatrix);
                    setMidpoint(midPoint, event);
                    startRotation = getRotationAngle(event);
                }
            }
            break;
        }

        // get the photoView bounds rectangle
        imageMatrix.mapRect(visibleRect, imageBounds);
        try {

            ((ImageView) this.selectedView).setImageMatrix(imageMatrix);
        }
        catch (ClassCastException e) {}

        // Returning true consumes ACTION_DOWN, which is needed for the view to receive the rest of
        // the gesture's events.
        return true;
    }

    /**
     * Translation manager. This method determines if the visible portion of
     * a photo has exceeded the right, bottom, left or top bounds of the image.
     * If the bounds have been breached, it only allows panning away from the
     * bounds, not further in the same direction.
     *
     * @param x x coordinate of touch event
     * @param y y coordinate of touch event
     * @return true if the translation is within the bounds of the imageview.
     */
    private boolean canTranslate(float x, float y)
    {
        boolean result = true;
        int[] screenPos = new int[2];
        selectedView.getLocationOnScreen(screenPos);
        int viewX = screenPos[0];
        int viewY = screenPos[1];
        int viewWidth = selectedView.getWidth();
        int viewHeight = selectedView.getHeight();
        // The margin is a fifth of the view width. For a 500px-wide view it is 100, so a move is
        // blocked when the image's right edge falls below 100 or its left edge passes 400. The
        // same margin applies to top and bottom using the view height.
        int headerFooter = viewWidth / 5; // one fifth the width
        // if the image previously hit the top edge,
        // then only allow dragging down and vice versa

        if (hitTopEdge && startPoint.y < y) {
            hitTopEdge = false;
        }
        else if (hitLeftEdge && startPoint.x < x) {
            hitLeftEdge = false;
        }
        else {

            if (visibleRect.right < headerFooter) {
                result = false;
                hitLeftEdge = true;
            }
            else if (visibleRect.bottom < headerFooter) {
                result = false;
                hitTopEdge = true;
            }

            // The right and bottom edges are checked even when a left or top edge has just blocked
            // the move, so one move can set two flags.
            if (hitBottomEdge && startPoint.y > y) {
                hitBottomEdge = false;
            }
            else if (hitRightEdge && startPoint.x > x) {
                hitRightEdge = false;
            }
            else {

                if (visibleRect.left > (viewWidth - headerFooter)) {
                    result = false;
                    hitRightEdge = true;

                }
                else if (visibleRect.top > (viewHeight - headerFooter)) {
                    result = false;
                    hitBottomEdge = true;
                }
            }
        }


        return result;
    }

    private float getRotationAngle(MotionEvent event)
    {
        // use atan and math.toDegrees here.
        double delta_x = (event.getX(0) - event.getX(1));
        double delta_y = (event.getY(0) - event.getY(1));
        // atan2 of the vector from pointer 1 to pointer 0, giving degrees in the range -180 to
        // 180. For example, dx=10 and dy=10 give 45.
        double radians = Math.atan2(delta_y, delta_x);
        return (float) (Math.toDegrees(radians));
    }


    @Override
    protected void setDraft(Draft draft) {
        super.setDraft(draft);

        // Testing to see if draft is created fresh.
        if (this.imageUri == null) {
            showPhotoMenu();
        }
    }

    /**
     * The permission callbacks act only while this is true, and each one clears it, so a single
     * grant or denial starts at most one camera launch or chooser.
     */
    boolean awaitingPermission = false;

    final void showPhotoMenu() {
        // When the slot already holds a bitmap, the edit choices are offered. Otherwise the source
        // chooser opens. Once a source has been chosen, neither menu is shown.
        if (!this.sourceChosen && this.hasEditableImage()) {
            this.showEditChoices();
        }
        else if (!this.sourceChosen) {
            this.showSourceChooser();
        }
    }

    private boolean hasEditableImage()
    {
        return (this.photoView != null && this.photoView.getImageBitmap(1) != null);
    }


    private void showEditChoices()
    {
        final String photoEditChoiceHeading = getString(R.string.photoActEditChoiceHeading);
        final String[] removePhoto = getResources().getStringArray(R.array.photoActEditChoice);
        this.dialogBuilder.setTitle(photoEditChoiceHeading);
        // The edit choice labels come from an array resource, and PhotoSourceMenuListener handles
        // the clicked index.
        this.dialogBuilder.setItems(removePhoto, new PhotoSourceMenuListener(this));
        AlertDialog dialog = this.dialogBuilder.create();
        dialog.show();
    }

    private DialogInterface.OnClickListener createSourceClickListener()
    {
        return new PhotoSourceSelectListener(this);
    }
    /**
     * Shows the chooser for the available photo sources.
     */
    final void showSourceChooser()
    {
        final String photoChoiceHeading = getString(R.string.choose_photo_dialog_title);
        PhotoSource[] availableSources = getAvailableSources();
        CharSequence[] photoSources = new CharSequence[availableSources.length];
        // The labels are built in getAvailableSources order, so a clicked index matches the same
        // position in that array.
        for (int index=0; index < availableSources.length; index++) {
            PhotoSource nextSource = availableSources[index];
            int resourceId = nextSource.getResourceId();
            CharSequence nextOption = this.getString(resourceId);
            photoSources[index] = nextOption;
        }
        this.dialogBuilder.setTitle(photoChoiceHeading);
        DialogInterface.OnClickListener listener = this.createSourceClickListener();
        this.dialogBuilder.setItems(photoSources, listener);
        AlertDialog dialog = this.dialogBuilder.create();
        dialog.show();
    }

    protected void launchPicker(int pickerIntentId)
    {
        Intent localIntent = new Intent();

        localIntent.setAction(Intent.ACTION_PICK);
        localIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // Opens an image picker on external media, with a request code chosen by the caller.
        startActivityForResult(localIntent, pickerIntentId);

    }

    /**
     * Using the PhotoSource enum, builds an array from the string representation
     * of the photoOptions array.
     *
     */
    protected PhotoSource[] getAvailableSources()
    {
        PhotoSource result[];
        String[] photoOptions = getResources().getStringArray(R.array.photoOptions);
        ArrayList<PhotoSource> sources = new ArrayList<PhotoSource>();
        // Each name is upper-cased with the ROOT locale and matched to an enum constant. Unknown
        // names are logged and skipped, so {"gallery","camera","foo"} gives [GALLERY, CAMERA].
        for (String optionName : photoOptions) {
            try {
                PhotoSource option = PhotoSource.valueOf(optionName.toUpperCase(java.util.Locale.ROOT));
                sources.add(option);
            }
            catch (IllegalArgumentException iae) {
                Logger2.error("PhotoActivity", String.format("PhotoOption %s does not exist.", optionName.toUpperCase()));
            }
        }

        result = sources.toArray(new PhotoSource[sources.size()]);

        return result;
    }

    /**
     * These fields hold a picked result from onActivityResult until the next runUiUpdate.
     */
    Uri pendingUri;
    File pendingFile;
    Intent pendingIntent;

    // URIs accepted by PhotoUriLoadTask are loaded in the background;
    // others are shown on the next UI update.
    protected void handleSelectedUri(Uri uri)
    {
        if (PhotoUriLoadTask.isGooglePhotosUri(uri)) {
            PhotoUriLoadTask task = new PhotoUriLoadTask(
                    getApplicationContext(),
                    new CameraCaptureCallback(this));
            task.execute(new Uri[] { uri });
        }
        else {
            pendingUri = uri;
            this.runUiUpdate();
        }
    }


    private void handleCameraResult(File cameraOutputFile, Intent intent)
    {
        this.pendingFile = cameraOutputFile;
        // Both the file and the intent are kept, so the image can come from either the output file
        // or the returned data.
        this.pendingIntent = intent;
        this.runUiUpdate();
    }

    private void loadFacebookImage(String url)
    {
        // The Facebook url is loaded through PhotoPathLoadTask, and the result goes to
        // GalleryCaptureCallback.
        nextButton.setVisibility(View.VISIBLE);
        PhotoPathLoadTask photoPathTask = new PhotoPathLoadTask(this.getApplicationContext(),
                new GalleryCaptureCallback(this));
        photoPathTask.execute(new String[] { url });
    }

    void handleImageFile(File uri)
    {
        // runUiUpdate runs before imageUri is updated. A null file keeps the previous imageUri,
        // and the image is marked ready whenever any imageUri exists.
        this.runUiUpdate();
        if (uri != null)  {
            this.imageUri = Uri.parse(Uri.fromFile(uri).getPath());
        }
        if (this.imageUri != null) { this.imageReady = true; }
    }

    private void readImageMetadata(Uri uri)
    {
        // Starts a media scan of the Uri, and the result goes to PhotoScanResultListener.
        new MediaScanHelper(this.getBaseContext(), new PhotoScanResultListener(this)).startScan(uri);
    }


    // check if intent container returned data
    boolean hasResultData(Intent intent)
    {
        return (intent != null && intent.getData() != null);
    }

    @Override
    protected void bindDraftDecorator(DraftDecorator draftDecorator) {
        try {
            // Renders the page into the placeholder.
            this.draftDecorator.getProduct().renderPage(pageIndex, getRenderer(), pageBounds);
            // The view is found by the instance id from the intent. A view tagged with a
            // ProductImage is used directly. For a group, the first child with such a tag is used.
            // Any other view is used as it is.
            int instanceId = getIntent().getIntExtra("agi.app.extras.instance_identifier", -1);
            View view = cardPlaceholder.findViewById(instanceId);
            if (view.getTag() instanceof ProductImage) {
                this.selectedView = view;
            }
            else if (view instanceof ViewGroup) {
                for (int childIndex = 0; childIndex < ((ViewGroup)view).getChildCount(); childIndex++) {
                    View child = ((ViewGroup) view).getChildAt(childIndex);
                    if (child.getTag() instanceof ProductImage) {
                        this.selectedView = child;
                        break;
                    }
                }
            }
            else {
                this.selectedView = view;
            }

            // If a group has no tagged child, selectedView keeps its earlier value. A missing view
            // or tag raises NullPointerException, which shows error dialog 4.
            photoView = (ProductImage) this.selectedView.getTag();

            if (this.imageReady) {
                showImage(imageUri);
            }

        } catch (NullPointerException e) {
            showDialog(4);
        }
    }

    /**
     * This takes the photo view and loads the image into it. Currently, it only accepts Uris.
     */
    void showImage(Uri imageUri) {
        getRenderer().setScaleToFit(true);
        // The transform is reset to identity so a newly loaded image starts without pan, zoom or
        // rotation.
        photoView.setImageTransform(new Matrix());
        photoView.setImage(imageUri);
        photoImage = findPhotoImageView();

        selectedView.setOnTouchListener(this);
    }

    final ImageView findPhotoImageView () {

        ImageView result = null;
        // selectedView is found again by the model's unique id. The first ImageView at or after
        // its position among the placeholder's children is returned, or null if there is none.
        this.selectedView = this.cardPlaceholder.findViewById(this.photoView.getUniqueIdentifier());

        for (int childIndex = this.cardPlaceholder.indexOfChild(this.selectedView); childIndex < this.cardPlaceholder.getChildCount(); childIndex++) {

            if (this.cardPlaceholder.getChildAt(childIndex) instanceof ImageView) {

                result = (ImageView)this.cardPlaceholder.getChildAt(childIndex);
                break;
            }
        }

        return result;
    }

    /**
     * This reads the orientation saved in the media store to the Renderer.
     */
    private void readOrientationFromUri(Uri sourceImage)
    {
        Cursor cursor = null;

        String[] projection = {
                MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.ImageColumns.ORIENTATION
        };

        ContentResolver resolver = this.getContentResolver();
        // The media store's orientation value is passed to the renderer as degrees. The cursor is
        // closed whether or not a row was found.
        cursor = resolver.query(sourceImage, projection, null, null, null);

        if(cursor != null && cursor.moveToFirst())
        {
            int orientationColumnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.ORIENTATION);
            if(orientationColumnIndex != -1)
            {
                getRenderer().setRotation(cursor.getInt(orientationColumnIndex));
            }
        }

        if(cursor != null)
            cursor.close();
    }

    void readExifOrientation(File sourceFile)
    {
        ExifInterface pictureExif = null;
        int orientation;
        // Without an EXIF orientation tag, or when the file cannot be read, the renderer's
        // rotation is left as it is. A tag other than the three rotations sets the rotation to 0.
        int defaultOrientation = -1;

        try {
            pictureExif = new ExifInterface(sourceFile.getAbsolutePath());
        } catch (IOException e) {
        }

        if (pictureExif != null) {
            orientation = pictureExif.getAttributeInt(ExifInterface.TAG_ORIENTATION, defaultOrientation);
            if (orientation != defaultOrientation) {

                int rotation = 0;
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        rotation = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        rotation = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        rotation = 270;
                        break;
                }

                getRenderer().setRotation(rotation);
            }
        }
    }

    final Uri resolveFilePath(Uri photoUri)
    {
        Uri result = photoUri;
        String filePath;
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        // managedQuery ties the cursor to the activity's lifecycle, so it is not closed here. When
        // there is no DATA path, the input Uri is returned unchanged.
        Cursor cursor = managedQuery(photoUri, filePathColumn, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            int filePathColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            filePath = cursor.getString(filePathColumnIndex);
            if (filePath != null && filePath != "")  {
                result = Uri.parse(filePath);
            }
        }
        return result;
    }

    final void showNotFoundError()
    {
        String message = "Selected image could not be found.\nPlease select a different image";
        // The toast is followed by reopening the chooser, so the user can pick again without
        // leaving the activity.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        this.showSourceChooser();
    }


}
