/*
 * Runnable that asks the given HorizontalListView for a new layout pass each time it runs.
 */
package agi.app.widget;

class HorizontalLayoutTask implements Runnable
{
	final HorizontalListView listView;

	HorizontalLayoutTask(HorizontalListView listView)
	{
		this.listView = listView;
	}

	@Override
	public void run()
	{
		listView.requestLayout();
	}
}
