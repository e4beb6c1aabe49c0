/*
 * Renders one card page into an offscreen ARGB bitmap, acting as the ProductRenderer target.
 * renderBackground must come first: it allocates the page bitmap, the canvas and the image cache
 * that the image, path and text methods draw into. Images passed to renderImageUri are only
 * collected by glitter mode for getLinkUris, not drawn. takeBitmap hands out the finished bitmap
 * and drops the canvas, so any further drawing needs a new renderBackground call.
 */
package agi.app.preview;

import agi.app.R;
import agi.app.assets.FontLoader;
import agi.app.assets.ImageLoadTask;
import agi.app.cardbuilder.PageBackgroundStyle;
import agi.app.helpers.AspectRects;
import agi.app.helpers.ViewUtils;
import agi.product.PathContainer;
import agi.product.ProductImage;
import agi.product.ProductRenderer;
import agi.product.TextElement;
import agi.product.text.LineInfo;
import agi.product.util.ImageCache;
import agi.product.util.Path;
import agi.product.util.Path.PathOperation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardPageRenderer implements ProductRenderer {

    private final Context context;

    private RectF pageRect;

    private Bitmap pageBitmap;

    private Canvas canvas;

    private ImageCache resources;

    private final Paint paint;

    private FontLoader fontLoader;

    /**
     * Chooses which half of a landscape background renderImageTransform keeps; DEFAULT keeps the
     * whole image.
     */
    private PageBackgroundStyle backgroundStyle = PageBackgroundStyle.DEFAULT;

    private Map<String, Uri> linkUris = null;

    public CardPageRenderer(Context context) {

        this.context = context.getApplicationContext();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        fontLoader = new FontLoader(this.context.getApplicationContext().getAssets());
    }

    /**
     * With the canvas cleared, later render calls fail until renderBackground builds a new one.
     */
    public Bitmap takeBitmap() {

        canvas = null;

        return pageBitmap;
    }

    public void setBackgroundStyle(PageBackgroundStyle style) {

        this.backgroundStyle = style;
    }

    /**
     * Returns the URIs of the photos recorded while rendering, or null if none were recorded.
     */
    public Map<String, Uri> getLinkUris() {

        return linkUris;
    }

    @Override
    public void renderBackground(RectF rect) {

        // A zero color skips the fill, which leaves the new bitmap transparent.
        int pageColor = context.getResources().getColor(R.color.preview_photo_default_background_color);

        this.resources = new ImageCache(context);
        pageRect = rect;
        // The size is the rect truncated to whole pixels, so a 300.7 by 400.2 page gives a 300 by
        // 400 bitmap.
        pageBitmap = Bitmap.createBitmap((int) rect.width(), (int) rect.height(), Bitmap.Config.ARGB_8888);

        canvas = new Canvas();
        canvas.setBitmap(pageBitmap);

        if (null != pageBitmap) {

            canvas.drawBitmap(pageBitmap, 0, 0, paint);

            if (0 != pageColor) {

                paint.setColor(pageColor);
                // The rect is drawn in the bitmap's own coordinates, so it covers the page only
                // when rect starts at the origin.
                canvas.drawRect(rect, paint);
            }
        }
    }

    @Override
    public void renderPaths(PathContainer container, RectF rect) {}

    @Override
    public void renderImageTransform(Uri imageUri, Matrix transformation) {

        Bitmap image = ImageLoadTask.decodeBitmap(this.context, imageUri.toString());

        Bitmap halfImage;

        int halfWidth = image.getWidth() / 2;
        int imageHeight = image.getHeight();

        // Only landscape images are split: for a 1200 by 800 image, LEFT keeps columns 0 to 599
        // and RIGHT keeps columns 600 to 1199, each 800 high.
        if (image.getWidth() > imageHeight) {
            switch (backgroundStyle) {
                case LEFT:
                    halfImage = Bitmap.createBitmap(image, 0, 0, halfWidth, imageHeight);

                    image = halfImage;
                    break;
                case RIGHT:
                    halfImage = Bitmap.createBitmap(image, halfWidth, 0, halfWidth, imageHeight);
                    image = halfImage;
                    break;
                default:
                    break;
            }
        }

        // The transformation matrix is not applied here; the chosen image is stretched to fill the
        // whole page rect.
        canvas.drawBitmap(image, null, pageRect, paint);
    }

    @Override
    public void renderImageDrawable(ProductImage image, RectF imageFrame, Drawable drawable,
            Matrix transformation) {

        Rect prevClip = canvas.getClipBounds();
        // REPLACE swaps in the frame as the clip instead of intersecting it, and the saved bounds
        // are restored the same way after drawing.
        canvas.clipRect(imageFrame, Region.Op.REPLACE);
        // The matrix is changed in place, so the caller's transformation now carries the frame
        // offset.
        transformation.postTranslate(imageFrame.left, imageFrame.top);

        Bitmap bitmap = image.getImageBitmap(512);
        canvas.drawBitmap(bitmap, transformation, paint);
        canvas.clipRect(prevClip, Region.Op.REPLACE);
    }

    @Override
    public void renderImageUri(Uri image, RectF place, String glitterMode) {

        if (null == linkUris) {

            linkUris = new HashMap<String, Uri>();
        }

        // Entries are keyed by glitter mode, so a later image with the same mode replaces the
        // earlier one.
        linkUris.put(glitterMode, image);
    }

    @Override
    public void renderImage(ProductImage image, RectF imageFrame) {

    // Already rendered this one with the drawable
    }

    @Override
    public void renderPath(PathContainer container, RectF pathRect, Path path,
            int pathColor, float pathWidth, Matrix matrix, List<PathOperation> operations) {

        // Copying the matrix leaves the caller's matrix untouched, though the path itself is
        // transformed in place.
        Matrix transformation = new Matrix(matrix);
        // The path is shifted by the top-left of the rect that AspectRects.centerAspectRect
        // derives from the page and path rects, while the clip below still uses the unshifted
        // pathRect.
        RectF centeredRect = AspectRects.centerAspectRect(pageRect, pathRect);
        transformation.postTranslate(centeredRect.left, centeredRect.top);

        path.transform(transformation);
        // save and restore keep the path clip from carrying into later drawing.
        canvas.save();
        canvas.clipRect(pathRect);

        Paint pathPaint = new Paint();
        pathPaint.setAntiAlias(true);
        pathPaint.setColor(pathColor);
        Paint.Style pathStyle = Paint.Style.STROKE;
        pathPaint.setStyle(pathStyle);
        Paint.Join pathJoin = Paint.Join.ROUND;
        pathPaint.setStrokeJoin(pathJoin);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        pathPaint.setStrokeWidth(pathWidth);

        canvas.drawPath(path, pathPaint);
        canvas.restore();
    }

    @Override
    public void renderText(TextElement text, RectF textFrame) {}

    /** {@inheritDoc} */
    @Override
    public void renderTextLayout(TextElement textElement, RectF textFrame, String typeface, String style,
            int color, float sizePixels, Matrix transformation, LineInfo[] lines) {

        // Text is drawn when there is no prompt or when real text exists, so an element that would
        // show only its prompt is skipped.
        if (TextUtils.isEmpty(textElement.getPrompt()) || !TextUtils.isEmpty(textElement.getText())) {

            for (int i = 0; i < lines.length; i++) {

                if (!isBlankLine(lines[i])) {

                    TextView textView = new TextView(context);
                    final float top = lines[i].top;

                    textView.setLines(1);

                    final String anchor = textElement.getAnchor();

                    RectF rect = new RectF(textFrame.left, textFrame.top + top, textFrame.right, textFrame.bottom + top);
                    if ("middle".equalsIgnoreCase(anchor)) {
                        textView.setGravity(Gravity.CENTER_HORIZONTAL);
                        // For middle anchoring the rect starts at x 0 and is as wide as left plus
                        // right, which keeps its centre on the frame's centre; a frame from 100 to
                        // 300 gives a rect from 0 to 400, centred on 200.
                        rect = new RectF(0, textFrame.top + top, textFrame.left + textFrame.right,
                                textFrame.bottom + top);
                    } else if ("end".equalsIgnoreCase(anchor)) {
                        textView.setGravity(Gravity.RIGHT);
                    } else {
                        textView.setGravity(Gravity.LEFT);
                    }

                    textView.setText(lines[i].text);
                    textView.setTextColor(color);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePixels);
                    textView.setTypeface(fontLoader.getTypeface(style));

                    RelativeLayout.LayoutParams layoutParams = ViewUtils.createLayoutParams(rect);
                    layoutParams.topMargin = (int) top;
                    textView.setLayoutParams(layoutParams);

                    // renderView sizes its bitmap from the layout params, and drawBitmap then
                    // scales that bitmap into rect.
                    final Bitmap textBitmap = renderView(textView, top);
                    canvas.drawBitmap(textBitmap, null, rect, paint);
                }
            }
        }
    }

    private boolean isBlankLine(LineInfo line) {

        return line.width == 0;
    }

    @Override
    public void flush() {}

    /**
     * The layout params must hold positive pixel sizes, because createBitmap rejects zero or
     * negative values such as MATCH_PARENT. The view's top is placed at topMargin and its bottom
     * at the params height, which makes the view shorter than the bitmap by topMargin, while draw
     * paints from the view's own origin.
     */
    public static Bitmap renderView(View view, float topMargin) {

        Bitmap bitmap = Bitmap.createBitmap(view.getLayoutParams().width, view.getLayoutParams().height,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.layout(0, (int) topMargin, view.getLayoutParams().width, view.getLayoutParams().height);
        view.draw(canvas);

        return bitmap;
    }
}
