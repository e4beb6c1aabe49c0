/*
 * Callbacks for a ContentTemplate's load result and for a ready template.
 */
package agi.app.apiclient;

import agi.client.catalog.fetch.Result;

public interface TemplateListener {
    void onResult(Result result);

    void onItemReady(ContentTemplate template);
}
