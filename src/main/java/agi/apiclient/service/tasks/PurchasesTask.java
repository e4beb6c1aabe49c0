/*
 * The constructor reads the token and the purchasable product from the start extras. At run time,
 * the task builds the purchase URL from the USER entry point and the cached account, then hands
 * the URL, token and product to UserProcessor.purchaseProduct.
 */
package agi.apiclient.service.tasks;

import agi.account.PurchasableProduct;
import agi.apiclient.client.UriFactory;
import agi.apiclient.client.UriFactory.EntryPoint;
import agi.apiclient.content.Account;
import agi.apiclient.processor.UserProcessor;

import android.app.Service;
import android.net.Uri;
import android.os.Bundle;

/**
 * Posts a product purchase for the cached account.
 */
public class PurchasesTask extends ServiceTask {

    private final String token;
    private PurchasableProduct product;

    public PurchasesTask(Service service, final Bundle extras) {
        super(service);
        // The extras bundle must not be null; a missing key leaves the token or the product null.
        token = extras.getString("agi.content.extras.Token");
        product = extras.getParcelable("agi.content.extras.PRODUCT");
    }

    @Override
    protected void execute() {
        final Uri.Builder builder = UriFactory.buildEntryPointUriNoPath(getApp(), getBaseUrl(), EntryPoint.USER)
            .buildUpon();

        final Account account = Account.loadFromCache(getContext());
        // Adds two path segments, the account id and then "purchases"; for example, account id 7
        // ends the path in /7/purchases. A cached account must exist.
        builder.appendPath(account.getId());
        builder.appendPath("purchases");

        final UserProcessor processor = new UserProcessor(getContext(), createClient());
        processor.purchaseProduct(builder.build().toString(), getApiKey(), token, product);
    }
}
