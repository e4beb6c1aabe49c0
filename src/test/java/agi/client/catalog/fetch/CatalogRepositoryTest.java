package agi.client.catalog.fetch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import agi.client.catalog.Await;
import agi.client.catalog.Catalog;
import agi.client.catalog.CatalogTestApp;
import agi.client.catalog.Product3;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.ApiServer;

/** The catalog data service: server, SQLite cache, and the cache again when the server is away. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CatalogTestApp.class)
public class CatalogRepositoryTest {
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = CatalogTestApp.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static Catalog load() throws InterruptedException {
        final AtomicReference<Catalog> result = new AtomicReference<Catalog>();
        new CatalogRepository(RuntimeEnvironment.getApplication()).loadCatalog(new CatalogCallbackAdapter() {
            @Override
            public void onCatalog(Catalog catalog) {
                result.set(catalog);
            }
        });
        return Await.value(result);
    }

    @Test
    public void savesTheCatalogAndReadsItBackWhenTheServerIsAway() throws Exception {
        Catalog fromServer = load();
        assertEquals(3, fromServer.getProviders().size());

        server.setUnavailable(true);
        Catalog cached = load();
        assertNotNull(cached);
        assertEquals(3, cached.getProviders().size());
        // Assets are stored against the product's row id: they come back only if it is read back.
        Product3 balloons = cached.getSources().get(0);
        assertEquals("Balloons", balloons.getTitle());
        assertNotNull(balloons.getAssets().get("package"));
    }
}
