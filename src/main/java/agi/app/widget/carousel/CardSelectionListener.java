package agi.app.widget.carousel;

import android.view.View;

/**
 * Notified whenever a carousel card view is bound to a position.
 */
public interface CardSelectionListener {
	void onCardSelected(View view, int position);
}
