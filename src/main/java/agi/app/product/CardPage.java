/*
 * Draws one page of a PageImageRenderableCard as a single image over the page background. A page
 * either gets its image URI directly or builds one from the card's Context, content id and client
 * id, so those card fields must be set before such a page is created. render scales the card's
 * product size with GeometryUtils.computeScale, draws the background in that scaled rect, draws
 * the image with an identity matrix and then flushes the renderer.
 */
package agi.app.product;

import agi.apiclient.ApiEnvironment;
import agi.product.ProductRenderer;
import agi.product.layout.ProductLayout;
import agi.product.util.GeometryUtils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;

/**
 * A card page maps a page number of a PageImageRenderableCard to an image.
 */
class CardPage implements ProductLayout {

    /**
     * Owning card; it supplies the product size and the values used to build the server image URI.
     */
    final PageImageRenderableCard card;
    private final int pageNumber;
    private final Uri imageUri;

    public CardPage(PageImageRenderableCard card, int pageNumber) {
        this.card = card;
        this.pageNumber = pageNumber;
        // Page numbers start at 1 but the URL position starts at 0, so page 4 requests position 3.
        this.imageUri = buildImageUrl("background", pageNumber - 1);
    }

    public CardPage(PageImageRenderableCard card, int pageNumber, Uri imageUri) {
        this.card = card;
        this.pageNumber = pageNumber;
        this.imageUri = imageUri;
    }

    private Uri buildImageUrl(String backgroundStr, int position) {

        String product = "product";

        String URL_STRING_FORMAT = "%s/proxy/imgag/" + product + "/%s/%s/%s?client_id=%s";

        ApiEnvironment environment = ((ApiEnvironment) card.mContext.getApplicationContext());

        // The placeholders are filled in order with getApiKey(), the content id, the "background"
        // string, the zero-based position and the client id.
        return Uri.parse(String.format(URL_STRING_FORMAT, environment.getApiKey(), card.mContentId, backgroundStr, position, card.mClientId));

    }

    @Override
    public RectF getProductSize() {
        return this.card.mProductSize;
    }

    @Override
    public int getPageNumber() {
        return pageNumber;
    }

    @Override
    public boolean hasCustomizations() {
        return false;
    }

    @Override
    public void render(ProductRenderer productRenderer, RectF displayRect) {
        RectF size = getProductSize();
        float scale = GeometryUtils.computeScale(displayRect, size);

        RectF size2 = new RectF(size.left * scale, size.top * scale, size.right * scale, size.bottom * scale);

        // Render the page background
        productRenderer.renderBackground(size2);

        // Render the page image
        productRenderer.renderImageTransform(imageUri, new Matrix());

        productRenderer.flush();
    }
}
