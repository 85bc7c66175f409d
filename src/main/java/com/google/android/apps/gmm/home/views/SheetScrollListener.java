/*
 * Turns gesture detector callbacks into calls on the handler's scroll target, using the handler's
 * fling threshold and touch slop.
 */
package com.google.android.apps.gmm.home.views;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class SheetScrollListener extends GestureDetector.SimpleOnGestureListener {
   private final SheetTouchHandler handler;

   SheetScrollListener(SheetTouchHandler handler) {
      this.handler = handler;
   }

   @Override
   public final boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
      // Flings at or below the minimum velocity are not consumed, and the sign of velocityY is
      // passed on unchanged.
      if(Math.abs(velocityY) > this.handler.minFlingVelocity) {
         this.handler.scrollTarget.fling(velocityY);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final boolean onScroll(MotionEvent start, MotionEvent current, float distanceX, float distanceY) {
      if(this.handler.checkTouchSlop) {
         // Measures the total displacement from the gesture's start, not the per-event step. A
         // drag from Y 500 to Y 440 gives a deltaY of 60, which scrolls only if 60 exceeds the
         // slop and the horizontal move is smaller.
         float deltaX = start.getX() - current.getX();
         float deltaY = start.getY() - current.getY();
         if(Math.abs(deltaY) > this.handler.touchSlop && Math.abs(deltaY) > Math.abs(deltaX)) {
            this.handler.scrollTarget.scrollBy(Math.round(deltaY));
            return true;
         } else {
            return false;
         }
      } else {
         // Without the slop check, each event's incremental distance is applied directly.
         this.handler.scrollTarget.scrollBy(Math.round(distanceY));
         return true;
      }
   }
}
