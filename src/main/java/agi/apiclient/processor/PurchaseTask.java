/*
 * Posts a store purchase to the API on a background thread for a UserProcessor, using that
 * processor's client and token. On the main thread it then cancels the pending purchase in
 * ServiceHelper, broadcasts purchase completion with the product and any error message, and asks
 * OwnedProductsLoader for a forced refresh.
 */
package agi.apiclient.processor;

import agi.account.OwnedProductsLoader;
import agi.account.PurchasableProduct;
import agi.apiclient.ServiceHelper;
import agi.apiclient.client.handler.EmptyResponseHandler;
import agi.apiclient.client.request2.FormPostRequest;
import agi.restclient.response.Response;
import app.validator.NumberParser;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

class PurchaseTask extends AsyncTask<Void, Void, Bundle> {
    final UserProcessor processor;
    private final Context context;
    private final String email;
    private final String password;
    private final PurchasableProduct product;

    public PurchaseTask(UserProcessor userProcessor, Context context, String email, String password, PurchasableProduct product) {
        this.processor = userProcessor;
        this.context = context;
        this.email = email;
        this.password = password;
        this.product = product;
    }

    @Override
    protected Bundle doInBackground(Void... voids) {
        return sendPurchase(voids);
    }

    protected Bundle sendPurchase(Void... voids) {
        Bundle results = new Bundle();
        List<NameValuePair> params = new ArrayList<NameValuePair>(6);
        // With a null product the parameter list stays empty, the request is still posted, and the
        // bundle carries a null product.
        if (product != null) {

            params.add(new BasicNameValuePair("appstore_receipt", product.getJson()));
            params.add(new BasicNameValuePair("appstore_signature", product.getSignature()));
            params.add(new BasicNameValuePair("product_number", product.getProductId()));
            // The price string is parsed by NumberParser and sent in BigDecimal.toString form.
            final BigDecimal price = NumberParser.parseNumber(product.getPrice());
            params.add(new BasicNameValuePair("price", price.toString()));
            // offer_code is left out only when the code equals the empty string.
            if(!"".equals(product.getOfferCode())){
                params.add(new BasicNameValuePair("offer_code", product.getOfferCode()));
            }
            params.add(new BasicNameValuePair("currency", product.getCurrency().getCurrencyCode()));
            // source_product is sent only for positive values; zero or negative means none.
            if(product.getSourceProduct()>0) {
                params.add(new BasicNameValuePair("source_product", Integer.toString(product.getSourceProduct())));
            }
        }
        // The password argument holds the access token that UserProcessor.purchaseProduct passed
        // in.
        Response response = new FormPostRequest(processor.getClient(), processor.token, this.email, params, new EmptyResponseHandler(processor.getContext()), password).execute();
        // The product is always returned; ERROR_MESSAGE is added only when the response failed.
        results.putParcelable("agi.content.extras.PRODUCT", product);
        if (!response.isSuccessful()) {
            results.putString("agi.content.extras.ERROR_MESSAGE", response.getText());
        }
        return results;
    }

    @Override
    protected void onPostExecute(Bundle result) {
        deliverResult(result);
    }

    protected void deliverResult(Bundle results) {
        // Cancels the pending purchase before broadcasting, so receivers of the completion action
        // see no purchase still pending.
        ServiceHelper.getInstance(context.getApplicationContext()).cancelPurchase(product);
        processor.sendBroadcast2("agi.content.actions.ACTION_PURCHASE_PRODUCT_COMPLETE", results);
        // ask the owned products loader to refresh
        OwnedProductsLoader.requestForceRefresh();
    }
}
