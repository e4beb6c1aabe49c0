/*
 * Each run creates an AuthenticationProcessor with a fresh client and calls logout; the task does
 * no other work.
 */
package agi.apiclient.service.tasks;

import agi.apiclient.processor.AuthenticationProcessor;

import android.app.Service;

public class SyncTask extends ServiceTask {

    public SyncTask(Service service) {
        super(service);
    }

    @Override
    protected void execute() {
        new AuthenticationProcessor(getContext(), createClient()).logout();
    }
}
