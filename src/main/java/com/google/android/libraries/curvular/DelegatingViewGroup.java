/*
 * Measuring calls the delegate's onAttach and layout calls its onDetach; no children are
 * positioned here.
 */
package com.google.android.libraries.curvular;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/** {@link ViewGroup} that forwards measure and layout passes to a {@link Lifecycle} delegate. */
public class DelegatingViewGroup extends ViewGroup {
  public Lifecycle delegate;

  public DelegatingViewGroup(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Without a delegate the group measures to zero and onLayout does nothing.
    if (delegate == null) {
      setMeasuredDimension(0, 0);
    } else {
      // dimens is never written after it is created, so the measured size stays 0 by 0 even when a
      // delegate is set.
      int[] dimens = new int[]{0, 0};
      delegate.onAttach();
      setMeasuredDimension(dimens[0], dimens[1]);
    }
  }

  @Override
  protected final void onLayout(boolean changed, int l, int t, int r, int b) {
    if (delegate != null) {
      delegate.onDetach();
    }
  }
}
