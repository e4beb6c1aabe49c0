/*
 * Relays adapter notifications to a HorizontalListView. A change marks its data dirty under the
 * view's lock, an invalidation resets the view, and both cases redraw and request a new layout.
 */
package agi.app.widget;

import android.database.DataSetObserver;

class HorizontalDataObserver extends DataSetObserver
{
	final HorizontalListView listView;

	HorizontalDataObserver(HorizontalListView listView)
	{
		this.listView = listView;
	}

	@Override
	public void onChanged()
	{
		synchronized (this.listView) { this.listView.dataChanged = true; }
		this.listView.invalidate();
		this.listView.requestLayout();
	}

	@Override
	public void onInvalidated()
	{
		this.listView.reset();
		this.listView.invalidate();
		this.listView.requestLayout();
	}
}
