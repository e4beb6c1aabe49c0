package agi.app.product.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import agi.apiclient.StandInServer;
import agi.app.product.ProductPage;
import agi.app.product.RenderableCard;
import agi.client.catalog.Catalog;
import agi.client.catalog.fetch.CatalogCallbackAdapter;
import agi.client.catalog.fetch.CatalogRepository;

import android.app.Application;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import roboguice.RoboGuice;

/** The card model: a catalog product's template (main.svg + library.xml) becomes a card. */
@RunWith(RobolectricTestRunner.class)
public class DefaultProductDraftServiceTest {
    /**
     * Robolectric application, set before each test.
     */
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
    public void buildsACardWithPhotoTextAndSignatureSlots() throws Exception {
        final AtomicReference<Catalog> catalog = new AtomicReference<Catalog>();
        // The catalog arrives through a callback, so it is kept in an AtomicReference and polled
        // for.
        new CatalogRepository(app).loadCatalog(new CatalogCallbackAdapter() {
            @Override
            public void onCatalog(Catalog result) {
                catalog.set(result);
            }
        });
        StandInServer.waitUntil(app, () -> catalog.get() != null, "No catalog");

        // The reference is typed Object so that it can hold either the card or the error text. The
        // wait ends on whichever arrives first.
        final AtomicReference<Object> result = new AtomicReference<Object>();
        ProductDraftService service = RoboGuice.getInjector(app).getInstance(ProductDraftService.class);
        // An empty source list would throw here before the service is ever called.
        service.createCard(catalog.get().getSources().get(0), new CardResultCallback() {
            @Override
            public void onCardReady(RenderableCard card) {
                result.set(card);
            }

            @Override
            public void onError(String message) {
                result.set(message);
            }
        });
        StandInServer.waitUntil(app, () -> result.get() != null, "No card");
        // An error message becomes the assertion text, so a failed build shows why it failed.
        assertTrue(String.valueOf(result.get()), result.get() instanceof RenderableCard);
        RenderableCard card = (RenderableCard) result.get();
        // The card must have four pages before the slots on pages 2 and 3 are checked.
        assertEquals(4, card.getPages().size());
        assertEquals(1, ((ProductPage) card.getPage(2)).getImagePickerRects().size());
        ProductPage inside = (ProductPage) card.getPage(3);
        assertEquals(1, inside.getMessageRects().size());
        assertNotNull(inside.getSignatureRect());
    }
}
