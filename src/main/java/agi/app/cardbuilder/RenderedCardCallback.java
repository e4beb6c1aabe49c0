/*
 * Receives the rendered card for one product and builds a Draft from it. It then ends the
 * CardDraftCreator load by clearing the started flag and reporting either the draft or a failure.
 */
package agi.app.cardbuilder;

import agi.apiclient.content.Draft;
import agi.app.product.RenderableCard;
import agi.app.product.card.CardResultCallback;
import agi.client.catalog.Product3;

import java.util.ArrayList;
import java.util.List;

class RenderedCardCallback implements CardResultCallback {
    final CardDraftCreator builder;
    final Product3 product;

    RenderedCardCallback(CardDraftCreator builder, Product3 product) {
        this.builder = builder;
        this.product = product;
    }

    @Override
    public void onCardReady(RenderableCard card) {
        // Modern products get the cover type string foc set on the card itself, while
        // builder.coverType still holds the product id.
        if (card.isModernProduct()) {
            card.setCoverType("foc");
        }

        List<String> palette = product.getPalette();
        // A missing palette becomes an empty colors array rather than null.
        if (palette == null) {
            palette = new ArrayList<>();
        }

        String[] colors = new String[palette.size()];
        colors = palette.toArray(colors);

        // Precondition: the product id must be a decimal integer string, or parseInt throws
        // NumberFormatException.
        Draft draft = new Draft(builder.context, card, colors, Integer.parseInt(product.getId()));

        // Reset before reporting, so a new load started from a listener callback fires
        // onLoadStarted again.
        builder.started = false;

        // A cancel that arrived while the card was rendering is consumed here and suppresses
        // onDraftReady.
        if (builder.cancelled) {
            builder.clearCancel();
        } else if (draft == null) {
            builder.listener.onLoadFailed();
        } else {
            builder.listener.onDraftReady(draft, builder.coverType);
        }
    }

    @Override
    public void onError(String reason) {
        builder.listener.onLoadFailed();
        builder.started = false;
    }
}
