/*
 * Measures and places child views in wrapping rows. onMeasure adds up each row's width against the
 * room inside the padding, keeping the widest row and the summed row heights. onLayout then
 * repeats the same wrap test, using the sizes from the preceding measure pass, to position each
 * child. Both passes cast every non-gone child's params to MarginLayoutParams, which the
 * layout-param overrides supply.
 */
package com.google.android.apps.gmm.gsashared.common.views.horizontalflowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right in rows, starting a new row when the next child does not fit
 * in the width that is left. Gone children take no room; child margins are kept.
 */
public class HorizontalFlowLayout extends ViewGroup {
  public HorizontalFlowLayout(Context context) {
    super(context);
  }

  public HorizontalFlowLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    // With an UNSPECIFIED width nothing ever wraps and all children share one row; otherwise the
    // limit is the given size minus the horizontal padding.
    int maxWidth =
        widthMode == MeasureSpec.UNSPECIFIED
            ? Integer.MAX_VALUE
            : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
    int rowWidth = 0;
    int rowHeight = 0;
    int usedWidth = 0;
    int usedHeight = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == View.GONE) {
        continue;
      }
      measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
      MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
      int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
      int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
      // A row wraps only when it already holds a child, so a child wider than maxWidth still sits
      // alone on its own row. For example, with maxWidth 100 and widths 60, 50, 30: 60 fits,
      // 60+50=110 wraps, and 50+30=80 fits, giving two rows and usedWidth 80.
      if (rowWidth > 0 && rowWidth + childWidth > maxWidth) {
        usedWidth = Math.max(usedWidth, rowWidth);
        usedHeight += rowHeight;
        rowWidth = 0;
        rowHeight = 0;
      }
      rowWidth += childWidth;
      rowHeight = Math.max(rowHeight, childHeight);
    }
    // The loop never closes the last row, so its width and height are added here, before the
    // padding.
    usedWidth = Math.max(usedWidth, rowWidth) + getPaddingLeft() + getPaddingRight();
    usedHeight += rowHeight + getPaddingTop() + getPaddingBottom();
    setMeasuredDimension(
        resolveSize(Math.max(usedWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
        resolveSize(Math.max(usedHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    int maxRight = right - left - getPaddingRight();
    int x = getPaddingLeft();
    int y = getPaddingTop();
    int rowHeight = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == View.GONE) {
        continue;
      }
      MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
      int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
      int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
      // This uses the same wrap rule as onMeasure, but measured from the left padding against
      // maxRight. The positions match the measured size only while the two tests stay in step.
      if (x > getPaddingLeft() && x + childWidth > maxRight) {
        x = getPaddingLeft();
        y += rowHeight;
        rowHeight = 0;
      }
      int childLeft = x + lp.leftMargin;
      int childTop = y + lp.topMargin;
      child.layout(
          childLeft,
          childTop,
          childLeft + child.getMeasuredWidth(),
          childTop + child.getMeasuredHeight());
      x += childWidth;
      rowHeight = Math.max(rowHeight, childHeight);
    }
  }

  /**
   * Together with the generators below, this ensures every child carries MarginLayoutParams, which
   * both passes cast to.
   */
  @Override
  protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
    return p instanceof MarginLayoutParams;
  }

  @Override
  protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
    return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
  }

  @Override
  public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new MarginLayoutParams(getContext(), attrs);
  }

  @Override
  protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
    return p instanceof MarginLayoutParams
        ? new MarginLayoutParams((MarginLayoutParams) p)
        : new MarginLayoutParams(p);
  }
}
