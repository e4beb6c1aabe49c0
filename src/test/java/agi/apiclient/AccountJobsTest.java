package agi.apiclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import agi.apiclient.content.Account;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.android.vending.billing.util.IabHelper;
import com.android.vending.billing.util.Purchase;
import com.lorsara.livegreetings.purchase.ManagedProductBuilder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private Application app;
    private ServiceHelper helper;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // start sets ServiceHelper.instance to null, so the helper has to be fetched after this
        // call; getInstance then builds a fresh one bound to the running server.
        StandInServer.start(app);
        helper = ServiceHelper.getInstance(app);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
        // recordPurchase installs a purchase on IabHelper, and clearing it here keeps that
        // purchase out of later tests.
        IabHelper.setTestPurchase(null);
    }

    @Test
    public void registerSignInAndFetchUser() throws Exception {
        helper.registerUser("ann@example.com", "Ann", "Lee", "secret1", null, null);
        Intent registered = StandInServer.awaitBroadcast(app, "agi.content.actions.REGISTRATION_COMPLETED");
        // The registration broadcast carries the new user's resource URL, which lies under
        // /simple/user/.
        assertTrue(registered.getStringExtra("agi.content.extras.Url").contains("/simple/user/"));

        // getApiKey supplies the API base URL; the same value prefixes the server paths built
        // later in these tests.
        helper.authenticate(((ApiEnvironment) app).getApiKey(), "ann@example.com", "secret1");
        Intent signedIn = StandInServer.awaitBroadcast(app, "agi.content.actions.AUTHENTICATION_COMPLETED");
        assertNull(signedIn.getStringExtra("agi.content.extras.ERROR_MESSAGE"));
        assertNotNull(helper.getAuthToken());

        // No fetch is requested here; the user fetch follows sign-in on its own, and the cache is
        // read only after its broadcast has arrived.
        StandInServer.awaitBroadcast(app, "agi.content.actions.GET_USER_COMPLETED");
        Account account = Account.loadFromCache(app);
        assertEquals("ann@example.com", account.getEmail());
        assertTrue(account.getOutbox().contains("/outbox?"));
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        // This address was never registered, so the server answers 403, and the status extra
        // carries that code.
        helper.authenticate(((ApiEnvironment) app).getApiKey(), "nobody@example.com", "wrong");
        Intent signedIn = StandInServer.awaitBroadcast(app, "agi.content.actions.AUTHENTICATION_COMPLETED");
        assertEquals(403, signedIn.getIntExtra("agi.content.extras.STATUS", 0));
        assertFalse(helper.hasSession());
    }

    @Test
    public void updateProfileField() throws Exception {
        // signIn registers, authenticates and waits for two user fetches, so the account has an id
        // and a token is held.
        Account account = StandInServer.signIn(app, "bob@example.com");

        // Only the second argument is set; the check below covers just the stored first_name.
        helper.updateUser(account.getId(), null, "Robert", null, null, null, null);
        Intent updated = StandInServer.awaitBroadcast(app, "agi.content.actions.UPDATE_USER_COMPLETED");

        assertFalse(updated.hasExtra("agi.content.extras.ERROR_MESSAGE"));
        // The user resource is read straight from the server, with the session token as the
        // oauth_token query parameter, to see what was stored.
        String user = ((ApiEnvironment) app).getApiKey() + "/simple/user/" + account.getId()
                + "?oauth_token=" + helper.getAuthToken();
        assertEquals("Robert", StandInServer.get(user).getJSONObject("item").getString("first_name"));
    }

    @Test
    public void logOutForgetsTheSession() throws Exception {
        StandInServer.signIn(app, "cat@example.com");

        Account.clearSession(app);
        // The action name is matched exactly as the app broadcasts it on logout.
        StandInServer.awaitBroadcast(app, "agi.content.actions.LOGOUT_COMPELTE");

        assertFalse(helper.hasSession());
        // After logout the cached account's id is the empty string.
        assertEquals("", Account.loadFromCache(app).getId());
    }

    @Test
    public void recordPurchase() throws Exception {
        Account account = StandInServer.signIn(app, "dan@example.com");
        // The purchase given here is what the purchase flow below hands back to its listener in
        // bought[0].
        IabHelper.setTestPurchase(new Purchase(IabHelper.ITEM_TYPE_INAPP,
                "{\"orderId\":\"GPA.1\",\"productId\":\"card.1002\",\"purchaseToken\":\"t1\"}", "signature1"));
        IabHelper billing = new IabHelper(app, "key");
        billing.startSetup(result -> { });
        // Idling the main looper runs the setup callback before the purchase flow is launched.
        shadowOf(Looper.getMainLooper()).idle();
        Purchase[] bought = new Purchase[1];
        // A one-slot array lets the lambda hand the purchase out, since a lambda cannot assign a
        // local variable.
        billing.launchPurchaseFlow(null, "card.1002", 1, (result, purchase) -> bought[0] = purchase);
        shadowOf(Looper.getMainLooper()).idle();

        ManagedProductBuilder product = new ManagedProductBuilder();
        // The product id "1002" is numeric while the SKU is "card.1002"; the server later lists
        // the owned product as the integer 1002.
        product.setProductId("1002").setPrice("0.99").setSku(bought[0].getSku())
                .setJson(bought[0].getOriginalJson()).setSignature(bought[0].getSignature());
        account.addPurchase(product.toManagedProduct());
        Intent done = StandInServer.awaitBroadcast(app, "agi.content.actions.ACTION_PURCHASE_PRODUCT_COMPLETE");

        assertNull(done.getStringExtra("agi.content.extras.ERROR_MESSAGE"));
        String owned = ((ApiEnvironment) app).getApiKey() + "/simple/user/" + account.getId()
                + "/purchases/owned-products";
        // The first owned-product entry on the server must be 1002, matching the product id
        // recorded above.
        assertEquals(1002, StandInServer.get(owned).getJSONArray("items").getInt(0));
    }
}
