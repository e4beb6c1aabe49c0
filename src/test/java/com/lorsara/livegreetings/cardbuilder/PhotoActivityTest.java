/*
 * Checks the gallery branch of the photo editor. The first source in the editor's dialog must
 * start an ACTION_PICK on the external images URI. The test answers that pick with a content URI
 * served by a provider registered for the media authority, and that provider points at a 600 by
 * 400 PNG written to the cache. Once the photo is shown, holding the right rotate button must turn
 * the image clockwise, which angle reads back from the image matrix. The next button saves the
 * draft and starts EDIT_CARD with the same draft id, and a hub built from that intent must show
 * the photo inside a clipping view that is not empty.
 */
package com.lorsara.livegreetings.cardbuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agi.apiclient.StandInServer;
import agi.app.AgiAppIntent;
import agi.product.ProductImage;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;

import com.lorsara.livegreetings.cardbuilder.photo.PhotoActivity;

/** Photo editor: a gallery photo goes into the card's photo slot, the draft is saved and the hub shows it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoActivityTest {
    private Application app;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StandInServer.start(app);
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void galleryPhotoIsSavedInTheDraftAndShownOnTheHub() throws Exception {
        final CardBuilderActivity hub = CardBuilderActivityTest.openHub(app);
        hub.onClickNextButton(null);
        Intent editor = CardBuilderActivityTest.tapSlot(app, hub, agi.app.R.id.card_left, ProductImage.class);

        // The controller is kept as well as the activity, so the editor can be paused and resumed
        // around the picker's result below.
        ActivityController<PhotoActivity> controller = Robolectric.buildActivity(PhotoActivity.class, editor).setup();
        final PhotoActivity photo = controller.get();
        StandInServer.waitUntil(app, () -> ShadowAlertDialog.getLatestAlertDialog() != null, "No photo sources");
        AlertDialog sources = ShadowAlertDialog.getLatestAlertDialog();
        // Item 0 is the gallery source, as the pick action and data checked next confirm.
        shadowOf(sources).clickOnItem(0);
        Intent pick = shadowOf(photo).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());

        final File image = new File(app.getCacheDir(), "picked.png");
        FileOutputStream out = new FileOutputStream(image);
        // A real 600 by 400 ARGB bitmap is encoded so the editor has an actual file to decode; PNG
        // is lossless, so the quality argument of 100 has no effect.
        Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // A gallery answers with a media row whose data column holds the file's path.
        Uri picked = Uri.parse("content://media/external/images/media/7");
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            // Every query returns one row with one value, the file's path, whatever URI is asked
            // for. MatrixCursor.addRow throws unless the caller's projection has exactly one
            // column, and the path lands in that column.
            @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
                MatrixCursor rows = new MatrixCursor(columns);
                rows.addRow(new Object[] {image.getPath()});
                return rows;
            }
            @Override public String getType(Uri uri) { return "image/png"; }
            // The provider is read only: insert, delete and update change nothing.
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String where, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
        });
        // The picker covers the editor while the user chooses.
        controller.pause();
        // The pick intent started above is the request, and the result carries the media URI as
        // data, so the result handler has the same request and answer a real gallery would give
        // it.
        shadowOf(photo).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        controller.resume();
        // The photo counts as shown once the renderer exists and has computed a clip rectangle.
        StandInServer.waitUntil(app, () -> photo.renderer != null && photo.renderer.getClipRect() != null, "Photo not shown");

        // Holding the right rotate button turns the photo right (clockwise).
        final ImageView shown = (ImageView) CardBuilderActivityTest.findTagged(photo.findViewById(agi.app.R.id.card_placeholder_photo), ProductImage.class);
        View right = photo.getWindow().getDecorView().findViewWithTag("rightRotate");
        // One uptime value serves as the down time of both events; the up event comes 100 ms
        // later, so the button stays held through the wait in between.
        long t = SystemClock.uptimeMillis();
        right.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // While the button is held, the wait keeps running until the image matrix shows any
        // rotation at all.
        StandInServer.waitUntil(app, () -> angle(shown) != 0, "Photo not rotated");
        right.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 0, 0, 0));
        // A positive angle means clockwise, so this checks the direction as well as the turn.
        assertTrue(angle(shown) > 0);

        photo.findViewById(agi.app.R.id.next_button).performClick();
        final Intent[] back = new Intent[1];
        // The one-element array lets the lambda, which may only capture effectively final locals,
        // store the started intent for the assertions after the wait.
        StandInServer.waitUntil(app, () -> (back[0] = shadowOf(photo).getNextStartedActivity()) != null, "Not saved");
        assertEquals(AgiAppIntent.buildActionName(AgiAppIntent.Action.EDIT_CARD), back[0].getAction());
        // The two different defaults, -2 and -1, make the check fail if either intent lacks the
        // draft id, instead of passing on two matching defaults.
        assertEquals(editor.getLongExtra("agi.app.extras.draft_id", -2), back[0].getLongExtra("agi.app.extras.draft_id", -1));
        assertTrue(back[0].hasExtra("agi.app.extras.photo_valid"));

        // The hub reopens on the page and shows the photo in its slot's clipping view.
        final CardBuilderActivity reopened = Robolectric.buildActivity(CardBuilderActivity.class, back[0]).setup().get();
        final ViewGroup page = (ViewGroup) reopened.findViewById(agi.app.R.id.card_left);
        final View[] photoView = new View[1];
        // The wait keeps looking for a ProductImage-tagged view whose parent carries the clipping
        // tag, and keeps the view in the array for the size check.
        StandInServer.waitUntil(app, () -> (photoView[0] = CardBuilderActivityTest.findTagged(page, ProductImage.class)) != null
                && "clipping".equals(((View) photoView[0].getParent()).getTag()), "Photo not on the hub");
        View clip = (View) photoView[0].getParent();
        // A clip with zero width or height would hide the photo even though its view exists.
        assertTrue(clip.getWidth() > 0 && clip.getHeight() > 0);
    }

    /** The photo's rotation in degrees, clockwise on the screen. */
    private static double angle(ImageView image) {
        float[] values = new float[9];
        image.getImageMatrix().getValues(values);
        // For a matrix built by rotating by θ with scale s, MSCALE_X is s·cos θ and MSKEW_Y is
        // s·sin θ, so atan2 recovers θ. A 90° turn gives MSKEW_Y = s and MSCALE_X = 0, so atan2
        // returns π/2, which is 90 degrees. An unturned image gives 0. In Android's y-down screen
        // coordinates a positive angle is clockwise.
        return Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X]));
    }
}
