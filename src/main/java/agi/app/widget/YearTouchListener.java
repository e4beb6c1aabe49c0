/*
 * Touch listener on the year spinner in lazy mode. Releasing a touch asks the controller to fill
 * the year list, passing on the range this listener was created with, from maxYear down to
 * minYear.
 */
package agi.app.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;

class YearTouchListener implements View.OnTouchListener
{
	final DateSpinnerController owner;
	final Context context;
	final Calendar calendar;
	final int minYear;
	final int maxYear;

	YearTouchListener(DateSpinnerController owner, Context context, Calendar calendar, int minYear, int maxYear)
	{
		this.owner = owner;
		this.context = context;
		this.calendar = calendar;
		this.minYear = minYear;
		this.maxYear = maxYear;
	}

	@Override
	public boolean onTouch(View arg0, MotionEvent event)
	{
		if (event.getAction() == MotionEvent.ACTION_UP)
		{
			owner.populateYears(context, calendar, minYear, maxYear);
		}
		// Returning false lets the same touch still reach the spinner's own handling; later
		// releases are no-ops after the first fill.
		return false;
	}
}
