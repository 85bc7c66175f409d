/*
 * Draws five star images in front of the text and sets an accessibility description to match.
 * setStarCount is the entry point. It checks the count, then builds a spannable string: five
 * placeholder characters, each covered by a star image span, then two spaces, then contentText.
 * Stars up to the count are filled and the rest are empty. It then calls updateContentDescription,
 * which reads the same starCount and contentText fields. A count of zero shows contentText alone,
 * with no star prefix.
 */
package com.google.android.apps.gmm.base.views.fivestar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import com.google.android.apps.gmm.base.views.core.ExpandableTextView;
import com.google.android.apps.maps.R;

/**
 * A text view that shows a row of five stars, filled up to the star count,
 * in front of its text.
 */
public class FiveStarTextView extends ExpandableTextView {
  public final Drawable filledDrawable;
  public final Drawable emptyDrawable;
  public CharSequence contentText = "";
  public int starCount = 0;

  public FiveStarTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Both drawables are loaded once and reused by every span. Their bounds are set to the
    // intrinsic size here, so every span built later gets an already sized drawable.
    filledDrawable = context.getResources().getDrawable(R.drawable.ic_qu_star_orange_12);
    emptyDrawable = context.getResources().getDrawable(R.drawable.ic_qu_star_gray_12);
    filledDrawable.setBounds(0, 0, filledDrawable.getIntrinsicWidth(),
        filledDrawable.getIntrinsicHeight());
    emptyDrawable.setBounds(0, 0, emptyDrawable.getIntrinsicWidth(),
        emptyDrawable.getIntrinsicHeight());
  }

  public final void setStarCount(int numberOfStars) {
    // Only 0 to 5 is accepted; anything else throws before starCount or the text changes.
    if ((numberOfStars < 0) || (numberOfStars > 5)) {
      throw new IllegalArgumentException();
    }
    this.starCount = numberOfStars;
    final int numberToFill = starCount;
    CharSequence sourceText = contentText;
    if (numberToFill != 0) {
      SpannableStringBuilder content = new SpannableStringBuilder();

      // One placeholder character per star; each one is covered by its own
      // image span below.
      String space = "*";
      int oldLength = space.length();
      long longerLength = oldLength * 5L;
      int size = (int) longerLength;
      if (size != longerLength) {
        throw new ArrayIndexOutOfBoundsException(
            "Required array size too large: " + longerLength);
      }
      char[] data = new char[size];
      space.getChars(0, oldLength, data, 0);
      int newLength;
      for (newLength = oldLength; newLength < data.length - newLength; newLength <<= 1) {
        System.arraycopy(data, 0, data, newLength, newLength);
      }
      System.arraycopy(data, 0, data, newLength, data.length - newLength);
      content.append(new String(data));
      // The two spaces separate the stars from the text and carry no span.
      content.append("  ");

      // Span i covers placeholder i. For numberToFill 3, positions 0 to 2 get the filled drawable
      // and positions 3 and 4 get the empty one.
      for (int i = 0; i < 5; i++) {
        int start = i;
        int end = i + 1;
        StarSpan span = new StarSpan(i < numberToFill ? filledDrawable : emptyDrawable);
        content.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
      }
      content.append(sourceText);
      sourceText = content;
    }
    setText(sourceText);
    updateContentDescription();
  }

  public final void updateContentDescription() {
    // With zero stars the description is the content text alone. With stars but no text it is only
    // the plural stars phrase. With both it is the stars phrase followed directly by the text.
    if (starCount <= 0 || contentText == null || contentText.length() <= 0) {
      if (starCount == 0) {
        setContentDescription(contentText);
      } else {
        Resources resources = getResources();
        int i = starCount;
        setContentDescription(resources.getQuantityString(R.plurals.ACCESSIBILITY_STARS,
            i, Integer.valueOf(i)));
      }
    } else {
      String stars = getResources().getQuantityString(R.plurals.ACCESSIBILITY_STARS,
          starCount, Integer.valueOf(starCount));
      String text = String.valueOf(contentText);
      int starsLength = String.valueOf(stars).length();
      int textLength = String.valueOf(text).length();
      setContentDescription(new StringBuilder(starsLength + textLength).append(stars).append(text).toString());
    }
  }
}
