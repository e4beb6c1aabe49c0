/*
 * Bridges card creation to preview loading. A built card gets the glitter and foil flags, then
 * goes to the owning PreviewLoader with the dispatcher and context. A creation error stops the
 * dispatcher.
 */
package agi.app.preview;

import agi.app.product.RenderableCard;
import agi.app.product.card.CardResultCallback;

import android.content.Context;

class CardReadyCallback implements CardResultCallback {

    final PreviewLoader owner;
    final boolean glitter;
    final boolean foil;
    final PreviewDispatcher callbacks;
    final Context context;

    CardReadyCallback(PreviewLoader owner, boolean glitterFlag, boolean shineFlag, PreviewDispatcher callbacks, Context context) {
        this.owner = owner;
        this.glitter = glitterFlag;
        this.foil = shineFlag;
        this.callbacks = callbacks;
        this.context = context;
    }

    @Override
    public void onCardReady(RenderableCard card) {
        // The flags are set first because the texture task reads them to choose which extra
        // textures to build.
        card.setHasGlitter(glitter);
        card.setHasFoil(foil);
        owner.loadCard(card, callbacks, context);
    }

    @Override
    public void onError(String s) {
        callbacks.stop();
    }
}
