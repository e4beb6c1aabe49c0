/*
 * Callbacks that ApiReceiver invokes when an entry point or outbox request finishes.
 */
package agi.app.apiclient;

import android.content.Intent;

public interface ApiResultListener {
    
    void onEntryPointComplete(Intent intent, String url, String errorMsg);

    void onOutboxComplete(Intent intent, Object outboxItems, String errorMsg);

}
