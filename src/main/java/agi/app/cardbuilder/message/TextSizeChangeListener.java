/*
 * Seek bar listener that resizes the tap text as the bar moves.
 */
package agi.app.cardbuilder.message;

import android.util.TypedValue;
import android.widget.SeekBar;

class TextSizeChangeListener implements SeekBar.OnSeekBarChangeListener {
	final MessageActivity activity;

	TextSizeChangeListener(MessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Progress is used directly as a pixel size, so progress 24 gives 24px text, whether the
		// user or code moved the bar.
		activity.getTapText().setTextSize(TypedValue.COMPLEX_UNIT_PX, progress);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
