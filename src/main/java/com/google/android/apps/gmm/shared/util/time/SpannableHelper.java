package com.google.android.apps.gmm.shared.util.time;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Support methods for creating and manipulating Spannable objects.
 */
public final class SpannableHelper {

	/**
	 * Regular expression to match a format specifier.
     */
	public static Pattern FORMAT_PATTERN = Pattern.compile(
			"%(\\d+\\$)?([-#+ 0,(\\<]*)?(\\d+)?(\\.\\d+)?([tT])?([a-zA-Z%])");

    public final Resources resources;

    @f.b.a_2
    public SpannableHelper(Resources resources) {
        this.resources = resources;
    }

    public static Spannable createDrawableSpan(Drawable drawable,
            float aspectRatio) {
        DrawableSpan s = new DrawableSpan(drawable, 1.0f);
        // A single no-break space gives the replacement span one character to replace.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
        SpannableStringBuilder text = new SpannableStringBuilder("\u00a0");
        text.setSpan(s, 0, "\u00a0".length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    public static Spannable createSpannable(DrawableSpan span, String text) {
        SpannableStringBuilder span2 = new SpannableStringBuilder(text);
        span2.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span2;
    }

	/**
	 * Renders a drawable as a Spannable, using a {@link CenteredImageSpan}.
	 *
	 * @param drawable the drawable to display
	 * @return a Spannable containing just the drawable
	 */
	public static Spannable createImageSpan(Drawable drawable) {
		SpannableStringBuilder text = new SpannableStringBuilder("\u00a0");
		text.setSpan(new CenteredImageSpan(drawable), 0, 1,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return text;
	}
}
