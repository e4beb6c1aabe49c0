/*
 * Shows the outbox list and drives the host's loading, offline and content states. On attach it
 * registers a receiver for outbox results. On resume without data it starts a mailbox sync, and
 * onOutboxComplete later installs an adapter over the returned items or marks the host offline.
 */
package agi.app.outbox;

import agi.apiclient.content.Account;
import agi.apiclient.content.MailboxItem;
import agi.app.R;
import agi.app.apiclient.ApiReceiver;
import agi.app.apiclient.ApiResultListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import java.util.ArrayList;

public class OutboxListFragment extends ListFragment implements ApiResultListener {

  protected OutboxDelegate delegate;
  protected Context context;
  protected ApiReceiver receiver;
  protected boolean loading;
  protected boolean hasData;

  @Override
  public void onAttach(Activity activity) {
    try {
      delegate = (OutboxDelegate) activity;
    } catch (ClassCastException e) {
      // The host activity must implement OutboxDelegate; any other host fails at attach.
      throw new ClassCastException(activity.toString() + " must implement OutboxListFragmentDelegate");
    }

    receiver = new ApiReceiver(this);
    // The application context is kept so the same context registers the receiver here and
    // unregisters it in onDetach.
    context = activity.getApplicationContext();
    context.registerReceiver(receiver, ApiReceiver.createOutboxFilter());

    loading = false;
    hasData = false;

    super.onAttach(activity);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View v = inflater.inflate(R.layout.fragment_outbox_list_placeholder_layout, null);
    return v;
  }

  @Override
  public void onViewCreated(View v, Bundle savedInstanceState) {
    super.onViewCreated(v, savedInstanceState);
    delegate.showLoading();
  }

  @Override
  public void onResume() {
    super.onResume();

    // The loading flag keeps a second sync from starting while one runs, and hasData skips
    // refetching once items are shown.
    if( !loading && !hasData ) {
      delegate.startRefresh();
      loading = fetchIfConnected(context);

      // No session means no sync was started, so the host is marked offline at once.
      if( !loading ) {
        hasData = false;
        delegate.setOffline(true);
      }
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    context.unregisterReceiver(receiver);
  }

  private static boolean fetchIfConnected(Context context) {
    if( Account.hasSession(context) ) {
      // The task gets a null listener; this fragment handles the outcome in onOutboxComplete.
      new MailboxSyncTask(null, context).execute();
      return true;
    } else {
      return false;
    }
  }

  @Override
  public void onEntryPointComplete(Intent intent, String data, String error) {
    // NOP
  }

  @Override
  public void onOutboxComplete(Intent intent, Object data, String error) {
    loading = false;
    // An error wins over any data. With neither an error nor data, only loading is cleared and the
    // host's state is left as it was.
    if( error != null ) {
      hasData = false;
      delegate.setOffline(true);
    } else if(data != null) {
      hasData = true;
      setListAdapter(createAdapter(data));
      delegate.showContent();
    }
  }

  protected ListAdapter createAdapter(Object data) {
    // The data must be an ArrayList of MailboxItem, and all four corner indicators are enabled.
    return new OutboxItemAdapter(context, R.layout.fragment_outbox_list_item_placeholder_layout, (ArrayList<MailboxItem>)data, true,true,true,true);
  }

}
