/*
 * Receives the start, draft-ready and failure events of one card draft load.
 */
package agi.app.cardbuilder;

import agi.apiclient.content.Draft;

public interface CardBuilderListener {
    void onLoadStarted();

    void onDraftReady(Draft draft, String coverType);

    void onLoadFailed();
}
