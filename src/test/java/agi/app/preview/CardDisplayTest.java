/*
 * Checks the catalog card display screen. The test opens the activity that the manifest resolves
 * for the view-card-display action and waits for its GL card view. It reads the front page's
 * pending bitmap by reflection and checks a pixel of the product art. It then drives the renderer
 * through one create, size and draw cycle against a GL10 proxy that records the calls made to it.
 * Finally, Personalize must finish with RESULT_OK, and Exit, on a second instance, must finish
 * with RESULT_CANCELED.
 */
package agi.app.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import agi.apiclient.StandInServer;
import agi.app.AgiAppIntent;
import agi.app.R;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;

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

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardDisplayTest {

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

    /** Opens the catalog display of a product the way the catalog does, through the manifest. */
    private PreviewActivity open(String detail) throws Exception {
        Intent intent = new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_CARD_DISPLAY))
                .putExtra("agi.app.extras.detail", detail);
        // Resolving through the package manager follows the manifest's mapping for the action. If
        // nothing matches, resolveActivity returns null and the test throws here. The resolved
        // class must extend PreviewActivity for the cast to hold.
        String name = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        return (PreviewActivity) Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent)
                .setup().get();
    }

    @Test
    public void showsCatalogCardThenPersonalizeOrExit() throws Exception {
        PreviewActivity activity = open("1001");
        StandInServer.waitUntil(app, () -> activity.cardView != null, "card not shown");
        CardDisplayView view = activity.cardView;
        // The card view must be the first child of the preview container.
        assertSame(view, ((ViewGroup) activity.findViewById(R.id.preview_container)).getChildAt(0));

        // the front page texture carries the product's art (#ff8a65 in the stand-in catalog)
        Field pending = TexturedMesh.class.getDeclaredField("bitmap");
        // The bitmap field is not public, so reflection has to open it before it can be read.
        pending.setAccessible(true);
        // Sprite 0 is read as the front page. The pixel is sampled at mid-width, 5 px above the
        // bottom edge.
        Bitmap front = (Bitmap) pending.get(view.eyeGroup.getSprites()[0]);
        assertEquals(0xffff8a65, front.getPixel(front.getWidth() / 2, front.getHeight() - 5));

        // one frame of the closed card: front and inside-left pages, each with its own texture
        List<String> calls = new ArrayList<>();
        List<Integer> bound = new ArrayList<>();
        int[] textures = {0};
        // The proxy records each method name. Each glGenTextures call writes the next counter
        // value into args[1][0], so the first texture gets id 1 and the second gets id 2. Each
        // glBindTexture call records the id it binds. Methods returning int get 0, because a proxy
        // handler that returns null for a primitive return type throws NullPointerException.
        GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    if (method.getName().equals("glGenTextures")) {
                        ((int[]) args[1])[0] = ++textures[0];
                    } else if (method.getName().equals("glBindTexture")) {
                        bound.add((Integer) args[1]);
                    }
                    return method.getReturnType() == int.class ? 0 : null;
                });
        GlRenderer wrapped = new GlRenderer(gl);
        view.renderer.onSurfaceCreated(wrapped, null);
        // A fixed surface size of 332 by 465 is passed before the frame is drawn.
        view.renderer.onSurfaceChanged(wrapped, 332, 465);
        view.renderer.onDrawFrame(wrapped);
        // Two draw calls means the two visible pages of the closed card.
        assertEquals(2, Collections.frequency(calls, "glDrawElements"));
        // The counter counts glGenTextures calls, so a value of 2 means one call per page.
        assertEquals(2, textures[0]);
        // The first and last bound ids must differ, so the two pages cannot share a single
        // texture.
        assertNotEquals(bound.get(0), bound.get(bound.size() - 1));

        activity.findViewById(R.id.card_display_personalize).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // A second instance is used so that the Exit result is not read from the activity that
        // Personalize already finished.
        PreviewActivity exited = open("1001");
        exited.findViewById(R.id.preview_exit_btn).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(exited).getResultCode());
    }
}
