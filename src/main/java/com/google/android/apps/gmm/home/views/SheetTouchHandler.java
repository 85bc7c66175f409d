/*
 * Bundles a gesture detector with the system's scaled minimum fling velocity and touch slop.
 * SheetScrollListener reads these to forward scrolls and flings to the scroll target.
 */
package com.google.android.apps.gmm.home.views;

import android.content.Context;
import android.view.GestureDetector;
import android.view.ViewConfiguration;

public final class SheetTouchHandler {
   public final GestureDetector gestureDetector;
   public final float minFlingVelocity;
   public final int touchSlop;
   // When set, a scroll only counts once it passes the touch slop and is mostly vertical.
   public boolean checkTouchSlop;
   public final ScrollTarget scrollTarget;

   public SheetTouchHandler(Context context, ScrollTarget scrollTarget) {
      this.gestureDetector = new GestureDetector(context, new SheetScrollListener(this));
      // Long press is disabled, so a finger held still does not turn the gesture into a long
      // press.
      this.gestureDetector.setIsLongpressEnabled(false);
      this.scrollTarget = scrollTarget;
      this.minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
      this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
   }
}
