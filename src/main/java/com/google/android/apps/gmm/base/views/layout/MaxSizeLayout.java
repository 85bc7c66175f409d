package com.google.android.apps.gmm.base.views.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A layout container to impose a maximum size on its children.
 */
public class MaxSizeLayout extends FrameLayout {
  public int maxHeight = Integer.MAX_VALUE;
  public int maxWidth = Integer.MAX_VALUE;

  public MaxSizeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(capMeasureSpec(widthMeasureSpec, maxWidth),
        capMeasureSpec(heightMeasureSpec, maxHeight));
  }

  /** Caps the size of the spec; an unspecified spec becomes at most the cap. */
  private static int capMeasureSpec(int orig, int cap) {
    // MAX_VALUE means no cap, and the spec passes through untouched.
    if (cap != Integer.MAX_VALUE) {
      int size = MeasureSpec.getSize(orig);
      int mode = MeasureSpec.getMode(orig);
      // An EXACTLY spec stays exact. An exact 500 with cap 300 becomes an exact 300.
      if (mode != MeasureSpec.UNSPECIFIED) {
        cap = Math.min(size, cap);
      } else {
        // An unspecified size carries no limit, so the cap becomes the at-most bound.
        mode = MeasureSpec.AT_MOST;
      }
      return MeasureSpec.makeMeasureSpec(cap, mode);
    }
    return orig;
  }
}
