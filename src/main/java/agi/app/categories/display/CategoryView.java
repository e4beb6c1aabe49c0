/*
 * Lifecycle every category display follows: attach into a host, refresh, then detach.
 */
package agi.app.categories.display;

import agi.app.categories.views.CardEventListener;

public interface CategoryView
{
	void detach();

	void attach(CategoryHost host, CardEventListener listener);

	void refresh(CategoryHost host);
}
