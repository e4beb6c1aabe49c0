/*
 * Runs user-account calls against the API: login through a token request, profile updates through
 * a body post, and purchases handed to a PurchaseTask. loginUser reports pending, result or error
 * through a UserProcessorDelegate, while updateUser and purchaseProduct broadcast their pending
 * and completed actions themselves. The token field is set only by the four-argument constructor
 * and is passed as the processor token to update and purchase requests; with the other
 * constructors it stays null.
 */
package agi.apiclient.processor;

import agi.account.PurchasableProduct;
import agi.apiclient.ServiceHelper;
import agi.apiclient.client.handler.AccountResponseHandler;
import agi.apiclient.client.handler.ErrorResponseHandler;
import agi.apiclient.client.request2.BodyPostRequest;
import agi.apiclient.client.request2.TokenRequest;
import agi.apiclient.client.response.AccountResponse;
import agi.apiclient.content.Account;
import agi.restclient.Requestor;
import agi.restclient.base.ProviderAccessor;
import agi.restclient.response.Response;
import app.util.Logger2;
import app.util.NetworkUtil;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Communicates with the backend API to manage user data.
 */
public class UserProcessor extends ProviderAccessor {
    /**
     * The two-argument constructor creates a default delegate on the same context; the others take
     * one from the caller.
     */
    UserProcessorDelegate delegate;
    String token;

    public UserProcessor(Context context, Requestor apiClient) {
        super(context, apiClient);
        delegate = new UserProcessorDelegate(context);
    }

    public UserProcessor(Context context, Requestor apiClient, UserProcessorDelegate delegate) {
        super(context, apiClient);
        this.delegate = delegate;
    }

    public UserProcessor(Context context, String token, Requestor apiClient, UserProcessorDelegate delegate) {
        this(context, apiClient, delegate);
        this.token = token;
    }

    /**
     * Fetches a fresh set of account information for the completion of login.
     * If an error occurs, reports it through the delegate, which logs out on a 401 status.
     */
    public void loginUser(String email, String password, String onReady) {
        // Runs synchronously on the caller's thread; the pending broadcast is sent first, and a
        // blank onReady token ends with a 400 error from haltMissingToken without any request.
        delegate.sendGetUserPending();
        if (isBlank(onReady)) {
            haltMissingToken();
        }
        else {
            Response response = createLoginRequest(email, password, onReady).execute();
            // Any non-null response text is treated as an error; only a response with null text is
            // cast to AccountResponse and its account saved.
            if (response.getText() != null) {
                delegate.sendError(response.getStatusCode2(), response.getText());
            }
            else {
                Account account = ((AccountResponse) response).getAccount();
                delegate.onUserLoaded(account);
            }
        }
    }

    /**
     * Runs synchronously; notifyIfNoNetwork does not stop the request. The field token and the
     * token parameter are both passed to BodyPostRequest, and accessSecret goes in as its last
     * argument.
     */
    public final void updateUser(String token, String email, String firstName, String lastName, String password, String birthday, String address, String accessSecret) {
        NetworkUtil.notifyIfNoNetwork(getContext().getApplicationContext());

        ServiceHelper serviceHelper = ServiceHelper.getInstance(getContext().getApplicationContext());
        Bundle results = new Bundle();
        broadcast("agi.content.actions.UPDATE_USER_PENDING");

        Response response = createUpdateRequest(token, email, firstName, lastName, password, birthday, address, accessSecret).execute();

        if (!response.isSuccessful()) {
            Logger2.error("Error: " + response.getText());
            // The status text is stored under ERROR_MESSAGE, then the put of the response body
            // below replaces it under the same key, so receivers read the body; ERROR_TYPE carries
            // the response URL.
            if (response.getStatusText() != null)
                results.putString("agi.content.extras.ERROR_MESSAGE", response.getStatusText());
            if (response.getUrl() != null)
                results.putString("agi.content.extras.ERROR_TYPE", response.getUrl());
            results.putString("agi.content.extras.ERROR_MESSAGE", response.getResponseBody2());
            results.putInt("agi.content.extras.STATUS", response.getStatusCode2());
        }
        // The request is cancelled in ServiceHelper and the completed action broadcast on success
        // and failure alike; on success the bundle is empty.
        serviceHelper.cancelUpdateUser();
        sendBroadcast2("agi.content.actions.UPDATE_USER_COMPLETED", results);
    }

    /**
     * Returns right away; PurchaseTask posts in the background and broadcasts completion. The
     * accessToken is handed to the task as its password.
     */
    public void purchaseProduct(String email, String notify, String accessToken, PurchasableProduct product){
        NetworkUtil.notifyIfNoNetwork(getContext().getApplicationContext());
        broadcast("agi.content.actions.ACTION_PURCHASE_PRODUCT_PENDING");
        PurchaseTask purchaseTask = new PurchaseTask(this, getContext(), email, accessToken, product);
        purchaseTask.execute();
    }

    private boolean isBlank(String string) {
        return string == null || "".equals(string);
    }

    private void haltMissingToken() {
        delegate.sendError(400, "Request halted: MissingRequiredParameter oauth_token");
    }

    /**
     * Protected so a subclass can supply a different login request.
     */
    protected TokenRequest createLoginRequest(String email, String password, String accessToken) {
        return new TokenRequest(getClient(), password, email,
                new AccountResponseHandler(getContext()), accessToken);
    }

    private BodyPostRequest createUpdateRequest(String token, String email, String firstName, String lastName, String password, String birthday, String address, String accessSecret) {
        List<NameValuePair> params = buildUserParams(email, firstName, lastName, password, birthday, address);
        return new BodyPostRequest(getClient(), this.token, token, params, new ErrorResponseHandler(getContext()), accessSecret);
    }

    /**
     * Null arguments are left out of the list; empty birthday and address strings are left out
     * too.
     */
    List<NameValuePair> buildUserParams(String email, String firstName, String lastName, String password, String birthday, String address) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        String[] bday;

        if (email != null) {
            params.add(new BasicNameValuePair("email", email));
        }
        if (firstName != null) {
            params.add(new BasicNameValuePair("first_name", firstName));
        }
        if (lastName!=null) {
            params.add(new BasicNameValuePair("last_name", lastName));
        }
        if (password != null) {
            params.add(new BasicNameValuePair("password", password));
        }
        // The birthday must have at least two slash-separated parts, month first: "7/4/1990" sends
        // birth_month "7", birth_day "4" and birthday "7/4/1990".
        if (birthday != null && birthday.length() > 0) {
            bday = birthday.split("/");
            String month = bday[0], day = bday[1];
            params.add(new BasicNameValuePair("birth_day", day));
            params.add(new BasicNameValuePair("birth_month", month));
            params.add(new BasicNameValuePair("birthday", birthday));
        }
        // The whole address string goes as billing_address; if it parses as JSON with a "zip" key,
        // e.g. {"zip":"12345"}, zip_code "12345" is added too, otherwise only billing_address is
        // sent.
        if (address != null && address.length() > 0) {
            params.add(new BasicNameValuePair("billing_address", address));
            try {
                JSONObject jsonAddress = new JSONObject(address);
                if (jsonAddress.has("zip")) {
                    params.add(new BasicNameValuePair("zip_code", jsonAddress.getString("zip")));
                }
            } catch (JSONException ignored) {//no zip to submit
            }
        }
        return params;
    }
}
