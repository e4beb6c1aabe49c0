package agi.app.preview;

import agi.app.product.RenderableCard;

import android.content.Context;

/**
 * Starts the texture generation task for a card.
 */
public class CardTextureStarter {

    public void startTextureLoad(RenderableCard card, PreviewTextureListener listener, Context context) {
        // The task holds only the application context, never the caller's.
        new TextureLoadTask(card, listener, context.getApplicationContext()).execute();
    }

}
