/*
 * Drives three spinners as a day, month and year picker, in one of two modes chosen by the last
 * constructor flag. When the flag is true, each spinner starts with only its placeholder label and
 * gets touch and key listeners. On the first release or centre press, those listeners call a
 * populate method that fills the spinner once. When the flag is false, all three spinners are
 * filled straight away. Month and year selections go through their selected listeners into
 * updateDayList, which trims or extends the day list to the month's length. The getters read the
 * positions back and return -1 while a spinner still shows its placeholder.
 */
package agi.app.widget;

import agi.app.R;
import agi.app.helpers.AppHelpers;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DateSpinnerController
{
	private final Spinner daySpinner;
	private final Spinner monthSpinner;
	private final Spinner yearSpinner;

	private ArrayAdapter<String> dayAdapter;

	private boolean yearsLoaded = false;
	private boolean monthsLoaded = false;
	private boolean daysLoaded = false;

	private final String emptyYearLabel;
	private final String emptyMonthLabel;
	private final String emptyDayLabel;

	public DateSpinnerController(Context context, Spinner daySpinner, Spinner monthSpinner, Spinner yearSpinner, Calendar date, boolean constructorTakesYearRange)
	{
		// Defaults the year range to 1900 through the current year, which is read once at
		// construction.
		this(context, daySpinner, monthSpinner, yearSpinner, date, 1900, Calendar.getInstance().get(Calendar.YEAR), constructorTakesYearRange);
	}

	public DateSpinnerController(Context context, Spinner daySpinner, Spinner monthSpinner, Spinner yearSpinner, Calendar date, int yearRangeStart, int yearRangeEnd, boolean constructorTakesYearRange)
	{
		this.daySpinner = daySpinner;
		this.monthSpinner = monthSpinner;
		this.yearSpinner = yearSpinner;

		// The placeholder labels are kept so the getters can recognise an unfilled spinner by
		// comparing its selected item with them.
		emptyDayLabel = context.getResources().getString(R.string.birthday_day_spinner_empty);
		emptyMonthLabel = context.getResources().getString(R.string.birthday_month_spinner_empty);
		emptyYearLabel = context.getResources().getString(R.string.birthday_year_spinner_empty);

		setupSpinners(context, date, yearRangeStart, yearRangeEnd, constructorTakesYearRange);
	}

	public int getSelectedDay()
	{
		// Day items run "1" to n in order, so position 0 is day 1.
		if(((String)this.daySpinner.getSelectedItem()).equals(emptyDayLabel)) return -1;
		return daySpinner.getSelectedItemPosition() + 1;
	}

	public int getSelectedMonth()
	{
		if(((String) this.monthSpinner.getSelectedItem()).equals(emptyMonthLabel)) return -1;
		// The position is used directly as the zero-based Calendar month, so the first entry of
		// the month list stands for Calendar.JANUARY, which is 0.
		return monthSpinner.getSelectedItemPosition();
	}

	public int getSelectedYear()
	{
		if(((String) this.yearSpinner.getSelectedItem()).equals(emptyYearLabel)) return -1;
		// Years are stored as their own text, so parsing the item gives the year whatever its
		// position.
		return Integer.parseInt((String) yearSpinner.getSelectedItem());
	}

	public Calendar getSelectedDate()
	{
		// Stays null unless all three spinners hold a real value; fields other than year, month
		// and day keep the current time from getInstance.
		Calendar cal = null;

		if(getSelectedYear() != -1 && getSelectedMonth() != -1 && getSelectedDay() != -1)
		{
			cal = Calendar.getInstance();
			cal.set(Calendar.YEAR, getSelectedYear());	
			cal.set(Calendar.MONTH, getSelectedMonth());
			cal.set(Calendar.DATE, getSelectedDay());
		}

		return cal; 
	}

	@Override
	public String toString()
	{
		// Parts that are not yet chosen reach formatDate as -1.
		return AppHelpers.formatDate(getSelectedYear(), getSelectedMonth(), getSelectedDay());
	}

	/**
	 * Called by the month and year selected listeners, and does nothing while the day spinner
	 * still shows its placeholder. The selection is clamped before the list shrinks, so it never
	 * points past the new end. Example: day 30 in January, then February 2023 (28 days), moves the
	 * selection to index 27 ("28"), and removeDays drops "31", "30" and "29".
	 */
	final void updateDayList()
	{		
		if (getSelectedDay() != -1) 
		{
			int maxDate = getDaysInMonth(getSelectedMonth(), getSelectedYear());

			if (getSelectedDay() > maxDate) 
			{
				daySpinner.setSelection(maxDate-1);
			}

			// The adapter's count is the old month length, because its items run from 1 to n.
			adjustDayCount(dayAdapter.getCount(), maxDate);
		}
	}

	private void setupSpinners(final Context context, final Calendar date, final int yearRangeStart, final int yearRangeEnd, boolean constructorTakesYearRange)
	{
		if(constructorTakesYearRange)
		{
			setupMonthSpinner(context, date);
			setupYearSpinner(context, date, yearRangeStart, yearRangeEnd);
			setupDaySpinner(context, date);
		}
		else
		{
			//Populate the year, month and day spinners immediately.
			fillMonths (context, date);
			fillYears(context, date, yearRangeStart, yearRangeEnd);	
			fillDays(context, date);
		}
	}

	private void setupMonthSpinner(final Context context, final Calendar date)
	{
		// The one-item adapter shows only the placeholder, so getSelectedMonth returns -1 until
		// populateMonths runs.
		ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, new String[]{emptyMonthLabel});
		monthSpinner.setOnTouchListener(new MonthTouchListener(this, context, date));
		monthSpinner.setOnKeyListener(new MonthKeyListener(this, context, date));
		monthSpinner.setAdapter(spinnerAdapter);
	}

	void populateMonths(Context context, Calendar date)
	{
		// The flag turns later touches and key presses into no-ops, and fillDays reads it to
		// decide whether the month is known.
		if(!monthsLoaded) fillMonths(context, date);
		monthsLoaded = true;
	}

	private void setupDaySpinner(final Context context, final Calendar date)
	{
		ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, new String[]{emptyDayLabel});
		daySpinner.setAdapter(spinnerAdapter);
		daySpinner.setOnTouchListener(new DayTouchListener(this, context, date));
		daySpinner.setOnKeyListener(new DayKeyListener(this, context, date));
	}

	void populateDays(Context context, Calendar date)
	{
		// daysLoaded guards only this method; fillDays does not read it.
		if(!daysLoaded)	fillDays(context, date);
		daysLoaded = true;
	}

	private void setupYearSpinner(final Context context, final Calendar date, final int yearRangeStart, final int yearRangeEnd)
	{
		ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, new String[]{emptyYearLabel});
		yearSpinner.setAdapter(spinnerAdapter);
		yearSpinner.setOnTouchListener(new YearTouchListener(this, context, date, yearRangeStart, yearRangeEnd));
		yearSpinner.setOnKeyListener(new YearKeyListener(this, context, date, yearRangeStart, yearRangeEnd));
	}

	public void populateYears(Context context, Calendar date, int yearRangeStart, int yearRangeEnd)
	{
		// The flag turns repeat calls into no-ops, and fillDays reads it to decide whether the
		// year is known.
		if(!yearsLoaded) fillYears(context, date, yearRangeStart, yearRangeEnd);
		yearsLoaded = true;
	}

	private void fillMonths(Context context, Calendar date)
	{
		//Setup the month spinner
		final ArrayAdapter<String> monthAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, context.getResources().getStringArray(R.array.monthDisplay));
		monthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		monthSpinner.setAdapter(monthAdapter);
		// Clearing the touch and key listeners stops later taps from reaching populateMonths once
		// the real list is in place.
		monthSpinner.setOnTouchListener(null);
		monthSpinner.setOnKeyListener(null);
		// Preselects the month of the given date before the selected listener is attached.
		monthSpinner.setSelection(date.get(Calendar.MONTH));
		monthSpinner.setOnItemSelectedListener(new MonthSelectedListener(this));
	}

	private void fillYears(Context context, Calendar date, int yearRangeStart, int yearRangeEnd)
	{
		//Build an array of years from yearRangeEnd down to yearRangeStart
		ArrayAdapter<String> yearAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item);
		// Newest year comes first, so the index of a year is yearRangeEnd minus that year.
		for (int i = yearRangeEnd; i >= yearRangeStart; i--)
		{
			yearAdapter.add(Integer.toString(i));
		}

		yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		yearSpinner.setAdapter(yearAdapter);
		yearSpinner.setOnTouchListener(null);
		yearSpinner.setOnKeyListener(null);

		// Example: a range of 1900 to 2024 and a date in 2000 give index 24, the item "2000".
		yearSpinner.setSelection(yearRangeEnd - date.get(Calendar.YEAR));
		yearSpinner.setOnItemSelectedListener(new YearSelectedListener(this));
	}

	private void fillDays(Context context, Calendar date)
	{
		dayAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item);

		int maximumDate = 31;
		// The real month length is known only when both month and year are filled. Otherwise the
		// list runs to 31, and that includes the eager path, where these flags stay false.
		if(yearsLoaded && monthsLoaded)
		{
			// Reads the chosen year and month from the spinners, not from date, so the list
			// matches what the user picked.
			Calendar localDate = new GregorianCalendar(Integer.parseInt((String) yearSpinner.getSelectedItem()), monthSpinner.getSelectedItemPosition(), 1);
			maximumDate = localDate.getActualMaximum(Calendar.DATE);
		}

		for (int i = 1; i <= maximumDate; i++)
		{
			dayAdapter.add(Integer.toString(i));
		}

		daySpinner.setOnTouchListener(null);
		daySpinner.setOnKeyListener(null);
		dayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		daySpinner.setAdapter(dayAdapter);
		
		// Clamps the date's day to the list length: a 31st in a 28-day month selects index 27,
		// which is day 28.
		int selectedDateIndex = Math.min(maximumDate, date.get(Calendar.DATE)) - 1;
		daySpinner.setSelection(selectedDateIndex);
	}

	private int getDaysInMonth(int month, int year)
	{
		// getActualMaximum on the first of the month gives its length with leap years counted, so
		// February 2024 gives 29.
		Calendar temp = new GregorianCalendar(year, month, 1);
		return temp.getActualMaximum(Calendar.DATE);
	}

	/**
	 * Returns the signed change in list length: positive when days were appended, negative when
	 * days were removed, and zero when the lengths are equal.
	 */
	private int adjustDayCount(int oldMaxDays, int newMaxDays)
	{
		if (newMaxDays < oldMaxDays)
		{
			return removeDays(oldMaxDays, newMaxDays);
		}
		else if (newMaxDays > oldMaxDays)
		{
			return addDays(oldMaxDays, newMaxDays);
		}
		return 0;
	}

	private int removeDays(int oldMaxDays, int newMaxDays)
	{
		int daysRemoved = 0;
		while (oldMaxDays > newMaxDays)
		{
			// Removes items by their text, from the last day down, which relies on each item
			// matching its day number.
			dayAdapter.remove(Integer.toString(oldMaxDays));
			oldMaxDays--;
			// Counts down, so the result is negative: going from 31 to 28 gives -3.
			daysRemoved--;
		}
		return daysRemoved;
	}

	private int addDays(int oldMaxDays, int newMaxDays)
	{
		int daysAdded = 0;
		// Appends the missing days in order: going from 28 to 31 adds "29", "30" and "31" and
		// returns 3.
		for (int i = oldMaxDays + 1; i <= newMaxDays; i++)
		{
			dayAdapter.add(Integer.toString(i));
			daysAdded++;
		}
		return daysAdded;
	}
}
