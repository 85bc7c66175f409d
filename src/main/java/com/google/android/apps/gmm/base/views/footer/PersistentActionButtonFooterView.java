package com.google.android.apps.gmm.base.views.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Footer that limits itself to half of the available width when its children would need more
 * than that.
 */
public class PersistentActionButtonFooterView extends LinearLayout {
  public PersistentActionButtonFooterView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Each child is first measured with the parent's own spec to add up the width it wants.
   * super.onMeasure then measures again with the possibly narrowed spec.
   */
  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = MeasureSpec.getSize(widthMeasureSpec);

    // The desired width of our children, if we give them all the extra space they want.
    int desired = 0;

    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      child.measure(widthMeasureSpec, heightMeasureSpec);
      desired += child.getMeasuredWidth();
    }

    // Restrict to half of the available width if the children want more than that.
    boolean exceedHalf = desired > (0.5 * width);
    // Example: available 1001 and children wanting 600 > 500.5 give an exact width of (int) 500.5
    // = 500. If they want 400, the parent spec passes through unchanged.
    int w = exceedHalf ? MeasureSpec.makeMeasureSpec((int) (0.5 * width), MeasureSpec.EXACTLY)
        : widthMeasureSpec;

    super.onMeasure(w, heightMeasureSpec);
  }
}
