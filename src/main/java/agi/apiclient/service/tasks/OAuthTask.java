/*
 * Authenticates a user with a username and password through AuthenticationProcessor. Unlike the
 * tasks that use getBaseUrl, this task builds its entry-point URL from the host passed to the
 * constructor, so that host decides where the request goes.
 */
package agi.apiclient.service.tasks;

import agi.apiclient.client.UriFactory;
import agi.apiclient.client.UriFactory.EntryPoint;
import agi.apiclient.processor.AuthenticationProcessor;

import android.app.Service;

public class OAuthTask extends ServiceTask {

    private final String host;
    private final String username;
    private final String password;

    public OAuthTask(Service service, String host, String username, String password) {
        super(service);
        this.host = host;
        this.username = username;
        this.password = password;
    }

    @Override
    protected void execute() {
        // The OAuth entry point is built from host, and the request carries username and
        // password.
        new AuthenticationProcessor(getContext(), createClient()).authenticate( //
                UriFactory.buildEntryPointUriNoPath(getApp(), host, EntryPoint.OAUTH).toString(), getApiKey(),
                username, password);
    }
}
