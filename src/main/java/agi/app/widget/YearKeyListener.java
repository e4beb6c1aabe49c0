/*
 * Key listener on the year spinner in lazy mode. A centre D-pad press asks the controller to fill
 * the year list, passing on the range it was created with, and the list is then built from maxYear
 * down to minYear.
 */
package agi.app.widget;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import java.util.Calendar;

class YearKeyListener implements View.OnKeyListener
{
	final DateSpinnerController owner;
	final Context context;
	final Calendar calendar;
	final int minYear;
	final int maxYear;

	YearKeyListener(DateSpinnerController owner, Context context, Calendar calendar, int minYear, int maxYear)
	{
		this.owner = owner;
		this.context = context;
		this.calendar = calendar;
		this.minYear = minYear;
		this.maxYear = maxYear;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER)
		{
			owner.populateYears(context, calendar, minYear, maxYear);
		}
		// Returning false keeps the spinner's own key handling; the key-down and key-up calls
		// after the first fill are no-ops.
		return false;
	}
}
