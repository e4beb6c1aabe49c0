package agi.app.preview.render;

import agi.app.preview.CardRenderer;
import agi.app.preview.EyeGroup;

/**
 * Renderer of glitter and foil cards: the card renderer over PreviewLayers, whose front page draws
 * the effect layers.
 */
public class LayeredCardRenderer extends CardRenderer {

    public LayeredCardRenderer(EyeGroup layers, int startX, int startY, float startZoom) {
        super(layers, startX, startY, startZoom);
    }
}
