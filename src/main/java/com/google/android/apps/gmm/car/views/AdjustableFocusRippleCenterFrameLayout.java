package com.google.android.apps.gmm.car.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import javax.annotation.Nullable;

/**
 * A frame whose background ripple starts from the center of a chosen child (the focus center)
 * rather than from the touch point, as a rotary controller gives no touch point.
 */
public class AdjustableFocusRippleCenterFrameLayout extends FrameLayout {
  /** The child whose center the ripple starts from; null means this layout's own center. */
  @Nullable public View focusedView;

  public AdjustableFocusRippleCenterFrameLayout(Context context) {
    super(context);
  }

  public AdjustableFocusRippleCenterFrameLayout(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public void setFocusCenter(@Nullable View view) {
    focusedView = view;
    post(new RippleHotspotUpdater(this));
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    if (changed) {
      post(new RippleHotspotUpdater(this));
    }
  }
}
