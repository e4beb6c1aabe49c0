/*
 * Lets the user pick a new birthday month and day, seeded from an intent extra, and submits it
 * through an UpdateUserDelegate that also builds this screen's dialogs. Receivers registered
 * through this activity are recorded so onStop can release them. A COMPLETE UpdateUserEvent
 * releases the main receiver and then opens the confirmation screen or finishes, depending on a
 * boolean resource.
 */
package agi.app.account.update;

import agi.analytics.AnalyticsReporter;
import agi.analytics.Event;
import agi.app.AGIActivity;
import agi.app.ActivityDelegate;
import agi.app.AgiAppIntent;
import agi.app.OnDoneListener;
import agi.app.R;
import agi.app.widget.DateSpinnerController;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.inject.Inject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.annotation.Nullable;

import roboguice.event.Observes;
import roboguice.inject.InjectView;

public class UpdateUserBirthdayActivity extends AGIActivity implements OnDoneListener {

	private UpdateUserDelegate dialogs;

	private String formattedBirthday;

	private DateSpinnerController birthdayPicker;

	private String userId;

	private BroadcastReceiver mainReceiver;
	private BroadcastReceiver configReceiver;

	@InjectView(tag = "current_birthday")
	private TextView currentBirthdayView;

	@InjectView(tag = "spinner_day")
	private Spinner daySpinner;

	@InjectView(tag = "spinner_month")
	private Spinner monthSpinner;

	@InjectView(tag = "spinner_year")
	private Spinner yearSpinner;

	@InjectView(tag = "submit_birthday")
	private View submitView;

	@Inject
	private ActivityDelegate mActivityDelegate;

	@Nullable
	@InjectView(tag = "header_title")
	private TextView mTitle;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.dialogs = new UpdateUserDelegate(this);
		setContentView(R.layout.account_update_birthday_view);
		startRefresh();
	}

	@Override
	protected void onReporterAttached(AnalyticsReporter reporter) {
		reporter.sendScreen(Event.Screen.UpdateBirthday);
	}

	protected void startRefresh() {
		if (mTitle != null) {
			mTitle.setText(getString(R.string.update_birthday_title));
		}
		submitView.setOnClickListener(new BirthdayClickListener(this));

		String myFormat = "yyyy-MM-dd";
		SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
		
		Calendar minCalendar = Calendar.getInstance();
		Date currentDate = new Date();
		// A missing or unparsable extra leaves both the shown date and the picker's base at
		// today's date.
		try {
			String birthdayExtra = getIntent().getStringExtra("agi.app.extras.birthday");
			if (birthdayExtra != null) {
				currentDate = sdf.parse(birthdayExtra);
				minCalendar.setTime(currentDate);
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Only the year is pinned, so an extra of "1990-07-04" gives the picker July 4, 1976.
		minCalendar.set(Calendar.YEAR, 1976);
		// The year spinner and its separator are hidden, so the user chooses just month and day.
		findViewById(R.id.spinner_slash_2).setVisibility(View.GONE);
		yearSpinner.setVisibility(View.GONE);

		this.birthdayPicker = new DateSpinnerController(this, daySpinner,
				monthSpinner, yearSpinner, minCalendar, false);

		if (getIntent().hasExtra("agi.app.extras.id")) {
			this.userId = getIntent().getExtras().getString("agi.app.extras.id");
		}
		// Shows month name and day, e.g. "July 04" in an English locale; if parsing failed this
		// shows today instead.
		if (getIntent().hasExtra("agi.app.extras.birthday")) {
			SimpleDateFormat sdf2 = new SimpleDateFormat("MMMM dd");
			String formattedDate = sdf2.format(currentDate);
			currentBirthdayView.setText(formattedDate);
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		// A receiver already released, such as the main one after a completed update, makes
		// unregisterReceiver throw IllegalArgumentException, which is caught here.
		try {
			unregisterReceiver(this.mainReceiver);
			unregisterReceiver(this.configReceiver);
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
		// The dialog returned by the delegate, not the one passed in, is handed to the superclass.
		dialog = this.dialogs.prepareDialog(id, dialog);
		super.onPrepareDialog(id, dialog);
	}

	@Override
	public Intent registerReceiver(BroadcastReceiver receiver,
			IntentFilter filter) {
		// Keeps only the latest receiver of each kind: one whose filter's first action is the
		// configuration-changed action becomes the config receiver, any other the main one.
		if (filter.getAction(0) == Intent.ACTION_CONFIGURATION_CHANGED) {
			this.configReceiver = receiver;
		} else {
			this.mainReceiver = receiver;
		}
		return super.registerReceiver(receiver, filter);
	}

	@Override
	public void onDone() {
		// The picker's string form is sent with its selected date and the configured minimum age.
		this.formattedBirthday = this.birthdayPicker.toString();
		this.dialogs.updateBirthday(this.userId,
				this.birthdayPicker.getSelectedDate(), this.formattedBirthday,
				getResources().getInteger(R.integer.config_min_age));
	}

	/**
	 * Called through RoboGuice event observation; statuses other than COMPLETE are ignored.
	 */
	private void handleUpdateSuccess(@Observes UpdateUserEvent event) {
		if (event.isComplete()) {
			unregisterReceiver(this.mainReceiver);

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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Key presses go to the activity delegate first; only unhandled ones reach default
		// handling.
		if (mActivityDelegate.onKeyDown(this, keyCode, event)) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
    }
}
