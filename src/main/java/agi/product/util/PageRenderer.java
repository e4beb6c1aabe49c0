/*
 * Renders a product page into an offscreen ARGB bitmap: a background image stretched over the
 * page, stroked paths centered horizontally, clipped bitmap drawables, and text lines drawn
 * through TextViews. renderBackground must run first, since it creates the bitmap, canvas, page
 * bounds and image cache that the other drawing methods and flush use. The background style picks
 * the whole source image or only its left or right half, and also decides whether paths are
 * clipped to their block. renderImage, renderImageUri, renderText and renderPaths draw nothing.
 */
package agi.product.util;

import agi.product.PathContainer;
import agi.product.ProductImage;
import agi.product.ProductRenderer;
import agi.product.TextElement;
import agi.product.text.LineInfo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

public class PageRenderer implements ProductRenderer {

  private Bitmap pageBitmap;
  private Canvas canvas;
  private PageBackgroundStyle backgroundStyle;
  private RectF pageBounds;
  private ImageCache imageCache;

  private final Context appContext;

  public PageRenderer(Context context) {
    this.backgroundStyle = PageBackgroundStyle.DEFAULT;
    this.appContext = context.getApplicationContext();
  }

  public Bitmap getPageBitmap() {
    return pageBitmap;
  }

  public void setBackgroundStyle(PageBackgroundStyle backgroundStyle) {
    this.backgroundStyle = backgroundStyle;
  }

  @Override
  public void renderBackground(RectF pageSize) {
    imageCache = new ImageCache(appContext);
    pageBounds = pageSize;
    pageBitmap = Bitmap.createBitmap((int) pageSize.width(), (int) pageSize.height(), Bitmap.Config.ARGB_8888);
    canvas = new Canvas();
    canvas.setBitmap(pageBitmap);
    if (pageBitmap != null) {
      canvas.drawBitmap(pageBitmap, 0.0f, 0.0f, null);
    }
  }

  @Override
  public void renderImage(ProductImage image, RectF imageRect) {
    // Do nothing
  }

  @Override
  public void renderImageUri(Uri imageUri, RectF rect, String filter) {
    // Do nothing
  }

  @Override
  public void renderImageTransform(Uri imageUri, Matrix transform) {
    String url = imageUri.toString();
    Bitmap bitmap = loadImage(url);
    Bitmap workingBitmap = bitmap;
    // With an odd width the halves drop the last column: width 1001 gives halfWidth 500, so RIGHT
    // copies columns 500 to 999.
    int halfWidth = bitmap.getWidth() / 2;
    int height = bitmap.getHeight();
    switch (backgroundStyle) {
      case LEFT:
        workingBitmap = Bitmap.createBitmap(bitmap, 0, 0, halfWidth, height);
        break;
      case RIGHT:
        workingBitmap = Bitmap.createBitmap(bitmap, halfWidth, 0, halfWidth, height);
        break;
      case DEFAULT:
      default:
        break;
    }
    // A null source rect takes the whole cropped bitmap and stretches it to the page bounds,
    // ignoring its aspect ratio.
    canvas.drawBitmap(workingBitmap, null, pageBounds, null);
  }

  @Override
  public void renderImageDrawable(ProductImage image, RectF rect, Drawable drawable, Matrix transform) {
    int saveCount = canvas.save();
    canvas.clipRect(rect);
    // This moves the caller's matrix in place, so the offset stays on it after the call.
    transform.postTranslate(rect.left, rect.top);
    BitmapDrawable bd = (BitmapDrawable) drawable;
    Bitmap bitmap = bd.getBitmap();
    // Resizes to the bitmap's size at 160 dpi: a 300-pixel-wide bitmap with density 480 becomes
    // 100 pixels wide.
    bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getScaledWidth(160), bitmap.getScaledHeight(160), false);
    canvas.drawBitmap(bitmap, transform, null);
    // Restores the clip saved before drawing.
    canvas.restoreToCount(saveCount);
  }

  @Override
  public void renderPath(PathContainer block, RectF blockRect, Path path,
      int foregroundColor, float outline, Matrix transform, List<Path.PathOperation> operations) {
    // Copying keeps the caller's transform untouched; the path itself is changed in place below,
    // and on this Path subclass that moves only the drawn geometry, not its recorded operations.
    Matrix m = new Matrix(transform);
    RectF centeredRect = centerRect(blockRect);
    m.postTranslate(centeredRect.left, centeredRect.top);
    path.transform(m);

    // Only LEFT and RIGHT clip, and the clip is restored after the path is drawn.
    int saveCount = canvas.save();
    if (backgroundStyle != PageBackgroundStyle.DEFAULT) {
      canvas.clipRect(blockRect);
    }

    // Stroke only, with round joins and caps; outline is the stroke width in canvas pixels.
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setColor(foregroundColor);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeJoin(Paint.Join.ROUND);
    paint.setStrokeCap(Paint.Cap.ROUND);
    paint.setStrokeWidth(outline);
    canvas.drawPath(path, paint);
    canvas.restoreToCount(saveCount);
  }

  @Override
  public void renderText(TextElement element, RectF blockRect) {
    // Do nothing
  }

  @Override
  public void renderPaths(PathContainer pathBlock, RectF pathBlockRect) {
    // Nothing to do here, the paths are rendered individually
  }

  @Override
  public void renderTextLayout(TextElement textBlock, RectF blockRect, String name, String textStyle,
                               int color, float fontSize, Matrix transform, LineInfo[] lines) {
    for (int i = 0; i < lines.length; i++) {
      TextView view = new TextView(appContext);
      float offsetTop = lines[i].top;
      // The whole block rectangle is shifted down by the line's top offset, keeping the block's
      // width and height.
      RectF lineRect = new RectF(
          blockRect.left,
          blockRect.top + offsetTop,
          blockRect.right,
          blockRect.bottom + offsetTop);

      // Create the layout params for the view
      RelativeLayout.LayoutParams layoutParams = LayoutFactory.createLayoutParams(lineRect);
      // Replaces the top margin LayoutFactory took from lineRect.top with the bare line offset.
      layoutParams.topMargin = (int) offsetTop;

      view.setLines(1);
      view.setLayoutParams(layoutParams);

      view.setText(lines[i].text);
      view.setTextColor(color);
      view.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
      view.setTypeface(FontLoader.loadTypeface(appContext.getApplicationContext().getAssets(), textStyle));

      // The view is drawn into its own bitmap sized by the layout params, then scaled into
      // lineRect: for blockRect (10, 20, 110, 60) and a line top of 15, lineRect is (10, 35, 110,
      // 75) and the line bitmap is 100 by 40.
      Bitmap lineBitmap = renderView(view, offsetTop);
      canvas.drawBitmap(lineBitmap, null, lineRect, null);
    }
  }

  /**
   * Center a rectangle horizontally on the page, giving it a width of 394/221 of its height
   * 
   * @param rect the rectangle to move
   * @return a new centered rectangle
   */
  private RectF centerRect(RectF rect) {
    // Example: height 221 gives width 394, and on a 1000-wide page xOffset is 303, so the result
    // spans 303 to 697 with top and bottom kept.
    float width = (394f * rect.height()) / 221f;
    float xOffset = (pageBounds.width() - width) / 2f;
    return new RectF(xOffset, rect.top, width + xOffset, rect.bottom);
  }

  /**
   * Load an image by its uri
   * 
   * @param url the url of the image to load
   * @return the bitmap representation of the image
   */
  private Bitmap loadImage(String url) {
    Bitmap bitmap = null;
    if (url != null) {
      bitmap = imageCache.loadBitmap(url);
    }
    return bitmap;
  }

  @Override
  public void flush() {
    // Needs renderBackground to have run, as that is where imageCache is created.
    imageCache.clearCache();
    System.gc();
  }

  /**
   * Render a view, returns the image
   * 
   * @param view the view to render
   * @param topOffset the top position used to lay out the view
   * @return the rendered image
   */
  public static Bitmap renderView(View view, float topOffset) {
    // The layout params must hold positive pixel sizes, as LayoutFactory sets them; MATCH_PARENT
    // and WRAP_CONTENT are negative and createBitmap rejects them.
    Bitmap returnedBitmap = Bitmap.createBitmap(view.getLayoutParams().width, view.getLayoutParams().height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(returnedBitmap);
    view.layout(0, (int) topOffset, view.getLayoutParams().width, view.getLayoutParams().height);
    view.draw(canvas);
    return returnedBitmap;
  }
}
