package app.push.localytics;

import app.push.PushIdentity;
import app.push.PushMessage;
import app.push.PushSession;

import com.localytics.android.InboxCampaign;
import com.localytics.android.Localytics;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's push session on Localytics: the ids it knows the user by, and the unread inbox
 * messages. The token is the id of the message being read; setting it marks that message read.
 */
public class LocalyticsPushSession implements PushSession {

    private String token;

    @Override
    public void setToken(String token) {
        this.token = token;
        for (PushMessage message : getMessages()) {
            if (message.getId().equals(token)) {
                message.markRead();
            }
        }
    }

    @Override
    public void clearSession() {
        token = null;
    }

    @Override
    public PushIdentity getCredentials() {
        return new LocalyticsPushIdentity(Localytics.getPushRegistrationId(), Localytics.getCustomerId());
    }

    @Override
    public List<PushMessage> getMessages() {
        List<PushMessage> messages = new ArrayList<PushMessage>();
        for (InboxCampaign campaign : Localytics.getInboxCampaigns()) {
            if (!campaign.isRead()) {
                messages.add(new LocalyticsPushMessage(campaign));
            }
        }
        return messages;
    }
}
