/*
 * Fallback ContentTemplate that ViewFactory returns when no real template fits. Each method only
 * writes a log message, except getTemplate, which returns a new default CategoryViewState on each
 * call. loadTemplate never calls its listener.
 */
package agi.app.apiclient;

import agi.app.categories.display.CategoryHost;
import agi.app.categories.display.CategoryViewState;
import agi.app.categories.views.CardEventListener;
import app.util.Logger2;

public class NoTemplate implements ContentTemplate {

    @Override
    public CategoryViewState getTemplate() {
	return new CategoryViewState();
    }

    @Override
    public void loadTemplate(TemplateListener templateListener) {
	Logger2.warn("No template available to load.");
    }

    @Override
    public void refresh(CategoryHost view) {
	Logger2.info("No template available to update.");
    }

    @Override
    public void detach() {
	Logger2.info("Not implemented.");
    }

    @Override
    public void attach(CategoryHost view, CardEventListener cardListener) {
	Logger2.info("No template available to render.");
    }
}
