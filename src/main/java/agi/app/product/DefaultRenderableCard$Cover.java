package agi.app.product;

import agi.product.ProductRenderer;
import agi.product.FaceLayout;

import android.graphics.RectF;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Front page, number 1, drawn at 1560 × 2160.
 */
public class DefaultRenderableCard$Cover extends DefaultEditablePage {
    private static final long serialVersionUID = -4768093217635214464L;

    public static final int PAGE_NUMBER = 1;

    final DefaultRenderableCard owner;

    public DefaultRenderableCard$Cover(final DefaultRenderableCard card, final RectF rect) {
        super(rect);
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
        // Index 0 of the owner's background list.
        String name = owner.mBackgroundImages.get(0);

        Uri result = null;
        if (TextUtils.isEmpty(name)) {
            return null;
        } else if (name.startsWith("http")) {
            result = Uri.parse(name);
        } else {
            // Falls back to "foc" unless the cover type is "foc" or "thumb_alternate", in any
            // letter case; in that case the cover type itself names the image.
            String prebuiltName = "foc";
            if (isSupportedCoverType(owner.getCoverType())) {
                prebuiltName = owner.getCoverType();
            }
            result = owner.buildPageImageUri(prebuiltName);
        }
        return result;
    }

    private boolean isSupportedCoverType(final String str) {
        return "foc".equalsIgnoreCase(str) || "thumb_alternate".equalsIgnoreCase(str);
    }

    @Override
    public void render(final ProductRenderer renderer, final RectF size) {
        render(renderer, size, owner);
    }

    /**
     * Image pickers are rendered before the background here, unlike on the other pages. Messages
     * and the face layout come after the background.
     */
    @Override
    public void render(final ProductRenderer renderer, final RectF size, final RenderableCard card) {
        prepare(renderer, size, getPageNumber());
        renderImagePickers(renderer, mPageRect, card);
        renderBackground(renderer);
        renderMessages(renderer, mPageRect, card);
        renderYaketyYak(renderer, mPageRect, card);
        renderer.flush();
    }

    /**
     * Draws nothing without a face layout. The head fills the whole page rect. Eyes, pupils,
     * bubbles and shine are each drawn twice, left then right, at their rects scaled by the page
     * scale. Every url goes through generateUri to fill its placeholders.
     */
    protected void renderYaketyYak(final ProductRenderer mRenderer, final RectF mPageRect, final RenderableCard card) {
        if (mYaketyYak != null) {
            final FaceLayout head = mYaketyYak;
            // scale the additional rects
            scaleRect(mYaketyYakRect, getScale());

            mRenderer.renderImageUri(owner.generateUri(head.getHeadImage().getUrl()), mPageRect,
                    DefaultRenderableCard.YAKETY_YAK_HEAD);
            mRenderer.renderImageUri(owner.generateUri(head.getEyeImage().getUrl()),
                    scaleRect(head.getLeftEyeRect(), getScale()), DefaultRenderableCard.YAKETY_YAK_EYE);
            mRenderer.renderImageUri(owner.generateUri(head.getEyeImage().getUrl()),
                    scaleRect(head.getRightEyeRect(), getScale()), DefaultRenderableCard.YAKETY_YAK_EYE);
            mRenderer.renderImageUri(owner.generateUri(head.getPupilImage().getUrl()),
                    scaleRect(head.getLeftPupilRect(), getScale()), DefaultRenderableCard.YAKETY_YAK_PUPIL);
            mRenderer.renderImageUri(owner.generateUri(head.getPupilImage().getUrl()),
                    scaleRect(head.getRightPupilRect(), getScale()), DefaultRenderableCard.YAKETY_YAK_PUPIL);
            mRenderer.renderImageUri(owner.generateUri(head.getBubbleImage().getUrl()),
                    scaleRect(head.getLeftBubbleRect(), getScale()), DefaultRenderableCard.YAKETY_YAK_BUBBLE);
            mRenderer.renderImageUri(owner.generateUri(head.getBubbleImage().getUrl()),
                    scaleRect(head.getRightBubbleRect(), getScale()), DefaultRenderableCard.YAKETY_YAK_BUBBLE);
            mRenderer.renderImageUri(owner.generateUri(head.getShineImage().getUrl()),
                    scaleRect(head.getLeftShineRect(), getScale()), DefaultRenderableCard.YAKETY_YAK_SHINE);
            mRenderer.renderImageUri(owner.generateUri(head.getShineImage().getUrl()),
                    scaleRect(head.getRightShineRect(), getScale()), DefaultRenderableCard.YAKETY_YAK_SHINE);
        }
    }
}
