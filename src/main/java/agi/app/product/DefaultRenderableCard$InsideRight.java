package agi.app.product;

import agi.product.AnimationInfo;
import agi.product.ProductRenderer;
import agi.product.instance.ImagePropertiesWrapper;

import android.graphics.RectF;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Inside right page, number 3. It reads index 2 of the background list and is the page that draws
 * locomotion.
 */
public class DefaultRenderableCard$InsideRight extends DefaultEditablePage {
    private static final long serialVersionUID = 7108375029792182680L;

    public static final int PAGE_NUMBER = 3;

    final DefaultRenderableCard owner;

    public DefaultRenderableCard$InsideRight(final DefaultRenderableCard card, final RectF size) {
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
        String name = owner.mBackgroundImages.get(2);

        if (TextUtils.isEmpty(name)) {
            return null;
        } else if (name.startsWith("http")) {
            return Uri.parse(name);
        }

        // Same choice of "ioc" image as the inside left page, but this class does not override
        // getForegroundUri.
        Uri uri = null;
        if (owner.mHasIOCForeground) {
            uri = owner.buildImageUri("ioc", 1);
        } else {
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
        renderMessages(renderer, mPageRect, card);
        renderSignature(renderer, mPageRect, card);
        // Locomotion is drawn last, after messages and the signature.
        renderLocomotion(renderer, mPageRect, card);
        renderer.flush();
    }

    /**
     * Draws nothing without locomotion. The image is placed at the locomotion rect scaled by the
     * page scale, and generateUri fills its url.
     */
    protected void renderLocomotion(final ProductRenderer mRenderer, final RectF mPageRect, final RenderableCard card) {
        if (mLocomotion != null) {
            final AnimationInfo animationInfo = new ImagePropertiesWrapper(card, mRenderer, mLocomotion, mPageRect, this);
            final RectF rect = scaleRect(mLocomotionRect, getScale());

            mRenderer.renderImageUri(owner.generateUri(animationInfo.getImageUrl()), rect,
                    DefaultRenderableCard.LOCOMOTION);
        }
    }
}
