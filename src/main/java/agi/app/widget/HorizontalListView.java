/*
 * Adapter-backed horizontal list whose whole layout happens in onLayout. Touches pass to a gesture
 * detector: handleDown stops a fling, and handleFling starts the scroller and requests layout.
 * Each layout pass clamps the scroll position to [0, maxX] and shifts children by the change since
 * the last pass. It then moves off-screen children into a recycle queue, fills the gaps from the
 * adapter, and positions children from displayOffset. A pass is queued again while the fling runs;
 * when dataChanged is set, the list is rebuilt at the same scroll position.
 */
package agi.app.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.Queue;

/**
 * A list that lays its adapter's views out left to right and scrolls sideways. Views that leave
 * the screen are recycled. leftViewIndex and rightViewIndex are the adapter positions just outside
 * the shown children.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    ListAdapter adapter;
    /**
     * -1 means no adapter item lies left of the first child.
     */
    int leftViewIndex = -1;
    private int rightViewIndex = 0;
    int scrollPosition;
    private int currentX;
    /**
     * Unknown until the last item is measured; MAX_VALUE leaves scrolling unbounded on the right
     * until then.
     */
    private int maxX = Integer.MAX_VALUE;
    /**
     * X of the first child's left edge, negative when that child is partly scrolled off the left.
     */
    private int displayOffset = 0;
    boolean dataChanged = false;
    private final Scroller scroller;
    private final GestureDetector gesture;
    /**
     * Views removed in onLayout are offered here and polled as convertView for getView; poll gives
     * null when empty, so the adapter creates a view.
     */
    private final Queue<View> removedViews = new LinkedList<View>();
    OnItemSelectedListener onItemSelectedListener;
    OnItemClickListener onItemClickListener;
    OnItemLongClickListener onItemLongClickListener;
    private final DataSetObserver dataObserver = new HorizontalDataObserver(this);

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        gesture = new GestureDetector(context, new HorizontalGestureListener(this));
    }

    @Override
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setAdapter(ListAdapter newAdapter) {
        // Unregistering keeps the old adapter's changes from affecting this list.
        if (adapter != null) {
            adapter.unregisterDataSetObserver(dataObserver);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        reset();
    }

    @Override
    public void setSelection(int position) {
    }

    synchronized void reset() {
        leftViewIndex = -1;
        rightViewIndex = 0;
        displayOffset = 0;
        currentX = 0;
        scrollPosition = 0;
        maxX = Integer.MAX_VALUE;
        scroller.forceFinished(true);
        removeAllViewsInLayout();
        requestLayout();
    }

    private void addAndMeasureChild(View child, int viewPos) {
        LayoutParams params = child.getLayoutParams();
        if (params == null) {
            params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        }
        addViewInLayout(child, viewPos, params, true);
        // AT_MOST with the list's own size keeps each child no larger than the list.
        child.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
    }

    @Override
    protected synchronized void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null) {
            return;
        }
        if (dataChanged) {
            // currentX is saved before reset zeroes it, so the rebuilt list keeps its scroll.
            int oldPosition = currentX;
            reset();
            scrollPosition = oldPosition;
            dataChanged = false;
        }
        if (scroller.computeScrollOffset()) {
            scrollPosition = scroller.getCurrX();
        }
        if (scrollPosition <= 0) {
            scrollPosition = 0;
            scroller.forceFinished(true);
        }
        if (scrollPosition >= maxX) {
            scrollPosition = maxX;
            scroller.forceFinished(true);
        }
        // Example: currentX 100 and scrollPosition 130 give dx -30, moving every child 30px left.
        int dx = currentX - scrollPosition;

        // Drop children that scrolled out on either side.
        View child = getChildAt(0);
        // Example: a first child 80 wide at displayOffset -60 has right edge 20; 20 + (-30) is at
        // most 0, so it is removed. displayOffset becomes 20, the next child's left edge.
        while (child != null && child.getRight() + dx <= 0) {
            displayOffset += child.getMeasuredWidth();
            removedViews.offer(child);
            removeViewInLayout(child);
            leftViewIndex++;
            child = getChildAt(0);
        }
        child = getChildAt(getChildCount() - 1);
        while (child != null && child.getLeft() + dx >= getWidth()) {
            removedViews.offer(child);
            removeViewInLayout(child);
            rightViewIndex--;
            child = getChildAt(getChildCount() - 1);
        }

        // Fill the gaps on the right, then on the left.
        child = getChildAt(getChildCount() - 1);
        int rightEdge = child != null ? child.getRight() : 0;
        while (rightEdge + dx < getWidth() && rightViewIndex < adapter.getCount()) {
            View view = adapter.getView(rightViewIndex, removedViews.poll(), this);
            addAndMeasureChild(view, -1);
            rightEdge += view.getMeasuredWidth();
            if (rightViewIndex == adapter.getCount() - 1) {
                // Example: currentX 0, content 500 wide, view 300 wide gives maxX 200; content
                // narrower than the view goes negative and is clamped to 0.
                maxX = currentX + rightEdge - getWidth();
            }
            if (maxX < 0) {
                maxX = 0;
            }
            rightViewIndex++;
        }
        child = getChildAt(0);
        int leftEdge = child != null ? child.getLeft() : 0;
        while (leftEdge + dx > 0 && leftViewIndex >= 0) {
            View view = adapter.getView(leftViewIndex, removedViews.poll(), this);
            addAndMeasureChild(view, 0);
            // Prepending moves displayOffset left by the new child's width so the other children
            // keep their place.
            leftEdge -= view.getMeasuredWidth();
            leftViewIndex--;
            displayOffset -= view.getMeasuredWidth();
        }

        if (getChildCount() > 0) {
            // The shift is applied once here. Children are laid out side by side from it, with
            // each child's right padding added as spacing.
            displayOffset += dx;
            int left2 = displayOffset;
            for (int i = 0; i < getChildCount(); i++) {
                View view = getChildAt(i);
                int width = view.getMeasuredWidth();
                view.layout(left2, 0, left2 + width, view.getMeasuredHeight());
                left2 += width + view.getPaddingRight();
            }
        }
        // Recording the drawn position makes the next pass's dx relative to this one.
        currentX = scrollPosition;
        if (!scroller.isFinished()) {
            // Each pass applies one scroller step, so while the fling is unfinished another layout
            // pass is queued.
            post(new HorizontalLayoutTask(this));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = super.dispatchTouchEvent(ev);
        // Children and the gesture detector both see every event, and the result is true if either
        // handled it.
        handled |= gesture.onTouchEvent(ev);
        return handled;
    }

    boolean handleDown(MotionEvent e) {
        // Stopping the scroller on touch down lets a finger catch a running fling.
        scroller.forceFinished(true);
        return true;
    }

    boolean handleFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        synchronized (this) {
            // Velocity is negated: a leftward swipe (negative velocityX) increases scrollPosition,
            // within 0..maxX. The lock matches synchronized onLayout, which reads the same
            // scroller.
            scroller.fling(scrollPosition, 0, (int) -velocityX, 0, 0, maxX, 0, 0);
        }
        requestLayout();
        return true;
    }
}
