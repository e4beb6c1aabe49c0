package agi.app.categories.views;

/**
 * Renderer that CategoryRowBuilder picks for content whose templates are marked
 * with products only.
 */
public class FeaturedCategoryRenderer extends CategoryRenderer {

    public FeaturedCategoryRenderer(CategoryRowBuilder builder) {
        super(builder);
    }
}
