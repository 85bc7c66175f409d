/*
 * Stacks visible children vertically at full width. When their natural heights together reach or
 * exceed the available height, it shrinks the children whose layout params are
 * MuteViewLayoutParams by one common scale, so the other children keep their size. onMeasure
 * measures twice, first to learn natural heights and then to fix each child exactly, and onLayout
 * places the children one below another using those heights.
 */
package com.google.android.apps.gmm.navigation.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class DialogButtonListLayout extends ViewGroup {

  public DialogButtonListLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DialogButtonListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int totalHeight = 0;
    int childCount = getChildCount();
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);
    int stretchableHeight = 0;
    int heightWithoutPadding = 0;
    for (int i = 0; i < childCount; i++) {
      View child = getChildAt(i);
      if (child.getVisibility() != GONE) {
        measureChild(child, widthMeasureSpec, heightMeasureSpec);
        int childHeight = child.getMeasuredHeight();
        heightWithoutPadding = childHeight + heightWithoutPadding;
        if (child.getLayoutParams() instanceof MuteViewLayoutParams) {
          stretchableHeight += childHeight;
        }
      }
    }
    // The scale stays 1 when the content fits, so stretchable children never grow beyond their
    // natural height.
    float stretchScale = 1.0F;
    if (heightWithoutPadding >= heightSize) {
      int availableSpace = heightSize - (heightWithoutPadding - stretchableHeight);
      // When stretchableHeight is 0, availableSpace here is at most 0, so this division never
      // divides by zero.
      if (availableSpace > 0) {
        stretchScale = availableSpace / (float) stretchableHeight;
      } else {
        stretchScale = 0.0F;
      }
    }
    for (int i = 0; i < childCount; i++) {
      View child = getChildAt(i);
      if (child.getVisibility() != GONE) {
        int childHeight = child.getMeasuredHeight();
        if (child.getLayoutParams() instanceof MuteViewLayoutParams) {
          MuteViewLayoutParams viewLayoutParams = (MuteViewLayoutParams) child.getLayoutParams();
          childHeight = (int) (child.getMeasuredHeight() * stretchScale);
          // The size field acts as a floor, so the summed height can exceed the height the parent
          // offered.
          childHeight = Math.max(childHeight, viewLayoutParams.size);
        }
        int childWidthSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY);
        child.measure(childWidthSpec, childHeightSpec);
        totalHeight +=child.getMeasuredHeight();
      }
    }
    setMeasuredDimension(widthSize, totalHeight);
  }

  @Override
  protected final void onLayout(boolean changed, int l, int t, int r, int b) {

    int curLeft, curTop;
    curLeft = getPaddingLeft();
    curTop = getPaddingTop();
    int childCount = getChildCount();
    for (int i = 0; i < childCount; i++) {
      View child = getChildAt(i);
      if (child.getVisibility() != GONE) {
        // Each child spans from the left padding to the width minus the right padding, and GONE
        // children take no vertical space.
        child.layout(curLeft, curTop, r - l - getPaddingRight(), curTop
            + child.getMeasuredHeight());
        curTop += child.getMeasuredHeight();
      }
    }
  }

}
