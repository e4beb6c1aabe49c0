/*
 * Response subtype carrying the Account built by AccountResponseHandler; the account stays null
 * when none was set, as with an expired password.
 */
package agi.apiclient.client.response;

import agi.apiclient.content.Account;
import agi.restclient.response.Response;

import org.apache.http.HttpResponse;

public class AccountResponse extends Response {
	private Account account;

	public AccountResponse(HttpResponse response) {
		super(response);
	}

	public Account getAccount() {
		return account;
	}

	public AccountResponse setAccount(Account account) {
		this.account = account;
		return this;
	}
}
