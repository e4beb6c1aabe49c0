/*
 * Carries the sign-up fields given at construction and, in execute, sends them through a
 * RegistrationProcessor to the URL of the register entry point.
 */
package agi.apiclient.service.tasks;

import agi.apiclient.client.UriFactory;
import agi.apiclient.client.UriFactory.EntryPoint;
import agi.apiclient.processor.RegistrationProcessor;

import android.app.Service;

/**
 * Registers a new user account at the register entry point.
 */
public class RegisterTask extends ServiceTask {
    private final String email;
    private final String firstName;
    private final String lastName;
    private final String password;
    private final String permissions;
    private final String birthday;
    private final String billingAddress;

    public RegisterTask(Service service, String email, String firstName, String lastName, String password,
            String permissions, String birthday, String billingAddress) {
        super(service);
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.password = password;
        this.permissions = permissions;
        this.birthday = birthday;
        this.billingAddress = billingAddress;
    }

    @Override
    protected void execute() {
        // The register entry point's URI is used as built, with no path appended; the app and base
        // URL come from ServiceTask.
        String url = UriFactory.buildEntryPointUriNoPath(getApp(), getBaseUrl(), EntryPoint.REGISTER).toString();
        // A new processor and client are created for each execution, and the API key is passed
        // along with the context.
        new RegistrationProcessor(getContext(), getApiKey(), createClient())
                .register(url, email, firstName, lastName, password, permissions, birthday, billingAddress);
    }
}
