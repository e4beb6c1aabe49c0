/*
 * Registers a user. Each run passes the email, user name and password to a new
 * SaveContactProcessor with a fresh client and calls saveContact, which does all of the work.
 */
package agi.apiclient.service.tasks;

import agi.apiclient.processor.SaveContactProcessor;

import android.app.Service;

public class RegistrationTask extends ServiceTask {
    String userName;
    String email;
    String password;

    public RegistrationTask(Service service, String userName, String email, String password) {
        super(service);
        this.userName = userName;
        this.email = email;
        this.password = password;
    }

    @Override
    protected void execute() {
        new SaveContactProcessor(getContext(), createClient(), getApiKey(), email, userName, password).saveContact();
    }
}
