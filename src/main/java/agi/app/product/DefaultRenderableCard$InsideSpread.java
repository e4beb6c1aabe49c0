package agi.app.product;

import agi.product.ProductRenderer;

import android.graphics.RectF;
import android.net.Uri;

import java.util.ArrayList;

/**
 * Both inside pages as one 3060-wide page, number 23, used for the SVG pages. It is built anew on
 * each request and is never kept in the card's page map.
 */
public class DefaultRenderableCard$InsideSpread extends DefaultEditablePage {
    private static final long serialVersionUID = 196849027000544225L;

    public static final int PAGE_NUMBER = 23;

    final DefaultRenderableCard owner;

    public DefaultRenderableCard$InsideSpread(final DefaultRenderableCard card, final RectF size, final DefaultEditablePage left,
            final DefaultEditablePage right) {
        super(size);
        owner = card;
        // Inside spread gets built from the insides
        mImagePickers = left.mImagePickers;
        mImagePickers.addAll(right.mImagePickers);

        mPickerRects = left.mPickerRects;
        // Each right-page rect is copied before the 1530 shift, so the right page's own rects keep
        // their coordinates. Example: a rect from x 100 to 500 lands at 1630 to 2030.
        for (RectF rect : new ArrayList<RectF>(right.mPickerRects)) {
            rect = new RectF(rect);
            rect.offset(1530.0F, 0);
            mPickerRects.add(rect);
        }

        // Messages and the signature come from the right page only.
        mMessages = right.mMessages;
        for (RectF rect : right.mMessageRects) {
            rect = new RectF(rect);
            rect.offset(1530.0F, 0);
            mMessageRects.add(rect);
        }

        mSignature = right.mSignature;
        RectF sigRect = new RectF(right.mSignatureRect);
        sigRect.offset(1530.0F, 0);
        mSignatureRect = sigRect;
    }

    @Override
    public int getPageNumber() {
        return PAGE_NUMBER;
    }

    @Override
    public boolean isSpread() {
        return true;
    }

    @Override
    public void render(final ProductRenderer renderer, final RectF size) {
        render(renderer, size, owner);
    }

    @Override
    protected Uri getBackgroundUri() {
        // Always an "ioc" image. Unlike the single inside pages, it ignores the background list.
        Uri uri = null;
        if (owner.mHasIOCForeground) {
            uri = owner.buildImageUri("ioc", 1);
        } else {
            uri = owner.buildImageUri("ioc", 0);
        }
        return uri;
    }

    @Override
    public void render(final ProductRenderer renderer, final RectF size, final RenderableCard card) {
        prepare(renderer, size, getPageNumber());
        renderBackground(renderer);
        // Items are placed within the requested size rather than mPageRect.
        renderImagePickers(renderer, size, card);
        renderMessages(renderer, size, card);
        renderSignature(renderer, size, card);

        renderer.flush();
    }
}
