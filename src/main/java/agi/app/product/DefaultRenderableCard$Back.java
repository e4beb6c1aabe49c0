package agi.app.product;

import agi.product.ProductRenderer;

import android.graphics.RectF;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Back page, number 4. It reports no customizations, so the card's hasCustomizations never depends
 * on it. It draws only a background and image pickers.
 */
public class DefaultRenderableCard$Back extends DefaultEditablePage {
    private static final long serialVersionUID = 543803706874137127L;

    public static final int PAGE_NUMBER = 4;

    final DefaultRenderableCard owner;

    public DefaultRenderableCard$Back(final DefaultRenderableCard card, final RectF size) {
        super(size);
        owner = card;
    }

    @Override
    public int getPageNumber() {
        return PAGE_NUMBER;
    }

    @Override
    public boolean hasCustomizations() {
        return false;
    }

    @Override
    public boolean isSpread() {
        return false;
    }

    @Override
    protected Uri getBackgroundUri() {
        String name;
        // Index 3 of the owner's background list. An empty entry gives no background; a non-http
        // entry loads the "boc" image.
        name = owner.mBackgroundImages.get(3);

        if (TextUtils.isEmpty(name)) {
            return null;
        } else if (name.startsWith("http")) {
            return Uri.parse(name);
        }
        return owner.buildPageImageUri("boc");
    }

    @Override
    public void render(final ProductRenderer renderer, final RectF size) {
        render(renderer, size, owner);
    }

    @Override
    public void render(final ProductRenderer renderer, final RectF size, final RenderableCard card) {
        prepare(renderer, size, getPageNumber());
        renderBackground(renderer);
        renderImagePickers(renderer, mPageRect, card);
        renderer.flush();
    }
}
