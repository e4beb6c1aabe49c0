/*
 * Sends a draft to the API on a background thread and hands the outcome back to a
 * DraftSendDelegate on the main thread. sendDraft builds a JSON body from the draft, sets it on
 * the client and posts it with JsonPostRequest. On success the returned card location becomes the
 * draft's commit URL, the draft is saved, and the ServiceHelper is told the pickup URL and card. A
 * response whose error message contains "block" goes to sendDraftNoCard; any other failure, or a
 * null body, stores an error message in the bundle and calls sendDraftDefault.
 */
package agi.apiclient.processor;

import agi.apiclient.ServiceHelper;
import agi.apiclient.client.ApiRequest;
import agi.apiclient.client.request2.JsonPostRequest;
import agi.apiclient.client.response.CardSendResponse;
import agi.apiclient.content.Draft;
import agi.restclient.response.Response;
import app.util.Logger2;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class DraftSendTask extends AsyncTask<Void, Void, Bundle> {
    private final Context context;
    private final Draft draft;
    private final ApiRequest client;
    private DraftSendDelegate delegate;

    /**
     * The context, draft and client references are read from the delegate once, here, and the task
     * uses those references for its whole run.
     */
    public DraftSendTask(DraftSendDelegate delegate) {
        this.delegate = delegate;
        this.context = delegate.getContext();
        this.draft = delegate.getDraft();
        this.client = delegate.getApiClient();
    }

    @Override
    protected Bundle doInBackground(Void... voids) {
        return sendDraft(voids);
    }

    /**
     * Runs on the background thread; the returned bundle is empty unless an error message was
     * stored under the ERROR_MESSAGE key.
     */
    protected Bundle sendDraft(Void... voids) {
        Bundle results = new Bundle();
        JSONObject body = draftToJson(draft);

        if (body == null) {
            results.putString("agi.content.extras.ERROR_MESSAGE", "Could not create JSON from draft.");
            delegate.getApiManager().sendDraftDefault();
        } else {
            // The body has to be set on the client before JsonPostRequest is built from it,
            // because the request takes the client as its only input.
            client.setParams(body);
            Response response = new JsonPostRequest(client).execute();
            ServiceHelper serviceHelper = delegate.getApiManager();
            if (response.isSuccessful()) {
                // A successful response is cast to CardSendResponse; its location header value
                // serves both as the commit URL saved on the draft and as the card id passed to
                // sendDraftWithImages.
                CardSendResponse cardResponse = (CardSendResponse) response;
                Uri cardId = Uri.parse(cardResponse.getLocation());
                draft.setCommitUrl(cardId);
                draft.saveDraft(context.getApplicationContext());
                
                // prefer the checkout URL, then the short pickup URL, then the pickup URL
                String pickupUrl;
                if (cardResponse.getCheckoutUrl() != null) {
                    pickupUrl = cardResponse.getCheckoutUrl();
                }
                else if (cardResponse.getShortPickupUrl() != null) {
                    pickupUrl = cardResponse.getShortPickupUrl();
                }
                else {
                    pickupUrl = cardResponse.getPickupUrl();
                }
                Logger2.debug("Response: success:" + pickupUrl);
                serviceHelper.sendDraftWithImages(Uri.parse(pickupUrl), cardId);
                serviceHelper.sendCardDraft(cardResponse.getCard());
            } else if (isBlocked(response)) {
                Logger2.debug("Response: block send.");
                serviceHelper.sendDraftNoCard();
            } else {
                Logger2.error("Response: error.");
                results.putString("agi.content.extras.ERROR_MESSAGE", response.getText());
                serviceHelper.sendDraftDefault();
            }
        }
        return results;
    }

    /**
     * Builds the request body from the draft fields; delivery_date is added only for a parseable
     * future date, reformatted, so "3/15/2030" is sent as "2030-03-15". If a put throws
     * JSONException, the object filled so far is still returned, not null.
     */
    private JSONObject draftToJson(Draft draft) {
        JSONObject body = null;
        try {
            body = new JSONObject();
            body.put("sender", draft.getSender());
            body.put("recipients", draft.getRecipients());
            body.put("product_number", draft.getProductNumber());
            body.put("personalizations", draft.getPersonalizations());
            if (draft.getDeliveryDate() != null) {
                if (isFutureDate(draft.getDeliveryDate())) {
                    String formattedDate = formatDeliveryDate(draft.getDeliveryDate());
                    // An empty string means formatDeliveryDate could not parse the date, so the
                    // key is left out.
                    if (formattedDate.length() != 0) {
                        body.put("delivery_date", formattedDate);
                    }
                }
            }
            // The store receipt's original JSON and signature are sent only when the draft carries
            // a receipt.
            if (draft.getReceipt() != null) {
                body.put("appstore_receipt", draft.getReceipt().getOriginalJson());
                body.put("appstore_signature", draft.getReceipt().getSignature());
            }
            // cc_sender is sent as the text "true" or "false", not as a JSON boolean.
            body.put("cc_sender", Boolean.toString(draft.isCcSender()));
            Logger2.debug("Draft.SHOULD_CC_SENDER: " + Boolean.toString(draft.isCcSender()));
        } catch (JSONException e) {
            Logger2.error("Could not create JSON body: " + e.getMessage());
        }
        return body;
    }

    @Override
    protected void onPostExecute(Bundle result) {
        // onPostExecute runs on the main thread, so the delegate receives the bundle there.
        deliverResult(result);
    }

    protected void deliverResult(Bundle results) {
        delegate.deliverResult(results);
    }

    /**
     * Example: a body {"error":{"message":"Sender is blocked"}} yields "Sender is blocked", which
     * contains "block", so the result is true; an empty body gives false.
     */
    boolean isBlocked(Response response) {
        String error = extractErrorMessage(response);
        boolean blocked;
        if (error.equals("")) {
            blocked = false;
        } else {
            blocked = error.contains("block");
        }
        return blocked;
    }

    /**
     * Returns the message found at error.message in a JSON body. A body that is empty, not JSON,
     * has no "error" key, or whose "error" is not an object is returned as the raw text.
     */
    String extractErrorMessage(Response response) {
        String message = response.getText();

        if (message.equals("")) {
            return message;
        }
        try {
            JSONObject json = new JSONObject(message);

            if (json.has("error")) {
                json = json.getJSONObject("error");
                if (json.has("message")) {
                    message = json.getString("message");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return message;
    }

    /**
     * Converts M/d/yyyy to yyyy-MM-dd using the default locale and time zone, e.g. "7/4/2030" to
     * "2030-07-04"; on a ParseException it returns an empty string.
     */
    private String formatDeliveryDate(String date) {
        DateFormat parser = new SimpleDateFormat("M/d/yyyy");
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = "";
        try {
            formattedDate = formatter.format(parser.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    /**
     * Determines whether the given date is in the future.
     *
     * @param date the date in M/d/yyyy format.
     * @return true if the date lies after now; false otherwise or if it cannot be parsed.
     */
    private boolean isFutureDate(String date) {
        Date futureDate;
        Date currentDate = new Date();
        DateFormat formatter = new SimpleDateFormat("M/d/yyyy");

        try {
            futureDate = formatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            futureDate = new Date();
        }
        // The parsed date is midnight at the start of that day, so today's date is earlier than
        // now and counts as not in the future, which keeps delivery_date out of the body.
        boolean isFutureDate = futureDate.getTime() > currentDate.getTime();

        return isFutureDate;
    }
}
