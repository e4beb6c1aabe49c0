/*
 * A form POST that logs in with a username and password and asks for a token response.
 */
package agi.apiclient.client.request2;

import agi.restclient.Requestor;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.ResponseHandler;
import org.apache.http.message.BasicNameValuePair;

public class LoginRequest extends FormPostRequest {    
    public LoginRequest(Requestor requestor, String clientId, String url, String username, String password, ResponseHandler handler) {
        // clientId and url fill FormPostRequest's url and path arguments, in that order.
        super(requestor, clientId, url, createLoginParams(username, password), handler);
    }

    /**
     * Builds a new list of three pairs: username, password and response_type=token. The list is in
     * that order, and null values go in as they are.
     */
    private static List<NameValuePair> createLoginParams(String username, String password) {
        List<NameValuePair> loginParams = new ArrayList<NameValuePair>();
        loginParams.add(new BasicNameValuePair("username", username));
        loginParams.add(new BasicNameValuePair("password", password));
        loginParams.add(new BasicNameValuePair("response_type", "token"));
        return loginParams;
    }
}
