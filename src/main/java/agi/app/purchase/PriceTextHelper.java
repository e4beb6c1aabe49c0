/*
 * Static helpers for price text. styleHtml parses HTML and gives every currency symbol except the
 * dollar sign a default-typeface span. The tag methods find or replace placeholders of the form
 * {{PRICE:sku}}, each building its regex through priceTagMatcher and matching case-insensitively.
 */
package agi.app.purchase;

import agi.app.assets.CustomTypefaceSpan;

import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PriceTextHelper {
    
    public static SpannableStringBuilder styleHtml(final String text) {
        // Null or empty input yields null rather than an empty builder.
        return !TextUtils.isEmpty(text) ? applyCurrencySpans(Html.fromHtml(text)) : null;
    }
    
    private static SpannableStringBuilder applyCurrencySpans(final Spanned spannedText) {
        SpannableStringBuilder sb = new SpannableStringBuilder(spannedText);
        List<int[]> matchRanges = findCurrencySymbols(spannedText);
        CustomTypefaceSpan currencySpan;
        for (int i = 0; i < matchRanges.size(); i++) {
            currencySpan = new CustomTypefaceSpan(Typeface.DEFAULT);
            int[] range = matchRanges.get(i);
            sb.setSpan(currencySpan, range[0], range[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sb;
    }
    

    public static List<int[]> findCurrencySymbols(final CharSequence spannedText) {
        List<int[]> matchRanges = new ArrayList<int[]>();
        // \p{Sc} is the Unicode currency-symbol category; for "€5 or $5" the loop keeps only the
        // range [0, 1] and skips the dollar sign.
        Pattern currencySymbols = Pattern.compile("\\p{Sc}", Pattern.CASE_INSENSITIVE);
        Matcher m = currencySymbols.matcher(spannedText);
        while (m.find()) {
            if (!"$".equalsIgnoreCase(m.group())) {
                matchRanges.add(new int[] {m.start(), m.end()});
            }
        }
        return matchRanges;
    }


    public static boolean containsPriceTag(final String text) {
        return priceTagMatcher(text, "").find();
    }
    
    public static boolean hasPriceTag(final String text, final String sku) {
        return priceTagMatcher(text, sku).find();
    }
    
    public static List<String> extractPriceTags(final String text) {
        List<String> tags = new ArrayList<String>();
        Matcher m = priceTagMatcher(text, "");
        while (m.find()) {
            tags.add(m.group(1));
        }
        return tags;
    }
    
    public static String replacePriceTag(final String text, final String price, final String sku) {
        Matcher m = priceTagMatcher(text, sku);
        if (m.find()) {
            // String.replace swaps every copy of the first matched tag, so two identical tags both
            // become the price, while tags for other skus stay.
            return text.replace(m.group(0), price);
        }
        return text;
    }
    
    private static Matcher priceTagMatcher(final String text, final String sku) {
        String s = text == null ? "" : text;
        // A null or empty sku becomes \d+, matching any numeric sku. A given sku is inserted as
        // raw regex, so characters such as '.' keep their regex meaning. Example: text "Buy
        // {{price:42}}" with sku "" matches, and group 1 is "42".
        String skuKey = sku == null || "".equals(sku) ? "\\d+" : sku;
        final String priceTag = "\\{\\{PRICE:("+skuKey+")\\}\\}";
        return Pattern.compile(priceTag, Pattern.CASE_INSENSITIVE).matcher(s);
    }
    
}
