/*
 * Turns gestures detected on a HorizontalListView into scrolling and item callbacks. Down and
 * fling events go back to the view's own handlers. A scroll adds its horizontal distance to the
 * view's scroll position and asks for a layout. Taps and long presses are hit-tested against the
 * visible children to find the item that was touched.
 */
package agi.app.widget;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class HorizontalGestureListener extends GestureDetector.SimpleOnGestureListener
{
	final HorizontalListView listView;

	HorizontalGestureListener(HorizontalListView listView)
	{
		this.listView = listView;
	}
	
	@Override
	public boolean onDown(MotionEvent e)
	{
		return listView.handleDown(e);
	}
	
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
	{
		return listView.handleFling(e1, e2, velocityX, velocityY);
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
	{
		// Updated under the view's lock, as the data-change flag is; a finger moving left gives a
		// positive distanceX and so raises the position.
		synchronized (listView) { listView.scrollPosition += (int) distanceX; }
		listView.requestLayout();
		return true;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e)
	{
		for (int i = 0; i < listView.getChildCount(); i++)
		{
			View child = listView.getChildAt(i);
			if (isEventWithinView(e, child))
			{
				if (listView.onItemClickListener != null)
				{
					// Child i maps to adapter position leftViewIndex + 1 + i: with leftViewIndex
					// 4, the second child (i = 1) is position 6.
					listView.onItemClickListener.onItemClick(listView, child, listView.leftViewIndex + 1 + i, listView.adapter
							.getItemId(listView.leftViewIndex + 1 + i));
				}
				if (listView.onItemSelectedListener != null)
				{
					listView.onItemSelectedListener.onItemSelected(listView, child, listView.leftViewIndex + 1 + i,
							listView.adapter.getItemId(listView.leftViewIndex + 1 + i));
				}
				// Stops at the first child in child order that contains the point, so only one
				// item is reported.
				break;
			}
		}
		// Returns true even when no child was hit, so the tap always counts as handled.
		return true;
	}

	@Override
	public void onLongPress(MotionEvent e)
	{
		int childCount = listView.getChildCount();
		for (int i = 0; i < childCount; i++)
		{
			View child = listView.getChildAt(i);
			if (isEventWithinView(e, child))
			{
				if (listView.onItemLongClickListener != null)
				{
					listView.onItemLongClickListener.onItemLongClick(listView, child, listView.leftViewIndex + 1 + i,
							listView.adapter.getItemId(i + (listView.leftViewIndex + 1)));
				}
				break;
			}
		}
	}

	private boolean isEventWithinView(MotionEvent e, View child)
	{
		Rect viewRect = new Rect();
		int[] childPosition = new int[2];
		// The child's on-screen location is compared with the event's raw screen position, so the
		// test does not depend on where the child sits inside its parent.
		child.getLocationOnScreen(childPosition);

		int left = childPosition[0];
		int right = left + child.getWidth();
		int top = childPosition[1];
		int bottom = top + child.getHeight();
		viewRect.set(left, top, right, bottom);

		return viewRect.contains((int) e.getRawX(), (int) e.getRawY());
	}
}
