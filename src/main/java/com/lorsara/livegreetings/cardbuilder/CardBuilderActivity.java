/*
 * Adds purchase gating to the base card-builder screen. On create it reads a product id from the
 * intent and loads that catalog item. When the item arrives, it registers promoCallback with the
 * account registry and adds a headless PurchaseFlow fragment that holds a one-off product and a
 * subscription. promoCallback swaps the cardInfo text and sets promoActive from the account state.
 * hasUneditedCover, the option dialogs and onPurchase pass the chosen SKU into the flow, and the
 * PurchaseView callbacks store the returned purchase JSON as purchaseToken, which is kept across
 * recreation through the saved-state bundle.
 */
package com.lorsara.livegreetings.cardbuilder;

import agi.analytics.Event;
import agi.account.AccountState;
import agi.account.OwnedProductsLoader;
import agi.app.account.AccountListenerRegistry;
import agi.app.account.AccountStateListener;
import agi.app.cardbuilder.IntentLauncher;
import agi.app.content.DraftDecorator;
import agi.app.dialog.AlertDialogFragment;
import agi.app.dialog.MessageDialogFragment;
import agi.client.catalog.Product3;
import agi.client.catalog.fetch.CatalogCallbackAdapter;
import agi.client.catalog.fetch.CatalogRepository;
import app.util.Logger2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;

import com.lorsara.livegreetings.R;
import com.lorsara.livegreetings.account.AccountOptionsFragmentDialog;
import com.lorsara.livegreetings.helpers.ActionBarHelper;
import com.lorsara.livegreetings.purchase.ManagedProductBuilder;
import com.lorsara.livegreetings.purchase.Product;
import com.lorsara.livegreetings.purchase.PurchaseAlertDialogFragment;
import com.lorsara.livegreetings.purchase.PurchaseAlertListener;
import com.lorsara.livegreetings.purchase.PurchaseFlow;
import com.lorsara.livegreetings.purchase.PurchaseOptionsDialogFragment;
import com.lorsara.livegreetings.purchase.PurchaseOptionsListener;
import com.lorsara.livegreetings.purchase.PurchaseView;
import com.lorsara.livegreetings.purchase.SubscriptionAccount;
import com.android.vending.billing.util.Purchase;
import com.google.inject.Inject;
import com.google.inject.Provider;

import java.util.ArrayList;

public class CardBuilderActivity extends agi.app.cardbuilder.CardBuilderActivity
        implements PurchaseAlertListener, PurchaseView, PurchaseOptionsListener {
    @Inject private ActionBarHelper mActionBarHelper;
    @Inject Provider<OwnedProductsLoader> mCustomerLoader;
    /**
     * Registry that receives every account-state load in this class and tells promoCallback
     * whether catalogItem is active for the account.
     */
    @Inject AccountListenerRegistry mPurchaseGate;
    /**
     * Stays null until loadCatalogProduct's callback runs, and stays null for good when the intent
     * has no usable product id; the analytics calls and startPurchaseFlow read its id.
     */
    Product3 catalogItem;

    /**
     * Registered for catalogItem in checkEntitlements. Its two branches decide the cardInfo text,
     * which openPreview later forwards, and the promoActive flag read by hasPendingPurchase.
     */
    final AccountStateListener promoCallback = new AccountStateListener() {
        @Override public void onActive() {
            ((TextView) findViewById(R.id.cardInfo))
                    .setText(Html.fromHtml(getText(R.string.info_card).toString()));
            // An active account clears the flag, so hasPendingPurchase then depends only on
            // purchaseToken.
            promoActive = false;
        }

        @Override public void onInactive() {
            ((TextView) findViewById(R.id.cardInfo)).setText(Html
                            .fromHtml(getText(R.string.info_promo_launch).toString()));
            // An inactive account sets the flag, so hasPendingPurchase returns true even with no
            // token; showError also lands here.
            promoActive = true;
        }
    };

    private String purchaseSku;
    private String subscriptionSku;
    private boolean backPressHandled = false;
    /**
     * Field initializers run top to bottom, so this copies purchaseSku while it is still null;
     * onFirstOption or onSecondOption assign the real SKU before onPurchase reads it.
     */
    private String selectedSku = purchaseSku;
    /**
     * Holds the original JSON of the last stored purchase; empty means none has been recorded.
     */
    private String purchaseToken = "";
    boolean promoActive = false;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBarHelper.applyWithTitle(getSupportActionBar(), getString(R.string.app_cb));
        showEntryPointError();
        // Everything that needs catalogItem, including creation of the PurchaseFlow fragment,
        // starts from this call's asynchronous callback.
        loadCatalogProduct();
    }

    @Override public void onResume() {
        super.onResume();
        // Reloads account state on every resume, so entitlement changes made while the screen was
        // away reach the registry and promoCallback.
        mCustomerLoader.get().load(new agi.account.AccountStateListener() {
            @Override public void onAccountState(AccountState accountState) {
                mPurchaseGate.notifyAccountChanged(accountState);
            }
        });
    }

    @Override protected void onAppOpened() {
        // Re-arms the flag, so the next onEntryPointReady after each app open is again only
        // recorded.
        this.backPressHandled = false;
        super.onAppOpened();
    }

    @Override protected void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        // The token is written only when non-empty, so a restore after a purchase-free session
        // leaves purchaseToken at its default "".
        if (!TextUtils.isEmpty(purchaseToken)) {
            state.putString("com.lorsara.livegreetings.cardbuilder.CardBuilderActivity.PURCHASE",
                    purchaseToken);
        }
    }

    @Override public void onRestoreInstanceState(Bundle state) {
        super.onRestoreInstanceState(state);
        if (state.containsKey(
                "com.lorsara.livegreetings.cardbuilder.CardBuilderActivity.PURCHASE")) {
            purchaseToken = state.getString(
                    "com.lorsara.livegreetings.cardbuilder.CardBuilderActivity.PURCHASE");
            // The key is removed once read, so later code handed the same bundle does not see it
            // again.
            state.remove(
                    "com.lorsara.livegreetings.cardbuilder.CardBuilderActivity.PURCHASE");
        }
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                showExitAlert();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        final PurchaseFlow flow = (PurchaseFlow) getSupportFragmentManager()
                .findFragmentByTag("PurchaseFlow");
        // Results for request codes 5 and 6 reach the base class only after account state has
        // reloaded and the registry has been told. All other codes go to the PurchaseFlow first,
        // and reach the base class only when no flow exists or the flow declines them.
        if (requestCode == 5 || requestCode == 6) {
            mCustomerLoader.get().load(new agi.account.AccountStateListener() {
                @Override public void onAccountState(AccountState accountState) {
                    mPurchaseGate.notifyAccountChanged(accountState);
                    CardBuilderActivity.super.onActivityResult(requestCode, resultCode, data);
                }
            });
        } else if (flow == null || !flow.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override protected void bindDraftDecorator(DraftDecorator draftDecorator) {
        super.bindDraftDecorator(draftDecorator);
    }

    private boolean hasPendingPurchase() {
        // Example: with promoActive false and purchaseToken "", this returns false and
        // hasUneditedCover reports true. A stored token or an inactive account makes it true.
        return promoActive || !TextUtils.isEmpty(purchaseToken);
    }

    @Override protected boolean hasUneditedCover() {
        return !hasPendingPurchase();
    }

    @Override protected void onUneditedCover() {
        // Any earlier options dialog is removed in the same transaction that shows the new one,
        // and the back-stack entry lets Back undo the dialog.
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        Fragment prev = getSupportFragmentManager()
                .findFragmentByTag("PurchaseOptionsDialogFragment");
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
        fragmentTransaction.addToBackStack(null);
        final PurchaseFlow flow = (PurchaseFlow) getSupportFragmentManager()
                .findFragmentByTag("PurchaseFlow");
        // Assumes startPurchaseFlow has already added the "PurchaseFlow" fragment; the two prices
        // fill the options dialog.
        final String price1 = flow.getPrice(purchaseSku);
        final String price2 = flow.getPrice(subscriptionSku);
        // The dialog is shown only while isActivityActive reports true.
        boolean hasPrices = isActivityActive();
        if (hasPrices) {
            PurchaseOptionsDialogFragment dialog =
                    PurchaseOptionsDialogFragment.newInstance(price1, price2);
            if (!dialog.isVisible() && !dialog.isAdded()) {
                dialog.show(fragmentTransaction, "PurchaseOptionsDialogFragment");
            }
        }
    }

    final void checkEntitlements() {
        mCustomerLoader.get().load(new agi.account.AccountStateListener() {
            @Override public void onAccountState(final AccountState accountState) {
                // The listener is added inside the load callback and then notified at once, so
                // promoCallback gets its first state right after registration.
                mPurchaseGate.addListener(catalogItem, promoCallback);
                mPurchaseGate.notifyAccountChanged(accountState);
            }
        });
    }

    @Override public void onFirstOption() {
        PurchaseFlow flow = (PurchaseFlow) getSupportFragmentManager().findFragmentByTag("PurchaseFlow");
        // The first option picks the subscription SKU, and onPurchase later starts whatever
        // selectedSku holds. The alert text is the format string with the subscription price.
        selectedSku = subscriptionSku;
        String tag = getString(R.string.title_tour_purchase_subscription);
        showPurchaseAlert(String.format(getString(R.string.sub_explain_tour), flow.getPrice(subscriptionSku)), tag);
    }

    @Override public void onSecondOption() {
        PurchaseFlow flow = (PurchaseFlow) getSupportFragmentManager().findFragmentByTag("PurchaseFlow");
        // The second option picks the one-off card SKU, and its alert shows the card price.
        selectedSku = purchaseSku;
        String tag = getString(R.string.title_tour_purchase);
        showPurchaseAlert(String.format(getString(R.string.prod_explain_tour), flow.getPrice(purchaseSku)), tag);

    }

    private void showPurchaseAlert(String message, String tag) {
        PurchaseAlertDialogFragment dialog = PurchaseAlertDialogFragment.newInstance(message, tag);
        dialog.show(getSupportFragmentManager(), "PurchaseAlertDialogFragment");
    }

    @Override public void onThirdOption() {
        // Dismissing the options dialog only records a cancel event for the catalog item; no
        // purchase state changes.
        mReporter.sendEvent(Event.Category.Purchase, Event.Action.PurchaseCancel, String.valueOf(catalogItem.getId()));

    }

    @Override public void showLoading() {
        AlertDialogFragment.display(getSupportFragmentManager(),
                getString(R.string.title_purchase_retry), getString(R.string.message_purchase_in_progress),
                1002);
    }

    @Override public void hideLoading() {
        MessageDialogFragment.dismissLater(getSupportFragmentManager());
        AlertDialogFragment.display(getSupportFragmentManager(),
                getString(R.string.title_select_product), getString(R.string.message_unable_to_retrieve_products),
                1003);
    }

    @Override public void showProduct(Product p) {
        Logger2.error("Error purchasing product: %s" + p.getSku());
        MessageDialogFragment.dismissLater(getSupportFragmentManager());
    }

    @Override public void showError() {
        AlertDialogFragment.display(getSupportFragmentManager(),
                getString(R.string.title_registration_error),
                getString(R.string.message_network_or_server_error), 1001);
        // Calls promoCallback's inactive branch directly: the promo text returns and promoActive
        // becomes true without an account reload.
        promoCallback.onInactive();
    }

    @Override public void showSuccess() {
        MessageDialogFragment.showIfAbsent(getSupportFragmentManager());
    }

    @Override public void showPurchaseDialog(Purchase result, Product p) {
        // Stores the token before the account reload. The reload then refreshes the registry for
        // catalogItem and closes the dialog tagged "MessageDialogFragment" once state arrives.
        storePurchaseToken(result);
        mCustomerLoader.get().load(new agi.account.AccountStateListener() {
            @Override public void onAccountState(AccountState accountState) {
                mPurchaseGate.refreshAccount(catalogItem, accountState);
                dismissDialog("MessageDialogFragment");
            }
        });
    }

    @Override public void showPurchaseRetry(Purchase p, Product pP) {
        MessageDialogFragment.showIfAbsent(getSupportFragmentManager());
        // Compares against subscriptionSku to pick the analytics action: a subscription event when
        // the subscription was chosen, a card event otherwise.
        if (selectedSku.equals(subscriptionSku)) {
            mReporter.sendEvent(Event.Category.Purchase, Event.Action.PurchaseSubscription, String.valueOf(catalogItem.getId()));
        } else {
            mReporter.sendEvent(Event.Category.Purchase, Event.Action.PurchaseCard, String.valueOf(catalogItem.getId()));
        }

        storePurchaseToken(p);
        mCustomerLoader.get().load(new agi.account.AccountStateListener() {
            @Override public void onAccountState(AccountState accountState) {
                mPurchaseGate.notifyAccountChanged(accountState);
                // The account prompt appears only after the fresh account state has reached the
                // registry.
                showAccountPrompt();
            }
        });
    }

    @Override public void onPurchase() {
        PurchaseFlow flow = (PurchaseFlow) getSupportFragmentManager().findFragmentByTag("PurchaseFlow");
        // Requires a prior option choice and the fragment added by startPurchaseFlow.
        flow.startPurchase(selectedSku);
    }

    final void startPurchaseFlow() {

        // The one-off SKU comes from the launching intent, while the subscription SKU below comes
        // from a string resource.
        purchaseSku = getIntent().getStringExtra("agi.util.PurchaseManager.extra_purchase_sku");
        // The product id and source product both come from catalogItem's id, so the purchase is
        // tied to the card being edited.
        ManagedProductBuilder ammiProduct = (ManagedProductBuilder) ((ManagedProductBuilder) ((ManagedProductBuilder) new ManagedProductBuilder()
                .setSku(purchaseSku))
                .setProductId(catalogItem.getId()))
                .setSourceProduct(Integer.valueOf(catalogItem.getId()).intValue());

        subscriptionSku = getString(R.string.sku_ammi_subscription);
        SubscriptionAccount ammiSubscription = (SubscriptionAccount) ((SubscriptionAccount) ((SubscriptionAccount) new SubscriptionAccount()
                .setSku(subscriptionSku))
                .setSourceProduct(Integer.valueOf(catalogItem.getId()).intValue()))
                .setOfferCode(getString(R.string.subscription_exchange_id));

        // The list holds two entries, the managed card first and the subscription second, and the
        // flow is built from it.
        ArrayList<Product> products = new ArrayList<>();
        products.add(ammiProduct.toManagedProduct());
        products.add(ammiSubscription.toSubscription());

        PurchaseFlow flow = PurchaseFlow.newInstance(products);
        // commit() runs asynchronously, so a lookup by the "PurchaseFlow" tag can return null
        // until the transaction has executed.
        getSupportFragmentManager().beginTransaction().add(flow, "PurchaseFlow").commit();
    }

    private void loadCatalogProduct() {
        // -1 is returned when the extra is missing. Because the check is > -1, id 0 and above load
        // and a missing id skips loading, leaving catalogItem null.
        long productId = getIntent().getLongExtra("agi.app.extras.product_id", -1L);
        if (productId > -1L) {
            new CatalogRepository(this).loadContent(String.valueOf(productId), new CatalogCallbackAdapter() {
                @Override public void onItemSummary(final Product3 libraryProduct) {
                    catalogItem = libraryProduct;
                    // Entitlements are registered before the flow is built, and both need
                    // catalogItem to be set.
                    checkEntitlements();
                    startPurchaseFlow();
                }
            });
        }
    }

    @Override public void onCancel() {
        mReporter.sendEvent(Event.Category.Purchase, Event.Action.PurchaseCancel, String.valueOf(catalogItem.getId()));

        PurchaseFlow flow = (PurchaseFlow) getSupportFragmentManager().findFragmentByTag("PurchaseFlow");
        // The alert's cancel records the event and then tells the flow to drop its pending
        // purchase.
        flow.clearPendingPurchase();
    }

    private void storePurchaseToken(Purchase p) {
        // A null purchase leaves any earlier token in place; a non-empty token makes
        // hasUneditedCover return false.
        if (p != null) {
            this.purchaseToken = p.getOriginalJson();
        }
    }

    @Override public void onEntryPointReady() {
        // The first call is only recorded; later calls go to the base class.
        if (this.backPressHandled) {
            super.onEntryPointReady();
        } else {
            this.backPressHandled = true;
        }
    }

    @Override protected void openPreview(final IntentLauncher launcher) {
        super.openPreview(new IntentLauncher() {
            @Override public void launch(Intent intent) {
                // Forwards the current cardInfo text, either card or promo as promoCallback last
                // set it, as a label extra before the caller's launcher runs.
                intent.putExtra("agi.app.extras.label", ((TextView)findViewById(R.id.cardInfo)).getText());
                launcher.launch(intent);
            }
        });
    }

    @Override protected Fragment createAccountFragment() {
        final Bundle args = new Bundle();
        // The account options dialog is created with its action-bar flag set to false.
        args.putBoolean("AccountOptionsFragmentDialog.HAS_ACTION_BAR_EXTRA", false);
        return AccountOptionsFragmentDialog.create(args);
    }
}
