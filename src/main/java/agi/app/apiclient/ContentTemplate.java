/*
 * A CategoryView that loads itself while reporting to a TemplateListener, and that exposes its
 * CategoryViewState.
 */
package agi.app.apiclient;

import agi.app.categories.display.CategoryView;
import agi.app.categories.display.CategoryViewState;
import agi.client.catalog.Content;

public interface ContentTemplate<T extends Content> extends CategoryView {
    
    void loadTemplate(TemplateListener templateListener);
    
    CategoryViewState getTemplate();
}
