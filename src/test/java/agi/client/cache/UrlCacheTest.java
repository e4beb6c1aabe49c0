/*
 * Loads one image URL through the UrlCache singleton twice, first with the local server up and
 * then with it marked unavailable. load blocks until the callback has delivered a bitmap, so each
 * call either returns an image or fails the wait.
 */
package agi.client.cache;

import static org.junit.Assert.assertEquals;

import agi.apiclient.ApiEnvironment;
import agi.apiclient.StandInServer;
import agi.client.callback.BitmapCallback;

import android.app.Application;
import android.graphics.Bitmap;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.ApiServer;

/** The URL cache serves an image from the server, then from its files when the server is away. */
@RunWith(RobolectricTestRunner.class)
public class UrlCacheTest {
    private Application app;
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = StandInServer.start(app);
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    private Bitmap load(String url) throws InterruptedException {
        // The AtomicReference carries the bitmap from the callback to the waiting test thread.
        final AtomicReference<Bitmap> result = new AtomicReference<Bitmap>();
        UrlCache.getInstance().loadBitmap(url, new BitmapCallback() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                result.set(bitmap);
            }
        });
        StandInServer.waitUntil(app, () -> result.get() != null, "No image");
        return result.get();
    }

    @Test
    public void servesImagesFromTheServerThenFromItsFiles() throws Exception {
        // The URL joins the environment's API key value and a product thumbnail path.
        String url = ((ApiEnvironment) app).getApiKey() + "/proxy/imgag/product/1001/thumb/0";
        assertEquals(150, load(url).getWidth());

        server.setUnavailable(true);
        // The same width of 150 with the server away shows that a stored copy was used.
        assertEquals(150, load(url).getWidth());
    }
}
