package agi.app.product.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import agi.app.product.ProductPage;
import agi.app.product.RenderableCard;
import agi.client.catalog.Await;
import agi.client.catalog.Catalog;
import agi.client.catalog.CatalogTestApp;
import agi.client.catalog.Product3;
import agi.client.catalog.fetch.CatalogCallbackAdapter;
import agi.client.catalog.fetch.CatalogRepository;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.ApiServer;

/** The card model: a catalog product's template (main.svg + library.xml) becomes a card. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CatalogTestApp.class)
public class DefaultProductDraftServiceTest {
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = CatalogTestApp.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void buildsACardWithPhotoTextAndSignatureSlots() throws Exception {
        final AtomicReference<Catalog> catalog = new AtomicReference<Catalog>();
        new CatalogRepository(RuntimeEnvironment.getApplication()).loadCatalog(new CatalogCallbackAdapter() {
            @Override
            public void onCatalog(Catalog result) {
                catalog.set(result);
            }
        });
        Product3 product = Await.value(catalog).getSources().get(0);

        final AtomicReference<Object> result = new AtomicReference<Object>();
        new DefaultProductDraftService(RuntimeEnvironment.getApplication()).createCard(product, new CardResultCallback() {
            @Override
            public void onCardReady(RenderableCard card) {
                result.set(card);
            }

            @Override
            public void onError(String message) {
                result.set(message);
            }
        });
        assertTrue(String.valueOf(Await.value(result)), result.get() instanceof RenderableCard);
        RenderableCard card = (RenderableCard) result.get();
        assertEquals(4, card.getPages().size());
        assertEquals(1, ((ProductPage) card.getPage(2)).getImagePickerRects().size());
        ProductPage inside = (ProductPage) card.getPage(3);
        assertEquals(1, inside.getMessageRects().size());
        assertNotNull(inside.getSignatureRect());
    }
}
