/*
 * A ListView that lets a touch fall through to the views beneath it unless the down event lands on
 * one of its visible children. PassThroughTouchHelper does the hit test.
 */
package com.google.android.apps.gmm.locationsharing.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * A view whose transparent bounds cascade touch events. Used by {@code PeepingScrollView}.
 */
public class PassThroughListView extends ListView implements HitTestable {

  public PassThroughListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PassThroughListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public final boolean dispatchTouchEvent(MotionEvent event) {
    if (PassThroughTouchHelper.isDownEvent(event)) {
      if (!PassThroughTouchHelper.hitTestChildren(this, event.getX(), event.getY())) {
        // Declining the down event means the rest of that gesture is not dispatched to this list.
        return false;
      }
    }
    return super.dispatchTouchEvent(event);
  }

  @Override
  public final boolean hitTest(float x, float y) {
    return PassThroughTouchHelper.hitTestChildren(this, x, y);
  }
}
