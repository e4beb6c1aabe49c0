/*
 * On each gallery selection, shows the message rotator if it has a view, and advances it to its
 * next message for any position except 0. Clearing the selection does nothing.
 */
package agi.app.widget.carousel;

import android.view.View;
import android.widget.AdapterView;

class CarouselSelectionListener implements AdapterView.OnItemSelectedListener {
	final CarouselPresenter host;
	final CarouselMessageRotator selectionTracker;

	CarouselSelectionListener(CarouselPresenter host,
			CarouselMessageRotator selectionTracker) {
		this.host = host;
		this.selectionTracker = selectionTracker;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		if (this.selectionTracker.getView() != null) {
			this.selectionTracker.show();
			if (position != 0) {
				this.selectionTracker.showNextMessage();
			}
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
