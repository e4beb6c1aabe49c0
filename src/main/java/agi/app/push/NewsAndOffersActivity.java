/*
 * Screen listing stored push messages. On creation it opens the session of the configured push
 * provider and fills a list with that session's messages. A tap opens the message in a
 * notification view, and a long press asks for confirmation before removing it. The long-pressed
 * message and the adapter are kept in package-visible fields so the dialog's confirm listener can
 * act on them.
 */
package agi.app.push;

import agi.analytics.AnalyticsReporter;
import agi.analytics.Event.Screen;
import agi.app.AGIActivity;
import agi.app.AgiAppIntent;
import agi.app.AgiAppIntent.Action;
import agi.app.R;
import app.push.PushClientFactory;
import app.push.PushMessage;
import app.push.PushSession;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import roboguice.inject.InjectView;

public class NewsAndOffersActivity extends AGIActivity implements AdapterView.OnItemClickListener,
    AdapterView.OnItemLongClickListener
{
    private PushSession pushManager;
    private List<PushMessage> notifications;
    /**
     * Shared with the confirm listener, which removes the chosen message through it.
     */
    NewsAndOffersAdapter adapter;
    @InjectView(tag = "header_title") TextView headerTitle;

    /**
     * Set on each long press and read by the confirm listener when its button is clicked; null
     * until the first long press.
     */
    PushMessage selectedNotification;
    private Dialog dialog;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_and_offers_view);
        // The session must exist before loadNotifications, which reads the messages from it.
        pushManager = PushClientFactory.getClient(
            getApplication(), getString(R.string.config_default_push_provider)).getSession();
        loadNotifications();
    }

    @Override
    protected void onReporterAttached(AnalyticsReporter reporter)
    {
        reporter.sendScreen(Screen.NewsAndOffers);
    }

    private void loadNotifications()
    {
        // The header view is optional in the layout, so a missing one is skipped.
        if (headerTitle != null)
        {
            headerTitle.setText(R.string.news_and_offers);
        }

        listView = (ListView) findViewById(android.R.id.list);
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);

        pushManager.clearSession();

        notifications = pushManager.getMessages();

        adapter = new NewsAndOffersAdapter(this, R.layout.news_and_offers_item, notifications);
        listView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Sends the view-notifications action with the message id, its URL and the screen title as
        // extras; the notification screen later stores that id on the push session.
        Intent mIntent = new Intent(AgiAppIntent.buildActionName(Action.VIEW_NOTIFICATIONS));
        mIntent.putExtra("agi.app.extras.notification_id", notifications.get(position).getId());
        mIntent.putExtra("agi.app.extras.url", notifications.get(position).getUrl());
        mIntent.putExtra("agi.app.extras.extras.web_view_title", this.getResources().getString(R.string.news_and_offers));
        startActivity(mIntent);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Taken from the adapter, the same object the confirm listener later removes.
        selectedNotification = (PushMessage) parent.getItemAtPosition(position);
        // 1 is the delete confirmation dialog
        showDialog(1);

        // True reports the long press as consumed, so no item click follows.
        return true;
    }

    @Override
    protected Dialog onCreateDialog(int id)
    {
        Dialog result;

        // Only id 1 builds a dialog here; other ids go to the base activity. Through the
        // managed-dialog API it is built on the first showDialog(1) and reused afterwards, so its
        // listeners read selectedNotification at click time and do not capture it.
        switch (id)
        {
            case 1:
                dialog = new AlertDialog.Builder(this)
                    .setMessage(R.string.alert_dialog_delete_richpush_message)
                    .setPositiveButton(R.string.alert_dialog_push_opt_in,
                        new NewsAndOffersConfirmListener(this))
                    .setNegativeButton(R.string.alert_dialog_push_opt_out,
                        new NewsAndOffersCancelListener(this))
                    .create();
                // A touch outside the dialog does not dismiss it.
                dialog.setCanceledOnTouchOutside(false);
                result = dialog;
                break;
            default:
                result = super.onCreateDialog(id);
        }

        return result;
    }
}
