/*
 * Screen for changing the user's first and last name. onCreate inflates the layout and builds an
 * UpdateUserDelegate. startRefresh wires the submit button and the last-name done key to onDone
 * and reads the user id and current full name from the intent. onDone passes the typed names to
 * the delegate. The registerReceiver override records the receiver the delegate registers, so
 * onStop and handleUpdateSuccess can unregister it. Dialog creation and preparation are routed to
 * the delegate. When the delegate fires a COMPLETE event, the screen opens a confirmation screen
 * or finishes, depending on a config flag.
 */
package agi.app.account.update;

import agi.analytics.AnalyticsReporter;
import agi.analytics.Event.Screen;
import agi.app.ActivityDelegate;
import agi.app.AGIActivity;
import agi.app.AgiAppIntent;
import agi.app.ImeActionBinder;
import agi.app.OnDoneListener;
import agi.app.R;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.inject.Inject;

import javax.annotation.Nullable;

import roboguice.event.Observes;
import roboguice.inject.InjectView;

public class UpdateUserNameActivity extends AGIActivity implements OnDoneListener {

    private UpdateUserDelegate mUpdateDelegate;

    @InjectView(tag = "first_name") private TextView mFirstName;
    @InjectView(tag = "last_name") private TextView mLastName;
    @InjectView(tag = "name_current") private TextView mCurrentName;
    /**
     * Marked nullable because a layout may lack a title view, which is why startRefresh checks it.
     */
    @Nullable @InjectView(tag = "header_title") private TextView mTitle;

    @InjectView(tag = "submit_name") private View mSubmitButton;

    @Inject
    private ActivityDelegate mActivityDelegate;

    @Inject
    private ImeActionBinder mImeActionController;

    private String mUserId;
    private BroadcastReceiver mReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_update_username_view);

        mUpdateDelegate = new UpdateUserDelegate(this);
        // Runs after setContentView because it uses the injected views.
        startRefresh();

        // Runs after startRefresh, so names typed before a recreation replace nothing that setup
        // writes.
        if (savedInstanceState != null) {
            mFirstName.setText(savedInstanceState.getString("firstName"));
            mLastName.setText(savedInstanceState.getString("lastName"));
        }
    }

    @Override
    protected void onReporterAttached(AnalyticsReporter reporter) {
        reporter.sendScreen(Screen.UpdateName);
    }

    protected void startRefresh() {

        if (mTitle != null) {
            mTitle.setText(getString(R.string.update_name_title));
        }

        mSubmitButton.setOnClickListener(new NameClickListener(this));
        // The done key on the last-name field submits just like the button.
        mImeActionController.setOnDoneAction(mLastName, this);

        if (getIntent().hasExtra("agi.app.extras.id")) {
            mUserId = getIntent().getExtras().getString("agi.app.extras.id");
        }

        if (getIntent().hasExtra("agi.app.extras.fullname")) {
            mCurrentName.setText(getIntent().getExtras().getString("agi.app.extras.fullname"));
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, which happens when no update was sent or handleUpdateSuccess already
        // unregistered it.
        try {
            unregisterReceiver(mReceiver);
        } catch (IllegalArgumentException e) {
            // Receiver was not registered.
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        return mUpdateDelegate.createDialog(id);
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        // The delegate sets removal options and refreshes a server message body before the base
        // class handles the dialog.
        dialog = mUpdateDelegate.prepareDialog(id, dialog);
        super.onPrepareDialog(id, dialog);
    }

    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // Records the receiver the delegate registers, so this screen can unregister it later; a
        // later registration replaces the earlier one.
        mReceiver = receiver;
        return super.registerReceiver(receiver, filter);
    }

    @Override
    public void onDone() {
        mUpdateDelegate.updateName(mUserId, getFirstName(), getLastName());
    }

    public String getFirstName() {
        return mFirstName.getText().toString();
    }

    public String getLastName() {
        return mLastName.getText().toString();
    }

    /**
     * Invoked by RoboGuice when the delegate fires an UpdateUserEvent; the receiver is dropped
     * first so no further broadcasts reach the delegate.
     */
    private void handleUpdateSuccess(@Observes UpdateUserEvent event) {
        if (event.isComplete()) {
            unregisterReceiver(mReceiver);
            if (getResources().getBoolean(R.bool.config_update_confirmation_screen)) {
                Intent updateConfirmation = new Intent(AgiAppIntent.buildActionName(
                        AgiAppIntent.Action.VIEW_UPDATE_CONFIRMATION));
                mActivityDelegate.startActivity(this, updateConfirmation);
            } else {
                mActivityDelegate.finish(this);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle savedState) {
        super.onSaveInstanceState(savedState);
        savedState.putString("firstName", getFirstName());
        savedState.putString("lastName", getLastName());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The activity delegate gets the key first, and the base handling runs only if it returns
        // false.
        return mActivityDelegate.onKeyDown(this, keyCode, event) ? true : super.onKeyDown(keyCode, event);
    }
}
