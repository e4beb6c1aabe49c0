/*
 * Subclass of BillingListenerAdapter that adds and overrides nothing.
 */
package agi.app.purchase;

import app.util.BillingListenerAdapter;

class BillingListenerStub extends BillingListenerAdapter {

    
    
}
