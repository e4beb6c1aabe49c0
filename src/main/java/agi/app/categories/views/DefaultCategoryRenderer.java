package agi.app.categories.views;

/**
 * Renderer that CategoryRowBuilder picks for content whose templates are marked
 * with neither flag.
 */
public class DefaultCategoryRenderer extends CategoryRenderer {

    public DefaultCategoryRenderer(CategoryRowBuilder builder) {
        super(builder);
    }
}
