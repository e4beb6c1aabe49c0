/*
 * Touch listener on the day spinner in lazy mode; releasing a touch asks the controller to fill
 * the day list.
 */
package agi.app.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;

class DayTouchListener implements View.OnTouchListener
{
	final DateSpinnerController owner;
	final Context context;
	final Calendar calendar;

	DayTouchListener(DateSpinnerController owner, Context context, Calendar calendar)
	{
		this.owner = owner;
		this.context = context;
		this.calendar = calendar;
	}

	@Override
	public boolean onTouch(View arg0, MotionEvent event)
	{
		if (event.getAction() == MotionEvent.ACTION_UP)
		{
			owner.populateDays(context, calendar);
		}
		// Returning false lets the same touch still reach the spinner's own handling; later
		// releases are no-ops after the first fill.
		return false;}
}
