/*
 * Measures the tap text at the loader's text size, stores the resulting lines on the card, then
 * starts a draft save.
 */
package agi.app.cardbuilder.message;

import agi.app.cardbuilder.ActivitySaveDraftHost;
import agi.app.cardbuilder.SaveDraftTask;
import agi.product.text.LineInfo;
import agi.product.text.TextLineMeasurer;

import java.util.List;

class TextLayoutRunnable implements Runnable {
	final TextLoaderThread loader;

	TextLayoutRunnable(TextLoaderThread loader) {
		this.loader = loader;
	}

	@Override
	public void run() {
		// calculate text layout
		TextLineMeasurer measurer = new TextLineMeasurer(loader.activity.getTapText(), loader.textSize);
		measurer.measure();
		List<LineInfo> infos = measurer.getLines();

		// The measured list is copied into an array sized to match, and it is set on the card
		// before the draft task starts.
		loader.activity.card.setLineInfo(infos.toArray(new LineInfo[infos.size()]));
		// The draft host is built from the loader's activity and the arguments the loader was
		// given.
		new SaveDraftTask(new ActivitySaveDraftHost(loader.activity, loader.args)).execute();
	}
}
