/*
 * Helpers for subclasses that turn a Response body into a JSONObject and test status codes.
 */
package agi.restclient.json;

import agi.restclient.response.Response;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonResponseParser {
    /**
     * Parse failures are printed and swallowed, so an empty or non-JSON body gives an empty
     * JSONObject instead of an exception.
     */
    public JSONObject parseJson(Response response) {
        JSONObject json = new JSONObject();

        try {
            json = new JSONObject(response.getResponseBody2());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Only 200 counts here, so 201 or 204 return false, while Response.isSuccessful accepts 200 to
     * 399.
     */
    public boolean isOkStatus(int statusCode) {
        boolean isOk = false;

        switch (statusCode) {
        case 200:
            isOk = true;
            break;
        default:
            break;
        }

        return isOk;
    }
}
