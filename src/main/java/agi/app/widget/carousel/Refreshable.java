package agi.app.widget.carousel;

/**
 * Items that can be told to refresh their contents.
 */
public interface Refreshable {
	void refresh();
}
