/*
 * Calls the controller's updateDayList whenever a month is chosen, so the day list follows that
 * month's length; losing the selection does nothing.
 */
package agi.app.widget;

import android.view.View;
import android.widget.AdapterView;

class MonthSelectedListener implements AdapterView.OnItemSelectedListener
{
	final DateSpinnerController owner;

	MonthSelectedListener(DateSpinnerController owner)
	{
		this.owner = owner;
	}

	@Override
	public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id)
	{
		owner.updateDayList();
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView) { }
}
