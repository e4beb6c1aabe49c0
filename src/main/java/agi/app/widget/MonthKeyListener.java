/*
 * Key listener on the month spinner in lazy mode; a centre D-pad press asks the controller to fill
 * the month list.
 */
package agi.app.widget;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import java.util.Calendar;

class MonthKeyListener implements View.OnKeyListener
{
	final DateSpinnerController owner;
	final Context context;
	final Calendar calendar;

	MonthKeyListener(DateSpinnerController owner, Context context, Calendar calendar)
	{
		this.owner = owner;
		this.context = context;
		this.calendar = calendar;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER)
		{
			owner.populateMonths(context, calendar);
		}
		// Returning false leaves the key to the spinner's own handling; the key-down and key-up
		// calls after the first fill are no-ops.
		return false;
	}
}
