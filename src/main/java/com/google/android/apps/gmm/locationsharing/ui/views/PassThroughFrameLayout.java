package com.google.android.apps.gmm.locationsharing.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A layout which is transparent to touch events on its bounds; a down event is only accepted when
 * it hits one of its children.
 */
public class PassThroughFrameLayout extends FrameLayout implements HitTestable {

  public PassThroughFrameLayout(Context context) {
    super(context);
  }

  public PassThroughFrameLayout(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  public PassThroughFrameLayout(Context context, AttributeSet attributeSet, int param) {
    super(context, attributeSet, param);
  }

  @Override
  public final boolean dispatchTouchEvent(MotionEvent event) {
    // Only the down event is tested. Returning false lets the touch reach views underneath, and
    // Android then sends the rest of that gesture elsewhere. Later events use normal dispatch.
    if (PassThroughTouchHelper.isDownEvent(event)) {
      boolean result =
          PassThroughTouchHelper.hitTestChildren(this, event.getX(), event.getY());
      if (!result) return false;
    }
    return super.dispatchTouchEvent(event);
  }

  @Override
  public final boolean hitTest(float x, float y) {
    // Lets an enclosing pass-through view ask this layout too, so pass-through views can nest.
    return PassThroughTouchHelper.hitTestChildren(this, x, y);
  }
}
