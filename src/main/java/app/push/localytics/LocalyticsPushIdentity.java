package app.push.localytics;

import app.push.PushIdentity;

/**
 * The registration id and the customer id Localytics knows the user by.
 */
class LocalyticsPushIdentity implements PushIdentity {

    private final String registrationId;
    private final String customerId;

    LocalyticsPushIdentity(String registrationId, String customerId) {
        this.registrationId = registrationId;
        this.customerId = customerId;
    }

    @Override
    public String getRegistrationId() {
        return registrationId;
    }

    @Override
    public String getCustomerId() {
        return customerId;
    }
}
