/*
 * Starts a load of the root or of given content, reporting through callbacks.
 */
package agi.app.categories.loading;

import agi.client.catalog.Content;

public interface ContentRequest {

    void load(ContentLoaderCallbacks callback);
    void load(Content content, ContentLoaderCallbacks callback);

}
