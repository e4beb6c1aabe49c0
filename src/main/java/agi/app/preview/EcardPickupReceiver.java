/*
 * Reacts to the ecard pickup broadcast by storing the ecard on the fragment, then either reporting
 * a load error or starting the product detail load.
 */
package agi.app.preview;

import agi.apiclient.content.ECard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Loads the product associated with the ecard and sets the resulting audio data in the preview activity intent
 */
class EcardPickupReceiver extends BroadcastReceiver {

    final PreviewLoadingFragment fragment;

    EcardPickupReceiver(PreviewLoadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if ("agi.content.actinos.GET_ECARD_PICKUP_COMPLETE".equals(intent.getAction())) {
            handlePickup(intent);
        }
    }

    private void handlePickup(Intent intent) {
        fragment.ecard = (ECard) intent.getParcelableExtra("agi.content.extras.CONTENT");
        // A missing CONTENT extra is reported as CARD_LOAD, but only if a listener is attached.
        if (fragment.ecard == null) {
            if (fragment.listener != null) {
                fragment.listener.onLoadError(PreviewLoadingFragment.Error.CARD_LOAD);
            }
        }
        else {
            String audio = fragment.ecard.getTranscodedAudioUrl();
            // An empty audio URL leaves the intent untouched.
            if (!"".equals(audio)) {
                fragment.getActivity().getIntent().putExtra("agi.app.extras.recorded_audio_message", audio);
            }
            // The product is looked up by the ecard's file name.
            fragment.loadProductDetail(fragment.ecard.getFileName());
        }
    }

}
