/*
 * Per-page callback from SVG rendering that stores each serialized page in the fragment's draft
 * under a page key, then starts sending once the last page arrives. Older products use numbered
 * keys per page; modern products use fixed keys for page 1, page 4 and all other pages.
 */
package agi.app.send;

import agi.app.cardbuilder.svg.PageCallback;
import agi.app.cardbuilder.svg.SvgDocument;
import agi.app.product.RenderableCard;

import app.util.Logger2;

class SvgRenderCallback implements PageCallback {

    final CardSenderFragment fragment;
    final RenderableCard     card;

    SvgRenderCallback(CardSenderFragment fragment, RenderableCard card) {
        this.fragment = fragment;
        this.card     = card;
    }

    @Override
    public void onPageReady(SvgDocument document, final int pageNumber) {

        String pageKey;
        // For example, page 2 of an older product gets "agi-user-svg-page-2"; on a modern product
        // page 1 gets foc, page 4 gets boc, and pages 2 and 3 share the ioc key.
        if (!card.isModernProduct()) {
            pageKey = String.format("agi-user-svg-page-%s", pageNumber);
        } else {
            if (pageNumber == 1) {
                pageKey = "agi-user-svg-foc";
            } else if (pageNumber == 4) {
                pageKey = "agi-user-svg-boc";
            } else {
                pageKey = "agi-user-svg-ioc";
            }
        }
        try {
            // The regex "\\n" removes newline characters only, so carriage returns stay in the
            // stored SVG.
            String svgContent = document.serialize().replaceAll("\\n", "");
            fragment.draftDecorator.addField(pageKey, svgContent);

        } catch (Exception ex) {
            // addField declares no JSONException; a failed put arrives unchecked.
            Logger2.error(String.format("Could not add personalization to draft: %s", ex.getMessage()));

            // After reporting the error the method carries on, so the last-page check below still
            // runs.
            fragment.reportError(CardSenderFragment.Error.INVALID_SVG);
        }

        //Once all pages are rendered the draft is ready to be sent.
        if (pageNumber == card.getPages().size()) {
            Logger2.error("Finishing post");

            // This runs only when pageNumber equals the page count, so pages are numbered from 1;
            // for example, a four-page card starts sending on page 4.
            fragment.startSending();
        }
    }
}
