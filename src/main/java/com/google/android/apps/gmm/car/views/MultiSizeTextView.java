/*
 * Before each measure pass, onMeasure walks the preferred sizes in order, uses fits() to lay the
 * text out at each size within the room it may take, and applies the first that fits, or else the
 * last size, before the normal TextView measure runs. setPreferredTextSizes replaces the list and
 * requests a layout so the choice is made again.
 */
package com.google.android.apps.gmm.car.views;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import com.google.android.libraries.curvular.drawable.Dimension;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import javax.annotation.Nullable;

/**
 * A text view with preferred text sizes, largest first: it takes the first size at which its text
 * fits in the available width and in the available text height (or the height it is given), and
 * the last size when none fits.
 */
public class MultiSizeTextView extends TextView {
  /** The height the text may take; null leaves the height that the layout gives. */
  @Nullable public Dimension availableTextHeight;

  private final List<Dimension> preferredTextSizes = new ArrayList<>();

  public MultiSizeTextView(Context context) {
    super(context);
  }

  public MultiSizeTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Entries that are not a Dimension are skipped; an empty collection leaves the current text size
   * unchanged.
   */
  public void setPreferredTextSizes(Collection<?> sizes) {
    preferredTextSizes.clear();
    for (Object size : sizes) {
      if (size instanceof Dimension) {
        preferredTextSizes.add((Dimension) size);
      }
    }
    requestLayout();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Without a width limit there is nothing to fit against, so the text size is left as it is.
    if (!preferredTextSizes.isEmpty()
        && View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.UNSPECIFIED) {
      Context context = getContext();
      int width = Math.max(0,
          View.MeasureSpec.getSize(widthMeasureSpec) - getCompoundPaddingLeft() - getCompoundPaddingRight());
      // Stays unbounded when neither availableTextHeight nor the height spec limits the text.
      int maxHeight = Integer.MAX_VALUE;
      if (availableTextHeight != null) {
        maxHeight = availableTextHeight.getPixelSize(context);
      } else if (View.MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.UNSPECIFIED) {
        maxHeight = View.MeasureSpec.getSize(heightMeasureSpec) - getCompoundPaddingTop() - getCompoundPaddingBottom();
      }
      // Fallback when no size fits. For example, with sizes 24, 20 and 16 px, a one-line limit and
      // text that fits on one line only from 20 down, the loop stops at 20; if even 16 wraps, 16
      // stays.
      float chosen = preferredTextSizes.get(preferredTextSizes.size() - 1).getPixels(context);
      for (Dimension size : preferredTextSizes) {
        float pixels = size.getPixels(context);
        if (fits(pixels, width, maxHeight)) {
          chosen = pixels;
          break;
        }
      }
      // Setting the size only on a change avoids the extra layout request that setTextSize makes.
      if (chosen != getTextSize()) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, chosen);
      }
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  private boolean fits(float textSize, int width, int maxHeight) {
    // The paint is copied so that trial sizes never change the paint the view draws with.
    TextPaint paint = new TextPaint(getPaint());
    paint.setTextSize(textSize);
    CharSequence text = getText();
    StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
        .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
        .setIncludePad(getIncludeFontPadding())
        .build();
    return layout.getLineCount() <= getMaxLines() && layout.getHeight() <= maxHeight;
  }
}
