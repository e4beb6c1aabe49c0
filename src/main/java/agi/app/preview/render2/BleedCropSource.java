package agi.app.preview.render2;

import agi.app.helpers.ViewUtils;
import agi.app.product.RenderableCard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Special class to handle scaling/cropping asset bitmaps to include the bleed area, causing
 * the assets to properly overlay.
 */
public abstract class BleedCropSource extends BitmapSource
{

    private final Context context;
    private final RenderableCard card;
    private int cardWidth;
    private int cardHeight;
    private int leftBleed;
    private int topBleed;
    private int rightBleed;
    private int bottomBleed;

    /**
     * Card metrics are computed once here, so later changes to the card's product size are not
     * picked up by this source.
     */
    public BleedCropSource(Context context, RenderableCard card)
    {
        this.context = context;
        this.card = card;

        // get card size
        loadCardMetrics();
    }

    protected int getCardWidth()
    {
        return cardWidth;
    }

    protected int getCardHeight()
    {
        return cardHeight;
    }

    protected int getLeftBleed()
    {
        return leftBleed;
    }

    protected int getTopBleed()
    {
        return topBleed;
    }

    protected RenderableCard getCard()
    {
        return card;
    }

    @Override
    protected Bitmap scaleBitmap(Bitmap original)
    {
        // Visible card area without bleed, in pixels. Only this region of the bitmap is kept.
        final int computedWidth  = cardWidth - leftBleed - rightBleed;
        final int computedHeight = cardHeight - topBleed - bottomBleed;
        final int originalWidth  = original.getWidth();
        final int originalHeight = original.getHeight();

        // check that the requested size and region doesn't exceed the bounds of the bitmap
        final int finalWidth  = (computedWidth > originalWidth) ? originalWidth : computedWidth;
        final int finalHeight = (computedHeight > originalHeight) ? originalHeight : computedHeight;

        int finalLeft = getLeftBleed();
        // Shift the crop left so it ends at the bitmap's right edge. finalLeft stays non-negative
        // because finalWidth never exceeds originalWidth.
        if (finalLeft + finalWidth > originalWidth) {
            // set the final left value to the maximum it can be such that a full width can be selected.
            finalLeft -= (finalLeft + finalWidth - originalWidth);
        }

        int finalTop = getTopBleed();
        if (finalTop + finalHeight > originalHeight) {
            // set the final top value to the maximum it can be such that a full height can be selected.
            finalTop -= (finalTop + finalHeight - originalHeight);
        }

        // re-create the bitmap with the new interpolated size, applied to a square
        Matrix matrix = new Matrix();
        float scale = computeScale(original);
        // Dividing by the crop size turns every crop into a scale by scale square. For example, an
        // 800x500 crop from a 900x600 bitmap with scale 1024 becomes 1024x1024.
        matrix.setScale(scale / finalWidth, scale / finalHeight);

        return Bitmap.createBitmap(original,
            finalLeft,
            finalTop,
            finalWidth, finalHeight,
            matrix, true);
    }

    /**
     * Load width and height information for the renderable card.
     */
    private final void loadCardMetrics()
    {
        final RenderableCard card = getCard();
        final int cardHeight = (int) card.getProductSize().height();
        final int cardWidth = (int) card.getProductSize().width();

        // Scale the card bounds to the preview size.
        float scale;
        // Only these two product heights map to a preview height in dp. Any other nonzero height
        // gives 0 dp and a scale of zero.
        if (cardHeight == 2160) {
            this.cardHeight = 518;
        } else if (cardHeight == 3709) {
            this.cardHeight = 570;
        } else {
            this.cardHeight = 0;
        }

        // Calculate the scaled sizes of the content bounds
        scale = (float) this.cardHeight / cardHeight;
        // Conversion to pixels happens after scaling, so the width and every bleed share the
        // card's scale.
        this.cardHeight = ViewUtils.dpToPx(this.cardHeight, context);
        this.cardWidth = ViewUtils.dpToPx(cardWidth * scale, context);
        leftBleed = ViewUtils.dpToPx(card.getLeftBleed() * scale, context);
        topBleed = ViewUtils.dpToPx(card.getTopBleed() * scale, context);
        rightBleed = ViewUtils.dpToPx(card.getRightBleed() * scale, context);
        bottomBleed = ViewUtils.dpToPx(card.getBottomBleed() * scale, context);
    }

}
