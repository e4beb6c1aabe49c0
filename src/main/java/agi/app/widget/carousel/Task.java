package agi.app.widget.carousel;

/**
 * A function with no arguments or return value.
 */
public interface Task {
	void execute();
}
