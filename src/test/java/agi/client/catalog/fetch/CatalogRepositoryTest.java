package agi.client.catalog.fetch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import agi.apiclient.StandInServer;
import agi.client.catalog.Catalog;
import agi.client.catalog.Product3;

import android.app.Application;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.ApiServer;

/** The catalog data service: server, SQLite cache, and the cache again when the server is away. */
@RunWith(RobolectricTestRunner.class)
public class CatalogRepositoryTest {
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

    private Catalog load() throws InterruptedException {
        final AtomicReference<Catalog> result = new AtomicReference<Catalog>();
        new CatalogRepository(app).loadCatalog(new CatalogCallbackAdapter() {
            @Override
            public void onCatalog(Catalog catalog) {
                result.set(catalog);
            }
        });
        StandInServer.waitUntil(app, () -> result.get() != null, "No catalog");
        return result.get();
    }

    @Test
    public void savesTheCatalogAndReadsItBackWhenTheServerIsAway() throws Exception {
        assertEquals(3, load().getProviders().size());

        server.setUnavailable(true);
        Catalog cached = load();
        assertEquals(3, cached.getProviders().size());
        // Assets are stored against the product's row id: they come back only if it is read back.
        Product3 balloons = cached.getSources().get(0);
        assertEquals("Balloons", balloons.getTitle());
        assertNotNull(balloons.getAssets().get("package"));
    }
}
