/*
 * Calls the controller's updateDayList whenever a year is chosen, so February's length follows
 * leap years; losing the selection does nothing.
 */
package agi.app.widget;

import android.view.View;
import android.widget.AdapterView;

class YearSelectedListener implements AdapterView.OnItemSelectedListener
{
	final DateSpinnerController owner;

	YearSelectedListener(DateSpinnerController owner)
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
