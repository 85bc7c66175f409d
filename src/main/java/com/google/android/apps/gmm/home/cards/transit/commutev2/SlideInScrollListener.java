/*
 * Forwards RecyclerView scroll callbacks to the slide-in listener of a
 * CommuteGmmRecyclerViewSlideInBehavior. On each scroll it computes one slide offset for the
 * scrolled recycler and passes it to every view registered under that recycler, skipping views
 * whose recorded offset already equals it. The shared state lives on the behavior: listener,
 * viewsByAnchor and lastSlideOffsets, which this class reads and updates.
 */
package com.google.android.apps.gmm.home.cards.transit.commutev2;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.es;
import android.view.View;

import java.util.Iterator;
import java.util.Set;

final class SlideInScrollListener extends es {
  private final CommuteGmmRecyclerViewSlideInBehavior behavior;

  SlideInScrollListener(CommuteGmmRecyclerViewSlideInBehavior behavior) {
    this.behavior = behavior;
  }

  @Override
  public void a(RecyclerView view, int deltaX, int deltaY) {
    // The listener is notified only when ac.F(view) is false and ac.G(view) is true; otherwise
    // only the superclass callback runs.
    if (!android.support.v4.view.ac.F(view) && android.support.v4.view.ac.G(view)) {
      SlideInMarker marker = behavior.marker;
      if (behavior.listener != null) {
        Set<View> views = behavior.viewsByAnchor.get(view);
        if (views != null) {
          // One offset is computed per scroll and shared by all views of this recycler.
          float offset = behavior.computeSlideOffset(view);
          // Only notify views whose offset changed since the last update.
          for (Iterator<View> anchors = views.iterator(); anchors.hasNext();) {
            View anchorView = anchors.next();
            // A view with no recorded offset is notified; after that it is notified only when the
            // offset changes, and the new value is recorded.
            if (anchorView != null
                && (behavior.lastSlideOffsets.get(anchorView) == null
                    || behavior.lastSlideOffsets.get(anchorView) != offset)) {
              behavior.listener.onSlide(anchorView, offset);
              behavior.lastSlideOffsets.put(anchorView, offset);
            }
          }
        }
      }
    }
    // The superclass callback runs on every call, whether or not any view was notified.
    super.a(view, deltaX, deltaY);
  }
}
