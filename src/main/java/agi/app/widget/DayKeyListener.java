/*
 * Key listener on the day spinner in lazy mode; a centre D-pad press asks the controller to fill
 * the day list.
 */
package agi.app.widget;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import java.util.Calendar;

class DayKeyListener implements View.OnKeyListener
{
	final DateSpinnerController owner;
	final Context context;
	final Calendar calendar;

	DayKeyListener(DateSpinnerController owner, Context context, Calendar calendar)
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
			owner.populateDays(context, calendar);
		}
		// Returning false leaves the key to the spinner's own handling; the key-down and key-up
		// calls after the first fill are no-ops.
		return false;
	}
}
