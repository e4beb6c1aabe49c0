/*
 * Drives the in-builder preview from the card builder hub to each of its exits. previewFromHub
 * presses the hub's Preview button and captures the intent the hub starts. It checks that intent's
 * action and draft id, then attaches an empty temp voice file that the shadow media player has
 * been told about. The test opens the resolved preview activity and checks the front page pixel,
 * one GL frame, and the player controls. Send, Edit and Next are each checked on a separate
 * instance opened with the same intent.
 */
package agi.app.preview;

import com.lorsara.livegreetings.cardbuilder.CardBuilderActivityTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agi.apiclient.StandInServer;
import agi.app.AgiAppIntent;
import agi.app.R;
import agi.app.product.RenderableCard;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import com.lorsara.livegreetings.cardbuilder.CardBuilderActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** In-builder preview: the hub's draft is shown as a GL card with the recorded voice; Send, Edit, Next. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardPreviewTest {

    /**
     * Robolectric application, set before each test.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StandInServer.start(app);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /** The preview intent the hub starts for its draft, with a recorded voice as the audio fragment adds it. */
    private Intent previewFromHub() throws Exception {
        // The hub is opened with the card builder test's own helper, so it holds a draft as that
        // test sets it up.
        final CardBuilderActivity hub = CardBuilderActivityTest.openHub(app);
        // A null view is passed because the click handler is called directly.
        hub.onClickPreviewButton(null);
        // with voice messages on, the hub first reads the draft's recording
        final Intent[] started = new Intent[1];
        // Each poll takes the next started activity off the shadow's record and stores it. The
        // wait ends at the first one found, so an earlier start by the hub would be captured here
        // instead.
        StandInServer.waitUntil(app, () -> (started[0] = shadowOf(hub).getNextStartedActivity()) != null, "No preview");
        Intent preview = started[0];
        assertEquals(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_CARD_PREVIEW), preview.getAction());
        // The -1 default means a missing id extra fails the check unless the draft id itself is
        // -1.
        assertEquals(hub.draftDecorator.getDraftId(), preview.getLongExtra("agi.app.extras.id", -1));
        // The temp file is empty. ShadowMediaPlayer is given media info for its path, a 1000 ms
        // duration with no preparation delay, so playback can start without real audio.
        File voice = File.createTempFile("voice", ".3gp", app.getCacheDir());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // putExtra adds to the captured intent itself, so every later open uses the same voice
        // path.
        return preview.putExtra("agi.app.extras.recorded_audio_message", voice.getPath());
    }

    private PreviewActivity open(Intent intent) throws Exception {
        // The manifest's match for the preview action is opened, and it must extend
        // PreviewActivity.
        String name = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        return (PreviewActivity) Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent)
                .setup().get();
    }

    @Test
    public void showsDraftAndPlaysVoiceThenSendEditNext() throws Exception {
        Intent intent = previewFromHub();
        PreviewActivity activity = open(intent);
        // The draft is rendered asynchronously, so the test polls until the card view exists.
        StandInServer.waitUntil(app, () -> activity.cardView != null, "draft not shown");
        CardDisplayView view = activity.cardView;

        // the draft's front page texture carries the product's art (#ff8a65 in the stand-in catalog)
        Field pending = TexturedMesh.class.getDeclaredField("bitmap");
        pending.setAccessible(true);
        // Sprite 0 is the front page, sampled 5 px above its bottom edge.
        Bitmap front = (Bitmap) pending.get(view.eyeGroup.getSprites()[0]);
        assertEquals(0xffff8a65, front.getPixel(front.getWidth() / 2, front.getHeight() - 5));

        // one frame: the two visible pages drawn, each with its own texture
        List<String> calls = new ArrayList<>();
        int[] textures = {0};
        // Works like the display test's proxy: names are recorded, each glGenTextures call writes
        // the next id, and int-returning methods get 0 to avoid an unboxing NullPointerException.
        // Bound textures are not tracked here.
        GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    if (method.getName().equals("glGenTextures")) {
                        ((int[]) args[1])[0] = ++textures[0];
                    }
                    return method.getReturnType() == int.class ? 0 : null;
                });
        GlRenderer wrapped = new GlRenderer(gl);
        view.renderer.onSurfaceCreated(wrapped, null);
        // The same 332 by 465 surface size as the display test.
        view.renderer.onSurfaceChanged(wrapped, 332, 465);
        view.renderer.onDrawFrame(wrapped);
        assertEquals(2, Collections.frequency(calls, "glDrawElements"));
        // Two texture generations means one texture for each drawn page.
        assertEquals(2, textures[0]);

        // the recorded voice gets the player controls, and Play starts it
        View root = activity.findViewById(R.id.preview_root);
        // The player views are found by tag under the preview root, not by id.
        assertEquals(View.VISIBLE, root.findViewWithTag("player_controls").getVisibility());
        root.findViewWithTag("play_button").performClick();
        // Idling the main looper runs the posted playback callbacks, so the pause button is
        // visible before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, root.findViewWithTag("pause_button").getVisibility());

        ((CardPreviewActivity) activity).onClickSend(null);
        // Send must finish the activity with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // Each exit gets a fresh instance, because the previous one has already set its result.
        CardPreviewActivity edited = (CardPreviewActivity) open(intent);
        edited.onClickEdit(null);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(edited).getResultCode());

        CardPreviewActivity next = (CardPreviewActivity) open(intent);
        next.onClickNext(null);
        // Next finishes with result code 2, which differs from both RESULT_OK (-1) and
        // RESULT_CANCELED (0).
        assertEquals(2, shadowOf(next).getResultCode());
        // Next must pass the incoming card_side extra back unchanged in its result intent.
        assertEquals(intent.getSerializableExtra("agi.app.extras.card_side"),
                (RenderableCard.Side) shadowOf(next).getResultIntent().getSerializableExtra("agi.app.extras.card_side"));
        // Next must also finish the activity, not just set a result.
        assertTrue(next.isFinishing());
    }
}
