// Stand-in for the Localytics SDK's push campaign (com.localytics.android): the campaign a push
// notification belongs to. The app only passes it on.
package com.localytics.android;

public class PushCampaign {
}
