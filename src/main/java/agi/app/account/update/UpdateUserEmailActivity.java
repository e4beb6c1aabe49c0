/*
 * Collects a new email and its confirmation and, in onDone, which is wired to the confirm field's
 * IME done action, submits both with the user id from the intent through an UpdateUserDelegate.
 * Typed values survive recreation via the saved state bundle. The latest registered receiver is
 * kept for release in onStop, and a COMPLETE UpdateUserEvent releases it and either opens the
 * confirmation screen or finishes.
 */
package agi.app.account.update;

import agi.analytics.AnalyticsReporter;
import agi.analytics.Event;
import agi.app.AGIActivity;
import agi.app.ActivityDelegate;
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

public class UpdateUserEmailActivity extends AGIActivity implements OnDoneListener {

	private UpdateUserDelegate dialogs;

	private String userId;

	private BroadcastReceiver receiver;

	@InjectView(tag = "email_current")
	private TextView currentEmailView;
	
	@InjectView(tag = "email")
	private TextView emailView;
	
	@InjectView(tag = "email_confirm")
	private TextView emailConfirmView;
	
	@InjectView(tag = "submit_email")
	private View submitView;

	@Inject
	private ActivityDelegate mActivityDelegate;
	
    @Inject
    private ImeActionBinder mImeActionController;

	@Nullable
	@InjectView(tag = "header_title")
	private TextView mTitle;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_update_email_view);
		this.dialogs = new UpdateUserDelegate(this);
        startRefresh();
        
        // Restored after startRefresh using the same keys written in onSaveInstanceState.
        if (savedInstanceState != null) {
        	emailView.setText(savedInstanceState.getString("email"));
        	emailConfirmView.setText(savedInstanceState.getString("emailConfirm"));
        }
    }

	@Override
	protected void onReporterAttached(AnalyticsReporter reporter) {
		reporter.sendScreen(Event.Screen.UpdateEmail);
	}

	protected void startRefresh() {
		if (mTitle != null) {
			mTitle.setText(getString(R.string.update_email_title));
		}
		submitView.setOnClickListener(new EmailClickListener(this));
		mImeActionController.setOnDoneAction(emailConfirmView, this);		
		// Without the id extra, userId stays null and is passed as null to the update.
		if (getIntent().hasExtra("agi.app.extras.id")) {
            this.userId = getIntent().getExtras().getString("agi.app.extras.id");
        }
		if (getIntent().hasExtra("agi.app.extras.email")) {
			currentEmailView.setText(getIntent().getExtras()
					.getString("agi.app.extras.email"));
		}
	}
	
	@Override
	public void onStop() {
		super.onStop();
		try {
			// Throws IllegalArgumentException when the receiver was already released, for example
			// after a completed update; that is caught.
			unregisterReceiver(this.receiver);
		} catch (IllegalArgumentException e) {
			// ok, receiver was already unregistered/finished
		}
	}
	
    @Override
	protected Dialog onCreateDialog(int id) {
		return this.dialogs.createDialog(id);
    }
    
    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
		// The dialog returned by the delegate, not the one passed in, is what the superclass
		// prepares.
		dialog = this.dialogs.prepareDialog(id, dialog);
        super.onPrepareDialog(id, dialog);
    }
    
    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // Only the most recent registration is remembered, so onStop releases just that receiver.
        this.receiver = receiver;
        return super.registerReceiver(receiver, filter);
    }
    
    @Override
	public void onDone() {
		// Both values are read from the fields at this moment and passed as typed, without
		// trimming.
		this.dialogs.updateEmail(this.userId, getEmail(), getEmailConfirm());
	}
	
    public String getEmail() {
    	return this.emailView.getText().toString();
    }
    
    public String getEmailConfirm() {
    	return this.emailConfirmView.getText().toString();
    }

    /**
     * Runs on a posted UpdateUserEvent; only COMPLETE releases the receiver and leaves this
     * screen, by confirmation activity or finish depending on the boolean resource.
     */
    private void handleUpdateSuccess(@Observes UpdateUserEvent event) {
    	if (event.isComplete()) {
    		unregisterReceiver(this.receiver);
    		if (getResources().getBoolean(R.bool.config_update_confirmation_screen)) {
    	    	final Intent i = new Intent(AgiAppIntent
    					.buildActionName(AgiAppIntent.Action.VIEW_UPDATE_CONFIRMATION));
    			mActivityDelegate.startActivity(this, i);
    		} else {
    			mActivityDelegate.finish(this);
    		}
    	}
    }
    
    @Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("email", getEmail());
		outState.putString("emailConfirm", getEmailConfirm());
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The activity delegate sees key presses first; unhandled ones fall back to default
		// handling.
		if (mActivityDelegate.onKeyDown(this, keyCode, event)) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
    }
}
