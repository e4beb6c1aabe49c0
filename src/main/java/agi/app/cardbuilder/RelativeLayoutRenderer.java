/*
 * Turns the draw calls of a ProductRenderer into child views of a RelativeLayout. renderBackground
 * must come first: it stores bounds, empties the container and sizes it. Each later call adds a
 * view or a clipping wrapper placed by left and top margins from its rect, and flush tells the
 * RenderListener that the pass is done. backgroundStyle picks between the default look and a
 * styled look that uses generic tap strings, per-line offsets and half-image crops.
 * renderImageDrawable records clipRect, drawableBounds and savedMatrix for the getters. clearViews
 * releases image children and empties the container.
 */
package agi.app.cardbuilder;

import agi.app.R;
import agi.app.assets.FontLoader;
import agi.app.cardbuilder.signature.SignatureView;
import agi.app.helpers.AspectRects;
import agi.app.helpers.ImageHelper;
import agi.app.helpers.ViewUtils;
import agi.product.PathContainer;
import agi.product.PathWrapper;
import agi.product.ProductImage;
import agi.product.ProductRenderer;
import agi.product.TextElement;
import agi.product.text.LineInfo;
import agi.product.util.Path;
import app.util.Logger2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders the elements of a product as views placed inside a RelativeLayout container.
 */
public class RelativeLayoutRenderer implements ProductRenderer {

    private final LayoutInflater inflater;
    private final Context context;
    private final RelativeLayout container;
    /**
     * Rect of the last image drawn by renderImageDrawable; null until that method runs.
     */
    private RectF clipRect;
    private RectF drawableBounds;
    protected RectF bounds;
    /**
     * Copy of the last image matrix in container coordinates, taken before the shift into the
     * clipping wrapper; null until renderImageDrawable runs.
     */
    private Matrix savedMatrix;
    private FontLoader typefaceLoader;
    private SignatureView signatureView;
    private ArrayList<PathWrapper> paths;

    private final RenderListener listener;
    private float rotation;
    private Matrix matrix;
    /**
     * True until the first renderPath call creates the SignatureView. Only that call creates one,
     * so every later path on this instance joins the same view and list.
     */
    private boolean signatureInitialized = true;
    private boolean scaleToFit = false;
    /**
     * DEFAULT gives white backgrounds and uses the element's own font, prompt and gravity. Any
     * other value switches to generic tap strings, per-line x offsets and the wider text wrapper,
     * and makes ImageLoadTask crop "/ioc/" images.
     */
    PageBackgroundStyle backgroundStyle = PageBackgroundStyle.DEFAULT;

    public RelativeLayoutRenderer(final Context context, final RelativeLayout container, final RenderListener listener) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.container = container;
        // Child views that reach past the container's padded area are cut off instead of drawn
        // over neighbours.
        this.container.setClipToPadding(true);
        this.container.setClipChildren(true);
        this.listener = listener;
        drawableBounds = new RectF();
        typefaceLoader = new FontLoader(this.context.getAssets());
    }

    public void setBackgroundStyle(PageBackgroundStyle backgroundStyle) {
        this.backgroundStyle = backgroundStyle;
    }

    public RectF getClipRect() {
        return clipRect;
    }

    public RectF getDrawableBounds() {
        return drawableBounds;
    }

    public Matrix getSavedMatrix() {
        return savedMatrix;
    }

    public boolean isScaleToFit() {
        return scaleToFit;
    }

    public void setScaleToFit(boolean scaleToFit) {
        this.scaleToFit = scaleToFit;
    }

    /**
     * Degrees, used only in the scaleToFit branch of renderImageDrawable as a rotation about the
     * rect's centre.
     */
    public void setRotation(int rotation) {
        this.rotation = (float) rotation;
    }

    @Override
    public void renderBackground(final RectF bounds) {
        // renderPath needs bounds to place the signature view, so this call has to come before any
        // path is rendered.
        this.bounds = bounds;
        container.removeAllViews();
        // Float bounds are truncated, e.g. a width of 320.9 becomes 320.
        container.getLayoutParams().height = (int) bounds.height();
        container.getLayoutParams().width = (int) bounds.width();
        container.invalidate();
    }

    @Override
    public void flush() {
        if (listener != null) {
            listener.onRenderComplete();
        }
    }

    @Override
    public void renderImageTransform(Uri uri, Matrix m) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageMatrix(m);
        // The container is passed as anchor, so once the bitmap arrives the view takes the
        // container's full width and height.
        new ImageLoadTask(this, context, imageView, container).execute(new String[] { uri.toString() });
        container.addView(imageView);
    }

    @Override
    public void renderImageUri(final Uri source, final RectF rect, final String tag) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) rect.width(), (int) rect.height());
        params.setMargins((int) rect.left, (int) rect.top, 0, 0);
        imageView.setLayoutParams(params);
        // No anchor here: the view keeps the rect-sized layout params set above.
        new ImageLoadTask(this, context, imageView).execute(new String[] { source.toString() });
        container.addView(imageView);
    }

    @Override
    public void renderImage(final ProductImage image, final RectF rect) {
        View button = inflater.inflate(R.layout.photo_tap_area, null);
        TextView tv = (TextView) button.findViewById(R.id.photo_tap_text);
        // Subclasses can return false to keep the layout's own text.
        if (shouldShowTapText()) {
            tv.setText(R.string.hub_tap_photo);
            tv.setTypeface(FontLoader.getDefaultTypeface());
        }
        // The tag holds the product element and the id is its unique identifier, so the tapped
        // view can be matched back to its element.
        button.setTag(image);
        button.setId(image.getUniqueIdentifier());
        if (backgroundStyle == PageBackgroundStyle.DEFAULT) {
            tv.setBackgroundColor(Color.WHITE);
        }
        button.setLayoutParams(ViewUtils.createLayoutParams(rect));
        container.addView(button);
    }

    @Override
    public void renderText(final TextElement config, final RectF rect) {
        View button = inflater.inflate(R.layout.message_tap_area, null);
        TextView tv = (TextView) button.findViewById(R.id.message_tap_text);
        if (backgroundStyle == PageBackgroundStyle.DEFAULT) {
            Typeface tf = typefaceLoader.getTypeface(config.getFont());
            if (tf != null) {
                tv.setTypeface(tf);
            }
            final String prompt = config.getPrompt();
            // An empty or null prompt leaves the layout's default text in place.
            if (!TextUtils.isEmpty(prompt)) {
                tv.setText(prompt);
            }
            tv.setGravity(ViewUtils.getAnchorGravity(config));
            tv.setTextColor(config.getColor());
        } else {
            tv.setText(R.string.hub_tap_message);
        }
        button.setTag(config);
        button.setLayoutParams(ViewUtils.createLayoutParams(rect));
        button.setId(config.getUniqueIdentifier());
        container.addView(button);
    }

    @Override
    public void renderPaths(final PathContainer paths, final RectF rect) {
        View button = inflater.inflate(R.layout.signature_tap_area, null);
        TextView tv = (TextView) button.findViewById(R.id.signature_tap_text);
        tv.setText(R.string.hub_tap_signature);
        button.setTag(paths);
        button.setId(paths.getUniqueIdentifier());
        button.setLayoutParams(ViewUtils.createLayoutParams(rect));
        container.addView(button);
    }

    @Override
    public void renderImageDrawable(final ProductImage image, final RectF rect, final Drawable drawable, final Matrix matrix) {

        RectF newRectF = new RectF();
        // Stored before any change, so getClipRect reports the rect this image is clipped to.
        clipRect = rect;
        if (scaleToFit) {
            matrix.postTranslate(rect.left, rect.top);
            matrix.setTranslate(rect.centerX() - (drawable.getMinimumWidth() / 2), rect.centerY() - (drawable.getMinimumHeight() / 2));
            // newRectF is empty at the origin. Mapping it through the translation set just above
            // moves it to the point (rect.centerX - w/2, rect.centerY - h/2), where w and h are
            // the drawable's minimum width and height. Their halves use integer division, e.g. 401
            // halves to 200.
            matrix.mapRect(newRectF);
            float scale = 1;
            // Example: a 400x100 drawable in a 200x200 rect is shorter but wider, so scale =
            // 200/100 = 2. That gives 800x200, which fills the height and overflows in width. A
            // drawable no bigger than the rect in both directions keeps scale 1.
            if (drawable.getMinimumHeight() < rect.height() && drawable.getMinimumWidth() > rect.width()) {
                scale = rect.height() / drawable.getMinimumHeight();
            }
            else if (drawable.getMinimumHeight() > rect.height() && drawable.getMinimumWidth() < rect.width()) {
                scale = rect.width() / drawable.getMinimumWidth();
            }
            else if (drawable.getMinimumHeight() > rect.height() && drawable.getMinimumWidth() > rect.width()) {
                // When both sides overflow, the scale fits the drawable's shorter side. Example:
                // 300x500 into 200x200 gives 200/300, about 0.67, so the result is 200x333. If the
                // sides are equal, scale stays 1.
                if (drawable.getMinimumHeight() > drawable.getMinimumWidth()) {
                    scale = rect.width() / drawable.getMinimumWidth();
                }
                else if (drawable.getMinimumHeight() < drawable.getMinimumWidth()) {
                    scale = rect.height() / drawable.getMinimumHeight();
                }
            }

            // After scaling about the drawable's centre, that centre is still at (w/2, h/2).
            // Adding newRectF's centre moves it to the rect's centre, and the rotation then turns
            // the image about that same point.
            matrix.setScale(scale, scale, drawable.getMinimumWidth() / 2, drawable.getMinimumHeight() / 2);
            matrix.postTranslate(newRectF.centerX(), newRectF.centerY());
            matrix.postRotate(rotation, rect.centerX(), rect.centerY());
        }
        else {
            // Without scaleToFit, the caller's matrix is kept and only shifted to the rect's
            // top-left in container coordinates.
            matrix.postTranslate(rect.left, rect.top);
        }

        // The wrapper is rect-sized and clips its children, so the image is cut at the rect's
        // edges whatever the matrix scale or rotation.
        RelativeLayout clippingLayout = new RelativeLayout(context);
        clippingLayout.setClipChildren(true);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) rect.width(), (int) rect.height());
        params.setMargins((int) rect.left, (int) rect.top, 0, 0);
        container.addView(clippingLayout, params);

        drawableBounds = new RectF(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The copy is taken before the shift below, so savedMatrix stays in container coordinates
        // while the ImageView gets coordinates local to the wrapper. The matrix passed in is
        // itself modified.
        savedMatrix = new Matrix(matrix);
        ImageView imageView = new ImageView(context);
        imageView.setImageDrawable(drawable);
        matrix.postTranslate(-rect.left, -rect.top);
        imageView.setImageMatrix(matrix);
        this.matrix = matrix;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        if (backgroundStyle == PageBackgroundStyle.DEFAULT) {
            imageView.setBackgroundColor(Color.WHITE);
        }
        imageView.setTag(image);
        imageView.setId(image.getUniqueIdentifier());
        clippingLayout.setTag("clipping");
        clippingLayout.addView(imageView);
        // addView gave the ImageView default layout params, so they exist here. Giving it the
        // container's size leaves room for the matrix to place the image anywhere inside the
        // wrapper.
        imageView.getLayoutParams().height = container.getLayoutParams().height;
        imageView.getLayoutParams().width = container.getLayoutParams().width;
    }

    @Override
    public void renderPath(final PathContainer container, final RectF rect, final Path path, final int color, final float strokeWidth,
            final Matrix matrix, final List<Path.PathOperation> operations) {
        if (signatureInitialized) {
            signatureView = new SignatureView(context);
            paths = new ArrayList<PathWrapper>();
            signatureView.setTag(container);
            signatureView.setId(container.getUniqueIdentifier());
            // Placement comes from AspectRects.centerAspectRect applied to bounds and rect; the
            // width is then replaced by WRAP_CONTENT.
            RelativeLayout.LayoutParams params = ViewUtils.createLayoutParams(AspectRects.centerAspectRect(bounds, rect));
            params.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
            signatureView.setLayoutParams(params);
            this.container.addView(signatureView);
            signatureInitialized = false;
        }
        // The path is transformed in place, and the whole growing list is handed to the view again
        // on each call.
        path.transform(matrix);
        paths.add(new PathWrapper(path, color, strokeWidth));
        signatureView.setPaths(paths);
    }

    public void addMessageText(final TextElement config, final RectF rect, final String text, final String font, final int color,
            final float size, final Matrix matrix, final LineInfo[] infos) {
        final TextView textView = createTextView(config, rect, text, font, color, size, matrix, infos);
        textView.setTag(config);
        textView.setId(config.getUniqueIdentifier());
        textView.setLayoutParams(ViewUtils.createLayoutParams(rect));
        container.addView(textView);
    }

    @Override
    public void renderTextLayout(final TextElement config, final RectF rect, final String text, final String font, final int color,
            final float size, final Matrix matrix, final LineInfo[] lines) {

        // Without line data, the whole text goes into one text view sized to rect.
        if (lines == null) {
            addMessageText(config, rect, text, font, color, size, matrix, lines);
            return;
        }

        RelativeLayout clippingLayout = new RelativeLayout(context);
        clippingLayout.setClipChildren(true);
        clippingLayout.setTag("clipping");
        // Example: with a rect from left 50 to right 250, the default style gives width 200, while
        // the styled one gives 250, which leaves room for lines offset by their x.
        int layoutWidth = isStyled() ? (int) rect.right : (int) rect.right - (int) rect.left;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(layoutWidth, (int) rect.height());
        params.setMargins((int) rect.left, (int) rect.top, 0, 0);
        container.addView(clippingLayout, params);

        for (int i = 0; i < lines.length; i++) {
            final TextView textView = createTextView(config, rect, lines[i].text, font, color, size, matrix, lines);
            // The border goes on the shared wrapper, only for the first line, and only when the
            // prompt is not ""; a null prompt also gets it.
            if (shouldShowBorder(config.getPrompt(), i)) {
                clippingLayout.setBackgroundResource(R.drawable.hub_tap_transparent_border);
            }
            if (lines[i].text.contains("\n")) {
                // Example: "a\nb" gives 2 lines. Java's split drops trailing empty parts, so "a\n"
                // gives 1.
                textView.setLines(lines[i].text.split("\n").length);
            }
            textView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Styled lines are placed at their own x, while default lines start at 0 and are
            // aligned by gravity instead.
            p.setMargins(isStyled() ? (int) lines[i].x : 0, (int) lines[i].top, 0, 0);
            textView.setLayoutParams(p);
            clippingLayout.addView(textView);
        }
    }

    protected boolean shouldShowBorder(String prompt, int lineNumber) {
        return !"".equals(prompt) && lineNumber == 0;
    }

    protected boolean shouldShowTapText() {
        return true;
    }

    protected TextView createTextView(final TextElement config, final RectF rect, final String text, final String font, final int color,
            final float size, final Matrix matrix, final LineInfo[] lines) {
        return styleTextView(new TextView(context), config, rect, text, font, color, size, matrix, lines);
    }

    protected TextView styleTextView(final TextView tv, final TextElement config, final RectF rect, final String text, final String font,
            final int color, final float size, final Matrix matrix, final LineInfo[] lines) {
        tv.setText(text);
        tv.setTextColor(color);
        // In the styled look, alignment comes from the per-line margins, so gravity is left alone.
        if (isStyled() == false) {
            tv.setGravity(ViewUtils.getAnchorGravity(config));
        }
        // The size is taken as raw pixels, with no density scaling.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        tv.setTypeface(typefaceLoader.getTypeface(font));
        tv.setTag(config);
        tv.setId(config.getUniqueIdentifier());
        return tv;
    }

    protected boolean isStyled() {
        return backgroundStyle != PageBackgroundStyle.DEFAULT;
    }

    public void clearViews() {
        System.gc();
        try {
            for (int i = 0; i < container.getChildCount(); i++) {
                View v = container.getChildAt(i);
                // Only direct ImageView children are released; images inside clipping wrappers are
                // not visited by this loop.
                if ((v != null) && (v instanceof ImageView)) {
                    ImageHelper.releaseImage((ImageView) v);
                }
            }
            container.removeAllViews();
        } catch (NullPointerException e) {
            Logger2.error("RelativeLayoutRenderer", "Could not free resource: " + e.getMessage());
        }
    }
}
