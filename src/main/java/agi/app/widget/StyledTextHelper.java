/*
 * Holds styling state for one TextView. applyAttributes reads the layout attributes once,
 * transformText rewrites a given text, and fitTextToWidth shrinks the text size using layout
 * bounds. Capitals are enforced through an InputFilter, and fonts come from a FontLoader over the
 * view's assets. TypefaceSpans found in the text are swapped for spans that carry the loaded
 * typeface.
 */
package agi.app.widget;

import agi.app.R;
import agi.app.assets.CustomTypefaceSpan;
import agi.app.assets.FontLoader;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.TypefaceSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Arrays;

/**
* Applies custom fonts, capitalization, single-line and text fitting
* settings to a {@link TextView}.
*/
public class StyledTextHelper
{
	private final TextView textView;
	private final FontLoader fontLoader;

	private boolean allCaps = false;
	private boolean newlinesAsSpaces = false;
	private boolean forceSingleLine = false;
	/**
	 * Stored by setLineSpacing and applied only in fitTextToWidth.
	 */
	private float lineSpacingMultiplier = 1f;
	private float lineSpacingExtra = 0f;
	/**
	 * Makes applyAttributes run only once per helper.
	 */
	private boolean attributesApplied;

	public StyledTextHelper(TextView view)
	{
		this.textView = view;
		fontLoader = new FontLoader(textView.getContext().getAssets());
	}

	public void setAllCaps(boolean allCaps)
	{
		// Returns early when the value is unchanged, so repeat calls don't rebuild the filter
		// array.
		if(this.allCaps == allCaps) return;
		this.allCaps = allCaps;

		InputFilter[] filters = textView.getFilters();
		boolean hasCapsFilter = false;

		for(InputFilter filter : filters)
		{
			if(filter instanceof InputFilter.AllCaps)
			{
				hasCapsFilter = true;
				break;
			}
		}

		if(allCaps && !hasCapsFilter)
		{
			// Copies into an array one slot longer, so the existing filters are kept and AllCaps
			// goes last.
			filters = Arrays.copyOf(filters, filters.length + 1);
			filters[filters.length - 1] = new InputFilter.AllCaps();
			textView.setFilters(filters);
		}
		else if(!allCaps && hasCapsFilter)
		{
			// Copies every filter except AllCaps, in order, into an array one slot shorter.
			InputFilter[] newFilters = new InputFilter[filters.length - 1];
			int filterIndex = 0;

			for(InputFilter filter : filters)
			{
				if(!(filter instanceof InputFilter.AllCaps))
				{
					newFilters[filterIndex] = filter;
					filterIndex++;
				}
			}

			textView.setFilters(newFilters);
		}
	}

	public void setNewlinesAsSpaces(boolean newlinesAsSpaces)
	{
		this.newlinesAsSpaces = newlinesAsSpaces;
	}

	public void setForceSingleLine(boolean isForceSingleLine)
	{
		// Turning single-line on also clears ellipsizing, so fitTextToWidth shrinks the text
		// instead of it being cut; turning it off only resets the flag.
		if(forceSingleLine != isForceSingleLine)
		{
			forceSingleLine = isForceSingleLine;
			if(forceSingleLine)
			{
				textView.setSingleLine(true);
				textView.setEllipsize(null);
			}
		}
	}

	/**
	 * Reads the attributes off of the textview
	 */
	public void applyAttributes(AttributeSet attrs)
	{
		if(attributesApplied==false)
		{
			attributesApplied=true;

			// Attributes come from the AGIWidget styleable; missing booleans default to false, and
			// a missing font family leaves the typeface alone.
			TypedArray attributes = textView.getContext().obtainStyledAttributes(attrs, R.styleable.AGIWidget, 0, 0);
			if(attributes.hasValue(R.styleable.AGIWidget_fontFamily))
			{
				setFontFamily(attributes.getString(R.styleable.AGIWidget_fontFamily));
			}
	
			setAllCaps(attributes.getBoolean(R.styleable.AGIWidget_capitalize, false));
			setNewlinesAsSpaces(attributes.getBoolean(R.styleable.AGIWidget_forceSingleLine, false));
			setForceSingleLine(attributes.getBoolean(R.styleable.AGIWidget_shrinkTextToFit, false));
			attributes.recycle();

			// toString drops any spans already on the text, so only HTML markup in the plain
			// string produces styling.
			String originalMessage = textView.getText().toString();
			SpannableString ss = new SpannableString(originalMessage);
			textView.setText(ss);
			originalMessage = textView.getText().toString();
			// Newlines become <br/> because Html.fromHtml treats raw newlines as whitespace; this
			// keeps the line breaks.
			originalMessage = originalMessage.replace("\n", "<br/>");
			Spanned transformedText = Html.fromHtml(originalMessage);
			textView.setText(transformedText);
		}
	}



	public CharSequence transformText(CharSequence text)
	{
		// Empty or null text is returned unchanged.
		if(!TextUtils.isEmpty(text))
		{
			Spannable spannableText;

			if(!(text instanceof Spannable))
			{
				spannableText = new SpannableString(text);
				text = spannableText;
			}
			else
			{
				// An existing Spannable is edited in place, so the caller's object gets the new
				// typeface spans.
				spannableText = (Spannable) text;
			}

			replaceTypefaceSpans(spannableText);

			if(newlinesAsSpaces)
			{
				// TextUtils.replace returns a new text with each newline turned into a space, and
				// the spans are kept.
				text = TextUtils.replace(text, new String[]{"\n"}, new CharSequence[]{" "});
			}
		}

		return text;
	}

	public void fitTextToWidth(boolean changed, int left, int top, int right, int bottom)
	{
		// Runs only when the layout bounds changed and single-line mode is on.
		if(changed && forceSingleLine)
		{
			String text = textView.getText().toString();
			TextPaint paint = textView.getPaint();

			// The width excludes compound padding on both sides: bounds of 0 to 300 with 20
			// padding on each side leave 260.
			final float width = right - left - textView.getCompoundPaddingLeft() - textView.getCompoundPaddingRight();
			float textWidth = paint.measureText(text);
			float textSize = paint.getTextSize();

			// Shrinks in steps of 2 until the text fits or the size reaches 2 or less, so starting
			// at 15 it can stop at 1.
			while(textWidth > width && textSize > 2)
			{
				textSize -= 2;
				// The size is set on the paint, so the next measureText call uses it.
				paint.setTextSize(textSize);
				textWidth = paint.measureText(text);
			}

			textView.setLineSpacing(lineSpacingExtra, lineSpacingMultiplier);
		}
	}

	public void setLineSpacing(float add, float multiplier)
	{
		lineSpacingMultiplier = multiplier;
		lineSpacingExtra = add;
	}

	private void replaceTypefaceSpans(Spannable spannableText)
	{
		// The spans are collected first, so removing and adding spans inside the loop does not
		// disturb the iteration.
		TypefaceSpan[] typefaceSpans = spannableText.getSpans(0, spannableText.length(), TypefaceSpan.class);
		for(TypefaceSpan oldSpan : typefaceSpans)
		{
			int spanStart = spannableText.getSpanStart(oldSpan);
			int spanEnd = spannableText.getSpanEnd(oldSpan);

			spannableText.removeSpan(oldSpan);
			// Keeps each old span's range and looks its family name up through the FontLoader.
			spannableText.setSpan(createFontSpan(oldSpan), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
	}

	private CustomTypefaceSpan createFontSpan(TypefaceSpan oldSpan)
	{
		Typeface typeface = fontLoader.getTypeface(oldSpan.getFamily());
		return new CustomTypefaceSpan(typeface);
	}

	private void setFontFamily(String fontFamily)
	{
		// A null family, such as one from a missing attribute value, leaves the typeface
		// unchanged.
		if(fontFamily != null)
		{
			Typeface typeface = fontLoader.getTypeface(fontFamily);
			textView.setTypeface(typeface);
		}
	}
}
