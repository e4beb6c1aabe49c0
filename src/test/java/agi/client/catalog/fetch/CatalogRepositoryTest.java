/*
 * Tests CatalogRepository against a local API server. It loads the catalog with the server up and
 * again with it away, then saves a page of nested groups twice through the repository's local
 * store. load and savePageAndReadBack turn callbacks into blocking calls by storing the result in
 * an AtomicReference and waiting for it to be set. The second test saves an edited copy of the
 * same page and checks which rows, cards and contexts come back.
 */
package agi.client.catalog.fetch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import agi.apiclient.StandInServer;
import agi.client.catalog.Catalog;
import agi.client.catalog.CatalogGroup;
import agi.client.catalog.Product3;

import android.app.Application;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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
        // Three providers come back on the first load, and getting three again after the server
        // goes away shows they were kept.
        assertEquals(3, load().getProviders().size());

        server.setUnavailable(true);
        Catalog cached = load();
        assertEquals(3, cached.getProviders().size());
        // Assets are stored against the product's row id: they come back only if it is read back.
        Product3 balloons = cached.getSources().get(0);
        assertEquals("Balloons", balloons.getTitle());
        assertNotNull(balloons.getAssets().get("package"));
    }

    private static CatalogGroup group(String title, Map<String, Object> items, Map<String, List<CatalogGroup>> children) {
        // Every group gets the subtitle /saved, the path loadWebpage reads back below, so groups
        // differ only in title, items and children.
        CatalogGroup group = new CatalogGroup("row");
        group.setTitle(title);
        group.setSubtitle("/saved");
        group.setItems(items);
        group.setChildren(children);
        return group;
    }

    private List<CatalogGroup> savePageAndReadBack(CatalogGroup page) throws InterruptedException {
        final AtomicReference<List<CatalogGroup>> result = new AtomicReference<List<CatalogGroup>>();
        CatalogCallbackAdapter callback = new CatalogCallbackAdapter() {
            @Override
            public void onItemList(List<CatalogGroup> pageGroups) {
                result.set(pageGroups);
            }
        };
        CatalogRepository repository = new CatalogRepository(app);
        // saveCartridges also answers through onItemList, so one callback serves both the save and
        // the read.
        repository.localStore.saveCartridges(Collections.singletonList(page), callback);
        StandInServer.waitUntil(app, () -> result.get() != null, "Page not saved");
        // Clearing the result makes the next wait end only on the read, not on the list left over
        // from the save.
        result.set(null);
        repository.localStore.loadWebpage("/saved", null, callback);
        StandInServer.waitUntil(app, () -> result.get() != null, "Page not read back");
        return result.get();
    }

    @Test
    public void savingAPageAgainStoresTheChangesOfEveryRowAndDropsRemovedContext() throws Exception {
        Map<String, List<CatalogGroup>> rows = new HashMap<String, List<CatalogGroup>>();
        // On the first save, row a holds A1 with no items, row b holds B1 with x=1, and the page
        // itself carries k=v.
        rows.put("a", Arrays.asList(group("A1", null, new HashMap<String, List<CatalogGroup>>())));
        rows.put("b", Arrays.asList(group("B1", Collections.<String, Object>singletonMap("x", "1"),
                new HashMap<String, List<CatalogGroup>>())));
        savePageAndReadBack(group("Page", Collections.<String, Object>singletonMap("k", "v"), rows));

        // Row "a" gains a card; row "b" keeps its card, whose own context is edited. The page
        // comes back without context.
        rows.put("a", Arrays.asList(group("A1", null, new HashMap<String, List<CatalogGroup>>()),
                group("A2", null, new HashMap<String, List<CatalogGroup>>())));
        // Putting into the same map replaces both rows for the second save.
        rows.put("b", Arrays.asList(group("B1", Collections.<String, Object>singletonMap("x", "2"),
                new HashMap<String, List<CatalogGroup>>())));
        // This time the page has null items, and the first group read back is taken as the page.
        CatalogGroup page = savePageAndReadBack(group("Page", null, rows)).get(0);

        // The page's k=v should be gone, row a should hold A1 and A2, and B1's x should have
        // changed from 1 to 2.
        assertEquals(0, page.getItems().size());
        assertEquals(2, page.getChildrenByKey("a").size());
        assertEquals("2", page.getChildrenByKey("b").get(0).getItems().get("x"));
    }
}
