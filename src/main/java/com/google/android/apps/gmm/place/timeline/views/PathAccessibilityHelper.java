/*
 * Accessibility helper that exposes each path slot as a virtual view, so days can be read and
 * clicked. Virtual ids are slot indexes taken from the view's path. Descriptions come from the
 * model's days, and bounds come from the stored slot positions and the radius. A click calls the
 * view's select, but only when a selection listener is set.
 */
package com.google.android.apps.gmm.place.timeline.views;

import android.graphics.Rect;
import android.support.v4.widget.x;
import android.view.View;

import java.util.List;

final class PathAccessibilityHelper extends x {
   private final RectilinearPathView view;

   PathAccessibilityHelper(RectilinearPathView view, View host) {
      super(host);
      this.view = view;
   }

   @Override
   protected int a(float touchX, float touchY) {
      // A touch outside every slot reports Integer.MIN_VALUE instead of an index.
      return ((Integer)this.view.slotAt(touchX, touchY).or(Integer.valueOf(Integer.MIN_VALUE))).intValue();
   }

   @Override
   protected void a(List<Integer> virtualViewIds) {
      // Ids run from 0 to count minus 1, so the path slots, model days and positions must be
      // indexed alike.
      int count = this.view.path.slots().size();

      for(int index = 0; index < count; ++index) {
         virtualViewIds.add(Integer.valueOf(index));
      }

   }

   @Override
   protected void a(int index, android.support.v4.view.a.a_2 node) {
      // An index out of range leaves the node unchanged.
      if(index >= 0 && index < this.view.path.slots().size()) {
         String description = this.view.model.days.get(index).contentDescription();
         node.a.setContentDescription(description);
         // 16 is the accessibility click action, which the action handler below matches.
         node.a.addAction(16);
         node.a.setFocusable(true);
         node.a.setClickable(true);
         float position = this.view.positions.get(index).floatValue();
         // The bounds start one radius left of the position, clamped at 0, and are at least two
         // radii wide, clamped to the view width. For example, position 10 and radius 20 give left
         // 0 and right max(40, 30) = 40 in a wider view.
         float left = Math.max(0.0F, position - this.view.radius);
         int leftEdge = (int)left;
         float radius = this.view.radius;
         int rightEdge = (int)Math.min((float)this.view.getWidth(), Math.max(left + (radius + radius), position + radius));
         int height = this.view.getHeight();
         Rect bounds = new Rect(leftEdge, 0, rightEdge, height);
         node.a.setBoundsInParent(bounds);
      }

   }

   @Override
   protected boolean a(int index, int action) {
      boolean handled;
      switch(action) {
      case 16:
         // With no listener the click is still reported as handled, but nothing is selected.
         if(this.view.selectionListener != null) {
            this.view.select(index);
         }
         handled = true;
         break;
      default:
         handled = false;
      }

      return handled;
   }
}
