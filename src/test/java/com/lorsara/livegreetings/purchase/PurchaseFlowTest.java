/*
 * Runs a full in-app card purchase under Robolectric. A user is signed in on StandInServer, the
 * card builder is opened for product 1002 with its SKU, and the test waits until the PurchaseFlow
 * fragment reports the store price. A test purchase is registered on IabHelper. Then the account
 * prompt, the buy row of the options dialog and the alert's positive button are clicked in that
 * order. The server's owned-products list is polled until it holds the product. setUp starts the
 * server; tearDown stops it and clears the test purchase so it does not carry into other tests.
 */
package com.lorsara.livegreetings.purchase;

import static org.junit.Assert.assertEquals;

import agi.apiclient.ApiEnvironment;
import agi.apiclient.StandInServer;
import agi.apiclient.content.Account;
import agi.app.AgiAppIntent;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.vending.billing.util.IabHelper;
import com.android.vending.billing.util.Purchase;
import com.lorsara.livegreetings.R;
import com.lorsara.livegreetings.account.Users;
import com.lorsara.livegreetings.cardbuilder.CardBuilderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PurchaseFlowTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StandInServer.start(app);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
        IabHelper.setTestPurchase(null);
    }

    @Test
    public void aBoughtCardIsRecordedOnTheServer() throws Exception {
        // Settling after sign-in comes before Account.loadFromCache, whose id later builds the
        // owned-products path.
        Users.settle(app);
        StandInServer.signIn(app, "gil@example.com");
        Users.settle(app);
        Account account = Account.loadFromCache(app);
        Intent intent = new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.EDIT_CARD));
        // The id and SKU must agree: 1002 is the value looked for in the owned list, and card.1002
        // is the price lookup key and the test purchase's productId.
        intent.putExtra("agi.app.extras.product_id", 1002L);
        intent.putExtra("agi.util.PurchaseManager.extra_purchase_sku", "card.1002");
        CardBuilderActivity builder = Robolectric.buildActivity(CardBuilderActivity.class, intent).setup().get();

        PurchaseFlow[] flow = new PurchaseFlow[1];
        // The flow fragment is looked up again on each poll, as it may be added after setup; the
        // lambda stores it in the one-element array for later lines.
        StandInServer.waitUntil(app, () -> {
            flow[0] = (PurchaseFlow) builder.getSupportFragmentManager().findFragmentByTag("PurchaseFlow");
            // ManagedProduct shows its own default until the store's details arrive
            return flow[0] != null && "$0.99".equals(flow[0].getPrice("card.1002"));
        }, "no prices");
        assertEquals("$0.99", flow[0].getPrice("card.1002"));

        // Registered before the buy click; its productId matches the SKU passed to the builder.
        IabHelper.setTestPurchase(new Purchase(IabHelper.ITEM_TYPE_INAPP,
                "{\"orderId\":\"GPA.7\",\"productId\":\"card.1002\",\"purchaseToken\":\"t7\"}", "signature7"));
        // Send's account check offers the options; the card's button, under the card's price, then
        // the explanation alert's confirmation.
        builder.showAccountPrompt();
        // Idling runs the posted dialog transaction so the options fragment can be found by its
        // tag.
        shadowOf(Looper.getMainLooper()).idle();
        View options = ((DialogFragment) builder.getSupportFragmentManager()
                .findFragmentByTag("PurchaseOptionsDialogFragment")).getView();
        // The price label's parent is the options list; rows are then found by their text, not by
        // a fixed position, and every child up to the buy row is cast to TextView.
        ViewGroup list = (ViewGroup) options.findViewById(R.id.item_price).getParent();
        int buy = 0;
        while (!"Buy this card".equals(((TextView) list.getChildAt(buy)).getText().toString())) {
            buy++;
        }
        // The row just above the buy button must be the card's price line, showing the price
        // awaited earlier.
        assertEquals("This card: $0.99", ((TextView) list.getChildAt(buy - 1)).getText().toString());
        list.getChildAt(buy).performClick();
        // Idling shows the alert fragment that the buy click added.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment alert = (DialogFragment) builder.getSupportFragmentManager()
                .findFragmentByTag("PurchaseAlertDialogFragment");
        ((AlertDialog) alert.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The owned-products path joins the app's API key, the account id and a fixed suffix.
        String owned = ((ApiEnvironment) app).getApiKey() + "/simple/user/" + account.getId()
                + "/purchases/owned-products";
        // Errors inside the poll are rethrown as AssertionError, because the lambda cannot throw
        // checked exceptions.
        StandInServer.waitUntil(app, () -> {
            try {
                org.json.JSONObject items = StandInServer.get(owned);
                return items != null && items.getJSONArray("items").length() > 0;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, "purchase not recorded " + owned);
        // Once the list is non-empty, its first item must be the product id 1002.
        assertEquals(1002, StandInServer.get(owned).getJSONArray("items").getInt(0));
    }
}
