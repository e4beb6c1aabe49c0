/*
 * Picks up an e-card. Each run builds a request client and the ECARD entry-point URL, then passes
 * the card id to PickupProcessor, which starts either from a full card URL or from a bare card id.
 */
package agi.apiclient.service.tasks;

import agi.apiclient.client.UriFactory;
import agi.apiclient.client.UriFactory.EntryPoint;
import agi.apiclient.content.ECard;
import agi.apiclient.processor.PickupProcessor;
import app.util.Logger2;
import app.util.NetworkUtil;

import android.app.Service;
import android.content.Context;

public class ECardFetchTask extends ServiceTask {
    private final String cardId;

    public ECardFetchTask(Service service, String cardId) {
        super(service);
        this.cardId = cardId;
    }

    @Override
    protected void execute() {
        Context context = getContext().getApplicationContext();

        // This only notifies the user; the fetch goes ahead even without a network.
        NetworkUtil.notifyIfNoNetwork(context);

        PickupProcessor processor = new PickupProcessor(context, createClient());
        String url = UriFactory.buildEntryPointUriNoPath(getApp(), getBaseUrl(), EntryPoint.ECARD).toString();
        Logger2.debug("Fetching ecard " + cardId);

        // Both branches pass the same entry-point URL; only the form of cardId decides which
        // pickup call runs.
        if (ECard.isCardUrl(cardId)) {
            processor.startPickup(cardId, url);
        } else {
            processor.pickupEcard(cardId, url);
        }
    }
}
