/*
 * Loads address data for one account. Each run builds an AddressProcessor from the context, a
 * fresh client, the account id and the user token. The action string then chooses between the
 * whole address book and a single address detail, and any other action does nothing.
 */
package agi.apiclient.service.tasks;

import agi.apiclient.processor.AddressProcessor;

import android.app.Service;

public class AddressBookTask extends ServiceTask {

	private String action;
	private String accountId;
	private String userToken;
	
	public AddressBookTask(Service service, String userToken, String accountId, String action) {
		super(service);
		this.userToken = userToken;
		this.accountId = accountId;
		this.action = action;
	}

	@Override
	protected void execute() {
        AddressProcessor processor = new AddressProcessor(getContext(), createClient(), getApiKey(), accountId, userToken);
        if ("agi.content.actions.GET_USER_ADDRESS_BOOK".equals(action)) {
        	processor.fetchAddressBook();
        }
        else if ("agi.content.actions.GET_USER_ADDRESS_DETAIL".equals(action)) {
        	processor.fetchAddressDetail();
        }
    }
}
