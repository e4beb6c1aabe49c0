package agi.app.categories.views;

/**
 * Renderer that CategoryRowBuilder picks for content whose templates are marked
 * with packs and products.
 */
public class FullCategoryRenderer extends CategoryRenderer {

    public FullCategoryRenderer(CategoryRowBuilder builder) {
        super(builder);
    }
}
