package com.google.android.apps.gmm.locationsharing.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * A layout which is transparent to touch events on its bounds unless passing them to one of its
 * children. Analogous to {@code PassThroughFrameLayout}.
 */
public class PassThroughLinearLayout extends LinearLayout implements HitTestable {

  public PassThroughLinearLayout(Context context, @f.a.a_2 AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  public PassThroughLinearLayout(Context context, @f.a.a_2 AttributeSet attributeSet,
      int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
  }

  @Override
  public final boolean dispatchTouchEvent(MotionEvent event) {
    // A down event that misses every child returns false, so the touch goes to views underneath.
    // Later events of the gesture follow normal dispatch.
    if (PassThroughTouchHelper.isDownEvent(event)) {
      if (!PassThroughTouchHelper.hitTestChildren(this, event.getX(), event.getY())) {
        return false;
      }
    }
    return super.dispatchTouchEvent(event);
  }

  @Override
  public final boolean hitTest(float x, float y) {
    // Used when this layout sits inside another pass-through view, so the hit test can recurse.
    return PassThroughTouchHelper.hitTestChildren(this, x, y);
  }
}
