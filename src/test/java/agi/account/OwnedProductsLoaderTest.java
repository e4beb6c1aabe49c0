/*
 * Tests that the injected OwnedProductsLoader yields an account state whose type and card access
 * fit the user: a guest, a registered user before and after a purchase, and a subscriber. Each
 * test runs against the server StandInServer starts in setUp and stops in tearDown. Each test
 * reads the loader's result only after its callback has run.
 */
package agi.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import agi.apiclient.ApiEnvironment;
import agi.apiclient.ServiceHelper;
import agi.apiclient.StandInServer;
import agi.client.catalog.Product3;

import android.app.Application;

import com.lorsara.livegreetings.purchase.ManagedProductBuilder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import roboguice.RoboGuice;
import stubs.server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class OwnedProductsLoaderTest {

    private Application app;
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = StandInServer.start(app);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /**
     * The one-element array lets the lambda hand back the state the loader delivers; waitUntil
     * holds until it is set, so callers get a non-null state.
     */
    private AccountState load() throws InterruptedException {
        AccountState[] state = new AccountState[1];
        RoboGuice.getInjector(app).getInstance(OwnedProductsLoader.class).load(s -> state[0] = s, true);
        StandInServer.waitUntil(app, () -> state[0] != null, "no account state");
        return state[0];
    }

    /**
     * hasAccess is judged on these three values: id, free flag and store SKU.
     */
    private static Product3 card(String id, boolean free, String sku) {
        Product3 card = new Product3();
        card.setId(id);
        card.setFree(free);
        card.setAppstoreSku(sku);
        return card;
    }

    @Test
    public void aGuestOpensOnlyFreeCards() throws Exception {
        AccountState state = load();

        assertTrue(state instanceof GuestAccountState);
        // A free card with an empty SKU opens for a guest, while a paid card with SKU card.1002
        // does not.
        assertTrue(state.hasAccess(card("1001", true, "")));
        assertFalse(state.hasAccess(card("1002", false, "card.1002")));
    }

    @Test
    public void aRecordedPurchaseUnlocksTheCardForARegisteredUser() throws Exception {
        StandInServer.signIn(app, "eve@example.com");
        AccountState state = load();
        assertTrue(state instanceof RegisteredAccountState);
        // Before any purchase the registered user cannot open the paid card.
        assertFalse(state.hasAccess(card("1002", false, "card.1002")));

        ManagedProductBuilder bought = new ManagedProductBuilder();
        bought.setProductId("1002").setPrice("0.99").setSku("card.1002")
                .setJson("{\"productId\":\"card.1002\"}").setSignature("s");
        state.recordPurchase(bought.toManagedProduct());
        // Waiting for the completion broadcast means the next load starts only after the purchase
        // is recorded, and a fresh load rather than the old state object is checked.
        StandInServer.awaitBroadcast(app, "agi.content.actions.ACTION_PURCHASE_PRODUCT_COMPLETE");

        assertTrue(load().hasAccess(card("1002", false, "card.1002")));
    }

    @Test
    public void aSubscriberOpensEveryCard() throws Exception {
        ServiceHelper helper = ServiceHelper.getInstance(app);
        helper.registerUser("fay@example.com", "Fay", "Gu", "secret1", null, null);
        StandInServer.awaitBroadcast(app, "agi.content.actions.REGISTRATION_COMPLETED");
        // The account is marked subscriber on the server before authentication, so the account
        // fetched after login carries that type; waitUntil then holds until the cached account
        // shows it.
        server.setAccountType("fay@example.com", "subscriber");
        helper.authenticate(((ApiEnvironment) app).getApiKey(), "fay@example.com", "secret1");
        StandInServer.awaitBroadcast(app, "agi.content.actions.AUTHENTICATION_COMPLETED");
        StandInServer.waitUntil(app, () -> "subscriber".equals(agi.apiclient.content.Account.loadFromCache(app).getType()),
                "user not fetched");

        AccountState state = load();

        assertTrue(state instanceof SubscriberAccountState);
        assertTrue(state.hasAccess(card("1002", false, "card.1002")));
    }
}
