/*
 * Adapts one Localytics InboxCampaign to the PushMessage interface. Each getter reads the campaign
 * at call time, and markRead writes the read flag back through the SDK.
 */
package app.push.localytics;

import app.push.PushMessage;

import com.localytics.android.InboxCampaign;
import com.localytics.android.Localytics;

import java.util.Date;

/**
 * One Localytics inbox message; its text is the title and the summary joined by '|'.
 */
class LocalyticsPushMessage implements PushMessage {

    final InboxCampaign campaign;

    LocalyticsPushMessage(InboxCampaign campaign) {
        this.campaign = campaign;
    }

    @Override
    public String getId() {
        // Turned into text so LocalyticsPushSession can match it against a token with
        // String.equals.
        return String.valueOf(campaign.getCampaignId());
    }

    @Override
    public Date getTimestamp() {
        return new Date(campaign.getReceivedDate());
    }

    @Override
    public String getMessage() {
        // Title "Sale" and summary "Ends today" give "Sale|Ends today"; a null summary gives
        // "Sale" alone.
        return campaign.getSummary() == null ? campaign.getTitle() : campaign.getTitle() + "|" + campaign.getSummary();
    }

    @Override
    public String getTitle() {
        return campaign.getTitle();
    }

    @Override
    public String getUrl() {
        return campaign.getCreativeUri() == null ? null : campaign.getCreativeUri().toString();
    }

    @Override
    public void markRead() {
        Localytics.setInboxCampaignRead(campaign, true);
    }

}
