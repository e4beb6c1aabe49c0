/*
 * Pairs a push registration id with a customer id.
 */
package app.push;

public interface PushIdentity {
    public String getRegistrationId();
    public String getCustomerId();
}
