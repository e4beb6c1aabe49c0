/*
 * List adapter for push messages. It keeps its own copy of the message list alongside the base
 * adapter's list and renders each row as title, date and an optional body. Row views are reused
 * through a view holder stored as the view's tag. Removal goes through removeNotification so both
 * lists and the row count stay in step.
 */
package agi.app.push;

import agi.app.R;
import app.push.PushMessage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class NewsAndOffersAdapter extends ArrayAdapter
{
    private LayoutInflater inflater;

    /**
     * Copied at construction; getItem and getView read from this copy, while the base adapter's
     * list supplies the row count.
     */
    private final ArrayList<PushMessage> notifications;

    public NewsAndOffersAdapter(Context context, int textViewResourceId, List objects)
    {
        super(context, textViewResourceId, objects);
        notifications = new ArrayList<PushMessage>(objects);
        inflater = LayoutInflater.from(context);
    }

    public PushMessage getNotification(int location)
    {
        return notifications.get(location);
    }

    /**
     * Removes the message from the copy and from the base list, then refreshes the list; a message
     * that is not present leaves both lists unchanged.
     */
    public void removeNotification(PushMessage message)
    {
        notifications.remove(message);
        super.remove(message);
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position)
    {
        return getNotification(position);
    }

    /**
     * Routed through removeNotification so callers of the base remove also update the copy.
     */
    @Override
    public void remove(Object object)
    {
        removeNotification((PushMessage) object);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        NewsAndOffersViewHolder holder;

        // A row is inflated only when no recycled view is offered, and its holder is stored as the
        // tag for later reuse.
        if (convertView == null)
        {
            convertView = inflater.inflate(R.layout.news_and_offers_item, parent, false);
            holder = new NewsAndOffersViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.notification_title);
            holder.date = (TextView) convertView.findViewById(R.id.notification_date);
            holder.body = (TextView) convertView.findViewById(R.id.notification_body);
            convertView.setTag(holder);
        }
        else
        {
            holder = (NewsAndOffersViewHolder) convertView.getTag();
        }

        PushMessage notification = notifications.get(position);

        // Month and day without padding, followed by a two-digit year.
        String dateStr = new SimpleDateFormat("M/d/yy").format(notification.getTimestamp());
        holder.date.setText(dateStr);

        // the message holds the title and the body separated by '|'
        String[] message = notification.getMessage().split("\\|");
        holder.title.setText(message[0].toUpperCase());
        // String.split drops trailing empty parts, so "Sale|" yields one part and hides the body,
        // while "Sale| Half off" shows the title "SALE" and the body "Half off"; any parts after
        // the second are not shown.
        if (message.length >= 2)
        {
            final String text = message[1];
            holder.body.setVisibility(View.VISIBLE);
            // At most one leading space is removed.
            holder.body.setText(text.startsWith(" ") ? text.substring(1) : text);
        }
        else
        {
            holder.body.setVisibility(View.GONE);
        }

        return convertView;
    }
}
