// Stand-in for the Localytics SDK's inbox campaign (com.localytics.android): one message of the
// app's inbox, as the SDK keeps it (title, summary, the page it links to, when it arrived, read).
package com.localytics.android;

import android.net.Uri;

public class InboxCampaign {

    private final long campaignId;
    private final String title;
    private final String summary;
    private final Uri creativeUri;
    private final long receivedDate;
    boolean read;

    public InboxCampaign(long campaignId, String title, String summary, Uri creativeUri, long receivedDate) {
        this.campaignId = campaignId;
        this.title = title;
        this.summary = summary;
        this.creativeUri = creativeUri;
        this.receivedDate = receivedDate;
    }

    public long getCampaignId() {
        return campaignId;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public Uri getCreativeUri() {
        return creativeUri;
    }

    public long getReceivedDate() {
        return receivedDate;
    }

    public boolean isRead() {
        return read;
    }
}
