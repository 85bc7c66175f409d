package com.google.android.apps.gmm.base.views.linear;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.gmm.Styleables;

/**
 * A linear layout that allows for limiting the number of TextViews' cumulative lines of text.
 */
public class CompactMultiTextLinearLayout extends LinearLayout {
  /**
   * MAX_VALUE means no limit.
   */
  public int totalMaxLines = Integer.MAX_VALUE;
  public int maxLinesPerView = Integer.MAX_VALUE;

  /** The remaining number of lines to assign to any text view. */
  private int remainingLines;

  public CompactMultiTextLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    readAttributes(attrs);
  }

  public CompactMultiTextLinearLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    readAttributes(attrs);
  }

  /**
   * Read the required XML attrs to manage the number of lines of text.
   */
  private final void readAttributes(AttributeSet attrs) {
    // Get attributes.
    if (attrs != null) {
      TypedArray a = getContext().obtainStyledAttributes(attrs,
          Styleables.CompactMultiTextLinearLayout);
      int totalMaxLines = a.getInt(Styleables.CompactMultiTextLinearLayout_totalMaxLines,
          Integer.MAX_VALUE);
      // Values of zero or less from XML are ignored and the current limit is kept.
      if (this.totalMaxLines != totalMaxLines && totalMaxLines > 0) {
        this.totalMaxLines = totalMaxLines;
        // Request layout to re-evaluate the # lines on the text views.
        requestLayout();
      }
      int maxLinesPerView = a.getInt(Styleables.CompactMultiTextLinearLayout_maxLinesPerView,
          Integer.MAX_VALUE);
      if (this.maxLinesPerView != maxLinesPerView && maxLinesPerView > 0) {
        this.maxLinesPerView = maxLinesPerView;
        // Request layout to re-evaluate the # lines on the text views.
        requestLayout();
      }
      a.recycle();
    }

    // Force orientation to be vertical.
    this.setOrientation(LinearLayout.VERTICAL);
  }

  /**
   * The budget must be reset before super measures, because super calls measureChildWithMargins
   * for each child in order.
   */
  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Each measure needs to refresh the view heights, so reset the remaining lines.
    remainingLines = totalMaxLines;

    // Do the rest of the work.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  /**
   * Limits the max lines of each text view so that the total # of text lines is respected.
   */
  @Override
  protected final void measureChildWithMargins(View child, int pWidthMeasureSpec, int widthUsed,
      int pHeightMeasureSpec, int heightUsed) {
    // Children that are not text views use nothing from the line budget.
    if (!(child instanceof TextView)) {
      super.measureChildWithMargins(
          child, pWidthMeasureSpec, widthUsed, pHeightMeasureSpec, heightUsed);
    } else {
      // Adjust the MaxLines appropriately.
      TextView tv = (TextView) child;
      // Example: totalMaxLines 5 and maxLinesPerView 3. The first view gets 3; if it uses all 3,
      // the next view gets 2, and later views get 0.
      int local = Math.min(maxLinesPerView, remainingLines);
      tv.setMaxLines(local);

      // Measure the child text view to learn its line count.
      super.measureChildWithMargins(
          child, pWidthMeasureSpec, widthUsed, pHeightMeasureSpec, heightUsed);

      // Adjust the remaining number of lines.
      if (remainingLines != Integer.MAX_VALUE) {
        // The lines actually used are subtracted after measuring, so a short view leaves its
        // unused lines to later views. The result is clamped at 0. With no total limit, the budget
        // stays at MAX_VALUE.
        remainingLines = Math.max(remainingLines - tv.getLineCount(), 0);
      }
    }
  }
}
