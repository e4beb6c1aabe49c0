/*
 * Turns an HTTP reply into an AccountResponse. It first runs the base handler's shared status and
 * JSON checks, then builds an Account from the body. If the account is flagged with an expired
 * password, the stored session is cleared and the response carries a fixed text and url value
 * instead of an account.
 */
package agi.apiclient.client.handler;

import agi.apiclient.client.response.AccountResponse;
import agi.apiclient.content.Account;
import agi.restclient.response.Response;

import android.content.Context;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;
import org.json.JSONObject;

public class AccountResponseHandler extends BaseResponseHandler implements ResponseHandler<AccountResponse> {

	public AccountResponseHandler(Context context) {
		super(context);
	}

	@Override
	public AccountResponse handleResponse(HttpResponse response) {
		return fetchAccount(response);
	}

	public AccountResponse fetchAccount(HttpResponse response) {
		AccountResponse resp = new AccountResponse(response);
		resp = (AccountResponse) processResponse(resp);
		return resp;
	}

	@Override
	protected Response handleJson(Response resp, JSONObject json) {
		if (json == null) {
			resp = failGeneric(resp);
		} else {
			AccountResponse accountResp = (AccountResponse) resp;
			Account account = Account.fromJson(getContext(), json);
			// The expired branch never calls setAccount, so getAccount() returns null on this
			// path.
			if (account.isPasswordExpired()) {
				Account.clearSession(getContext());
				accountResp.setText("Password Expired");
				accountResp.setUrl("CustomerPasswordExpired");
			} else {
				resp = accountResp.setAccount(account);
			}
		}
		return resp;
	}
}
