/*
 * Lets the user pick a developer preview date in a dialog. The dialog view wraps a DatePicker,
 * which is filled from the stored preview date (or today) when bound. The chosen date is written
 * back through DevPreviewDatePreference only when the dialog closes with a positive result.
 */
package agi.app.settings;

import android.content.Context;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import java.util.Calendar;

public class CalendarDialogPreference extends DialogPreference {

	Context context;
	DatePicker datePicker;

	public CalendarDialogPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	@Override
	protected View onCreateDialogView() {
		datePicker = new DatePicker(context);
		LinearLayout x = new LinearLayout(context);
		x.setOrientation(LinearLayout.VERTICAL);
		x.setPadding(6, 6, 6, 6);
		x.addView(datePicker);
		return x;
	}

	@Override
	public void onBindDialogView(View v) {
		// With no stored preview date, the picker opens on today's date instead.
		Calendar calendar = new DevPreviewDatePreference(this.context).getPreviewDate();
		if (calendar == null) {
			calendar = Calendar.getInstance();
		}
		datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
	}

	@Override
	protected void onDialogClosed(boolean positiveResult) {
		super.onDialogClosed(positiveResult);

		if (positiveResult) {
			// A cancelled dialog leaves the stored date unchanged.
			new DevPreviewDatePreference(this.context).savePreviewDate(datePicker);
		}
	}

}
