package agi.app.categories.views;

/**
 * Renderer that CategoryRowBuilder picks for content whose templates are marked
 * with packs only.
 */
public class CollapsedCategoryRenderer extends CategoryRenderer {

    public CollapsedCategoryRenderer(CategoryRowBuilder builder) {
        super(builder);
    }
}
