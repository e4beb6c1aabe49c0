package agi.app.categories.views;

/**
 * Renderer that CategoryRowBuilder picks for a page without content (the root page).
 */
public class EmptyCategoryRenderer extends CategoryRenderer {

    public EmptyCategoryRenderer(CategoryRowBuilder builder) {
        super(builder);
    }
}
