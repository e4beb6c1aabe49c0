package agi.client.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import agi.apiclient.ApiEnvironment;
import agi.client.callback.BitmapCallback;
import agi.client.catalog.Await;
import agi.client.catalog.CatalogTestApp;

import android.graphics.Bitmap;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.ApiServer;

/** The URL cache serves an image from the server, then from its files when the server is away. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CatalogTestApp.class)
public class UrlCacheTest {
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = CatalogTestApp.startServer();
        UrlCache.initialize((ApiEnvironment) RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static Bitmap load(String url) throws InterruptedException {
        final AtomicReference<Bitmap> result = new AtomicReference<Bitmap>();
        UrlCache.getInstance().loadBitmap(url, new BitmapCallback() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                result.set(bitmap);
            }
        });
        return Await.value(result);
    }

    @Test
    public void servesImagesFromTheServerThenFromItsFiles() throws Exception {
        String url = CatalogTestApp.url("/proxy/imgag/product/1001/thumb/0?client_id=catalog-test");
        assertEquals(150, load(url).getWidth());

        server.setUnavailable(true);
        Bitmap cached = load(url);
        assertNotNull(cached);
        assertEquals(150, cached.getWidth());
    }
}
