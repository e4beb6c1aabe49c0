/*
 * Copy of a Product3 carrying a FREE, UNLOCKED or LOCKED state, which stays FREE until setState
 * changes it.
 */
package agi.app.purchase;

import agi.client.catalog.Product3;

public class ProductState extends Product3 {
    
    private State state = State.FREE;
    
    public ProductState(Product3 src) {
        super(src);
    }

    public void setState(State state) {
        this.state = state;
    }
    
    public State getState() {
        return state;
    }

    public enum State {
        FREE,
        UNLOCKED,
        LOCKED;
    }
}
