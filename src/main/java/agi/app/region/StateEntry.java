/*
 * Display text and value pair, linked to the State that parsed it.
 */
package agi.app.region;

public class StateEntry {
    public String display;
    public String value;
    final State owner;

    public StateEntry(State owner) {
        this.owner = owner;
        display = "";
        value = "";
    }
}
