package agi.app.product;

import agi.product.ProductRenderer;

import android.graphics.RectF;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Inside left page, number 2. It reads index 1 of the background list.
 */
public class DefaultRenderableCard$InsideLeft extends DefaultEditablePage {
    private static final long serialVersionUID = -1124316223092188331L;

    public static final int PAGE_NUMBER = 2;

    final DefaultRenderableCard owner;

    public DefaultRenderableCard$InsideLeft(final DefaultRenderableCard card, final RectF size) {
        super(size);
        owner = card;
    }

    @Override
    public int getPageNumber() {
        return PAGE_NUMBER;
    }

    @Override
    public boolean isSpread() {
        return false;
    }

    @Override
    protected Uri getBackgroundUri() {
        String name = owner.mBackgroundImages.get(1);

        if (TextUtils.isEmpty(name)) {
            return null;
        } else if (name.startsWith("http")) {
            return Uri.parse(name);
        }

        Uri uri = null;
        // With a foreground, image 1 is the background and image 0 moves to getForegroundUri.
        if (owner.mHasIOCForeground) {
            uri = owner.buildImageUri("ioc", 1);
        } else {
            uri = owner.buildImageUri("ioc", 0);
        }
        return uri;
    }

    @Override
    protected Uri getForegroundUri() {
        // There is no foreground unless the owner's IOC foreground flag is set.
        Uri uri = null;
        if (owner.mHasIOCForeground) {
            uri = owner.buildImageUri("ioc", 0);
        }
        return uri;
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
