package agi.app.callbacks;

// A void-returning callback without arguments.
public interface Callback {
    /**
     * Takes no arguments and returns nothing; implementations hold any state they need.
     */
    public void execute();
}
