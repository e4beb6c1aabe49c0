/*
 * Supplies a DraftSendTask with its context, draft, request client and service helper, and
 * receives the task's result bundle once sending ends.
 */
package agi.apiclient.processor;

import agi.apiclient.ServiceHelper;
import agi.apiclient.client.ApiRequest;
import agi.apiclient.content.Draft;

import android.content.Context;
import android.os.Bundle;

public interface DraftSendDelegate {
    void deliverResult(Bundle results);

    Context getContext();

    Draft getDraft();

    ApiRequest getApiClient();

    ServiceHelper getApiManager();
}
