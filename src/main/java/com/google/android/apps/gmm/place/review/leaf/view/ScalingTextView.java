/*
 * Picks, on each measure pass, the largest text size between minTextSize and maxTextSize whose
 * wrapped text stays within a fraction of the display height. onMeasure measures once to learn the
 * width and binary-searches pixel sizes with fitsText. fitsText temporarily applies each trial
 * size to this view and counts wrapped lines. onMeasure then sets the chosen size and measures
 * again. The three size fields are public so ScalingTextViewBinder can replace them, and
 * createBinding plus the bind methods connect them to that shared binder.
 */
package com.google.android.apps.gmm.place.review.leaf.view;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.google.android.apps.gmm.ugc.hashtags.views.HashtagTextView;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;

import java.math.RoundingMode;
import java.text.BreakIterator;

public class ScalingTextView extends HashtagTextView {
  // 16sp, packed as a complex dimension value
  public DimensionValue minTextSize = new DimensionValue(!com.google.common.o.a_2.a(16.0)
      ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098);

  // 24sp, packed as a complex dimension value
  public DimensionValue maxTextSize = new DimensionValue(!com.google.common.o.a_2.a(24.0)
      ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 6146);

  /**
   * Fraction of the display height the text may fill; with 0.5 on a 2000px-tall display the limit
   * is 1000px.
   */
  public float heightHint = 0.5f;

  private final Context context;

  /**
   * Reused across fitsText calls; setText is called again for each remaining piece of a line.
   */
  private final BreakIterator lineBreaker = BreakIterator.getLineInstance();

  public ScalingTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The simple break strategy wraps greedily, like the line count estimated in fitsText.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
    }
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // This first measure supplies getMeasuredWidth, from which the width limit is derived.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    String text = getText().toString();
    // Empty text keeps the current size and the first measurement.
    if (text.isEmpty()) {
      return;
    }

    int paddings = getPaddingLeft() + getPaddingRight();
    int widthLimit = getMeasuredWidth() - paddings;
    // A zero or negative content width leaves the size unchanged.
    if (widthLimit <= 0) {
      return;
    }

    // The limit comes from the display height, not the view's own height.
    int heightLimit = (int)(context.getResources().getDisplayMetrics().heightPixels * heightHint);

    int left = TypedValue.complexToDimensionPixelSize(minTextSize.value,
        context.getResources().getDisplayMetrics());
    // right starts one past the maximum so the maximum itself can be chosen; left is accepted
    // untested and right is always too big or past the maximum. With min 32px and max 48px the
    // range is [32, 49) and the first middle is 40; the loop ends when right equals left + 1,
    // leaving left.
    int right = TypedValue.complexToDimensionPixelSize(maxTextSize.value,
        context.getResources().getDisplayMetrics()) + 1;

    // Binary search algorithm to find the appropriate text size to fill the available space
    while (left + 1 < right) {
      int middle = left + (right - left) / 2;
      boolean fitsText = fitsText(text, middle, widthLimit, heightLimit);
      // fitsText returns true when the text overflows, so a true result lowers the upper bound.
      if (fitsText) {
        right = middle;
      }
      if (!fitsText) {
        left = middle;
      }
    }
    // If every tried size overflows, left is still the minimum and is applied anyway.
    setTextSize(TypedValue.COMPLEX_UNIT_PX, left);

    // Measure again because the text size just changed.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  // Returns true when the wrapped text at the given size is taller than heightLimit.
  private final boolean fitsText(String text, int textSize, int widthLimit, int heightLimit) {
    // The trial size is set on this view so getLineHeight and getPaint reflect it; the finally
    // block calls setTextSize with the saved value on every exit.
    float currentSize = getTextSize();
    try {
      setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
      int h = getLineHeight();
      // Limit -1 keeps trailing empty strings, so "a\n" yields two pieces and counts two lines.
      String[] lines = text.split("\n", -1);
      int totalHeight = 0;
      for (String line : lines) {
        if (!line.isEmpty()) {
          float[] measuredTextWidth = new float[1];
          while (!line.isEmpty()) {
            // breakText gives how many leading characters fit in widthLimit at the trial size.
            int len = getPaint().breakText(line, true, widthLimit, measuredTextWidth);
            lineBreaker.setText(line);
            int boundary;
            // If that count splits a word, back off to the previous break opportunity; when
            // preceding returns 0 or BreakIterator.DONE, the boundary > 0 check keeps the
            // breakText count, so a word longer than the line is cut mid-word.
            if (!lineBreaker.isBoundary(len)) {
              boundary = lineBreaker.preceding(len);
            } else {
              boundary = len;
            }
            if (boundary > 0) {
              len = boundary;
            }
            totalHeight += h; // advance to the next line
            // Returns as soon as the running height passes the limit, without measuring the rest.
            if (totalHeight > heightLimit) {
              return true;
            }
            line = line.substring(len);
          }
        } else {
          // A blank line still takes one line height.
          totalHeight += h; // advance to the next line
          if (totalHeight > heightLimit) {
            return true;
          }
        }
      }
      return false;
    } finally {
      setTextSize(currentSize);
    }
  }

  /**
   * Creates the layout node that inflates this view class.
   */
  public static PropertyNode createBinding(Node... children) {
    return new ViewTypeNode(ScalingTextView.class, children);
  }

  /**
   * Each bind method pairs a property token and value with the shared binder, which writes the
   * value onto the view.
   */
  public static <T extends ViewModel> Property2<T> bindHeightHint(
      @f.a.a_2 Float value) {
    return Evaluators.createExpression(ScalingTextViewProperty.HEIGHT_HINT, value, binder);
  }

  public static <T extends ViewModel> Property2<T> bindMinTextSize(
      @f.a.a_2 DimensionValue value) {
    return Evaluators.createExpression(ScalingTextViewProperty.MIN_TEXT_SIZE, value, binder);
  }

  public static <T extends ViewModel> Property2<T> bindMaxTextSize(
      @f.a.a_2 DimensionValue value) {
    return Evaluators.createExpression(ScalingTextViewProperty.MAX_TEXT_SIZE, value, binder);
  }

  private static final EventHandler binder = new ScalingTextViewBinder();
}
