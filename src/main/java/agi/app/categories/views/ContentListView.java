/*
 * Finds a ListView by id inside the given container. show installs a ListArrayAdapter over the
 * node list and registers this object for clicks, and release removes both. Layout-done is
 * reported by posting a Runnable to the container's message queue, so the callback runs on a later
 * turn of the UI thread, not inside show. Both show and setViewCallback post, so a callback set
 * before show is told twice.
 */
package agi.app.categories.views;

import agi.app.R;
import agi.client.catalog.CatalogNode;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.List;

/**
 * A list of catalog nodes (categories); a tap on a row reports that node as the clicked card.
 */
public class ContentListView implements ContentView, AdapterView.OnItemClickListener {

    protected final Context context;
    protected final ViewGroup view;
    protected final List<CatalogNode> items;
    private final ListView listView;
    private CardEventListener listener;
    private ViewCallback viewCallback;

    public ContentListView(Context context, ViewGroup view, List<CatalogNode> items) {
        this.context = context;
        this.view = view;
        this.items = items;
        // The layout must hold a ListView under this id; any other view type makes the cast throw
        // ClassCastException.
        this.listView = (ListView) view.findViewById(R.id.categories_list);
    }

    @Override
    public void setCardEventListener(CardEventListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewGroup getView() {
        return view;
    }

    @Override
    public void show() {
        listView.setAdapter(new ListArrayAdapter<CatalogNode>(context, R.layout.categories_listview_renderer, items));
        listView.setOnItemClickListener(this);
        notifyLayoutDone();
    }

    @Override
    public void release() {
        listView.setOnItemClickListener(null);
        listView.setAdapter(null);
    }

    @Override
    public ViewType getViewType() {
        return null;
    }

    @Override
    public void setViewCallback(ViewCallback callback) {
        viewCallback = callback;
        // Posting here as well lets a callback that is set after show still learn that layout is
        // done.
        notifyLayoutDone();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
        // Positions past the end of the node list are ignored. The container, not the tapped row,
        // is passed as the card view.
        if (listener != null && position < items.size()) {
            listener.onCardClicked(view, position, items.get(position));
        }
    }

    private void notifyLayoutDone() {
        if (viewCallback != null) {
            view.post(new Runnable() {
                @Override
                public void run() {
                    // Checked again because setViewCallback(null) can clear the field between
                    // posting and running.
                    if (viewCallback != null) {
                        viewCallback.onLayoutDone();
                    }
                }
            });
        }
    }
}
