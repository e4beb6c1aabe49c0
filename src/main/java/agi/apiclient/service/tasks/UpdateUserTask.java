/*
 * Holds a user's id, profile fields and token, and in execute sends them through a UserProcessor
 * to a URL made from the user entry point plus the id.
 */
package agi.apiclient.service.tasks;

import agi.apiclient.client.UriFactory;
import agi.apiclient.client.UriFactory.EntryPoint;
import agi.apiclient.processor.UserProcessor;
import agi.apiclient.processor.UserProcessorDelegate;

import android.app.Service;
import android.net.Uri;

/**
 * Sends the supplied profile fields of a user to <user entry point>/<user id>.
 */
public class UpdateUserTask extends ServiceTask {
    private final String userId;
    private final String email;
    private final String firstName;
    private final String lastName;
    private final String password;
    private final String birthday;
    private final String billingAddress;
    private final String token;

    public UpdateUserTask(Service service, String userId, String email, String firstName, String lastName,
            String password, String birthday, String billingAddress, String token) {
        super(service);
        this.userId = userId;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.password = password;
        this.birthday = birthday;
        this.billingAddress = billingAddress;
        this.token = token;
    }

    @Override
    protected void execute() {
        // buildUpon gives a new builder, so appending the id leaves the factory's URI unchanged.
        final Uri.Builder builder = UriFactory.buildEntryPointUriNoPath(getApp(), getBaseUrl(), EntryPoint.USER)
            .buildUpon();
        // appendPath encodes the id as one path segment; for id 42 the URL becomes <user entry
        // point>/42.
        builder.appendPath(userId);
        // The token goes to updateUser with the fields; a new client and UserProcessorDelegate are
        // created per run.
        new UserProcessor(getContext(), createClient(), new UserProcessorDelegate(getContext()))
                .updateUser(builder.build().toString(), email, firstName, lastName, password, birthday, billingAddress, token);
    }
}
