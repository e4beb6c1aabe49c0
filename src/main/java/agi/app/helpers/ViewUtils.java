/*
 * Static helpers that place, decorate and size views and map a text element's anchor to horizontal
 * gravity.
 */
package agi.app.helpers;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import agi.product.TextElement;

public class ViewUtils {
    /**
     * Width and height are truncated, and the rect's left and top become margins: RectF(10.7, 20,
     * 110.2, 70) gives a 99 by 50 view at margins 10, 20.
     */
    public static RelativeLayout.LayoutParams createLayoutParams(RectF rect) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                (int)rect.width(),
                (int)rect.height());
        layoutParams.setMargins((int) rect.left, (int) rect.top, 0, 0);
        return layoutParams;
    }

    /**
     * The background must be a BitmapDrawable; any other type throws ClassCastException.
     */
    public static void setTileRepeat(View view) {
        ((BitmapDrawable) view.getBackground()).setTileModeX(android.graphics.Shader.TileMode.REPEAT);
        ((BitmapDrawable) view.getBackground()).setTileModeY(android.graphics.Shader.TileMode.REPEAT);
    }

    public static SpannableString makeClickable(CharSequence rawString, View.OnClickListener listener) {
        SpannableString html = new SpannableString(rawString);
        LinkSpan clickableSpan = new LinkSpan(listener);

        // The span covers the whole string; with INCLUSIVE_EXCLUSIVE, text inserted at its start
        // joins the link but text appended at its end does not.
        html.setSpan(clickableSpan, 0, rawString.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return html;
    }

    /**
     * Sets LinkMovementMethod on the text view when its links are clickable
     * and it does not already use a LinkMovementMethod.
     */
    public static void enableLinkMovement(TextView textView) {
        MovementMethod movement = textView.getMovementMethod();
        if ((movement == null) || !(movement instanceof LinkMovementMethod)) {
            if (textView.getLinksClickable()) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    public static int dpToPx(float dp, Context context){
        // 160 dpi is Android's baseline density; the result is truncated, so 1.5 dp at 240 dpi is
        // 2.25 and becomes 2 px.
        final float pxPerInch = context.getResources().getDisplayMetrics().densityDpi / 160.0F;
        return (int) (dp * pxPerInch);
    }

    public static int getAnchorGravity(TextElement element) {
        // Compared ignoring case; a null or unknown anchor falls back to LEFT.
        String anchor = element.getAnchor();
        if("middle".equalsIgnoreCase(anchor)) {
            return Gravity.CENTER_HORIZONTAL;
        } else if ("end".equalsIgnoreCase(anchor)) {
            return Gravity.RIGHT;
        } else {
            return Gravity.LEFT;
        }
    }
}
