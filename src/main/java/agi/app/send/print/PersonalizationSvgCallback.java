/*
 * Receives each rendered SVG page of a card and stores it in the draft as a personalization entry
 * keyed by page. The key depends on whether the card is a modern product, and the serialized SVG
 * is flattened to one line before it is stored.
 */
package agi.app.send.print;

import agi.apiclient.content.Draft;
import agi.app.cardbuilder.svg.PageCallback;
import agi.app.cardbuilder.svg.SvgDocument;
import agi.app.product.RenderableCard;
import app.util.Logger2;


class PersonalizationSvgCallback implements PageCallback {
    final AddressEnvelopeActivity activity;
    final RenderableCard card;
    final Draft draft;

    PersonalizationSvgCallback(AddressEnvelopeActivity activity, RenderableCard card, Draft draft) {
        this.activity = activity;
        this.card = card;
        this.draft = draft;
    }

    @Override
    public void onPageReady(SvgDocument svgDocument, int pageIndex) {
        String tag;
            // Other products use a numbered key; for example, page 2 gives agi-user-svg-page-2.
            if (!this.card.isModernProduct()) {
                tag = String.format("agi-user-svg-page-%s", pageIndex);
            } else {
                // Modern products map page 1 to foc, page 4 to boc and any other page, such as 2
                // or 3, to ioc.
                if (pageIndex == 1)
                    tag = "agi-user-svg-foc";
                else if (pageIndex == 4)
                    tag = "agi-user-svg-boc";
                else
                    tag = "agi-user-svg-ioc";
            }
        try {
            String svg = svgDocument.serialize();
            // The regex removes newline characters, so the stored SVG is a single line.
            svg = svg.replaceAll("\\n", "");
            draft.putPersonalization(tag, svg);
            Logger2.debug("SVG: " + svg);
        } catch (RuntimeException e) {
            // putPersonalization declares no JSONException; a failed put arrives unchecked, is logged
            // and that page is skipped.
            Logger2.error(String.format("Could not add personalization to draft: %s", e.getMessage()));
        }
    }
}
