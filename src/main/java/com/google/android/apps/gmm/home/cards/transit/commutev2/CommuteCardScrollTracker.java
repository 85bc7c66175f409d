/*
 * Keeps CommuteCard.selectedIndex matched to the station nearest the list's leading edge as the
 * RecyclerView scrolls, and re-enables the shared ScrollTracker after a snap. The scroll callback
 * finds the child whose leading edge is closest to the leading padding, taking right-to-left
 * layout into account. It maps that child to an adjusted index and writes it only when the index
 * changes.
 */
package com.google.android.apps.gmm.home.cards.transit.commutev2;

import android.content.res.Configuration;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.bi;
import android.support.v7.widget.el;
import android.support.v7.widget.fg;
import android.view.View;

import com.google.android.apps.gmm.base.snapshot.ScrollTracker;
import com.google.android.libraries.curvular.ed;
import com.google.android.libraries.curvular.v7support.m;

/**
 * Notifies the card with the current view index when it scrolls so the card can update the model.
 */
final class CommuteCardScrollTracker extends m {

  private final ScrollTracker scrollListener;
  private final CommuteCard owner;

  CommuteCardScrollTracker(CommuteCard owner, ScrollTracker scrollListener) {
    this.owner = owner;
    this.scrollListener = scrollListener;
  }

  @Override
  public final void a(RecyclerView rv, int newState) {
    // Only idle and dragging set enabled again; settling leaves the flag as the snapper left it.
    if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
      this.scrollListener.enabled = true;
    }
  }

  @Override
  public final void a(RecyclerView view, int dx, int dy) {
    View nearestChild;
    super.a(view, dx, dy);
    // In right-to-left layout the leading edge is the right side, so distance runs from each
    // child's right edge to the width minus the right padding.
    if ((view.getContext().getResources().getConfiguration().screenLayout
        & Configuration.SCREENLAYOUT_LAYOUTDIR_MASK)
        == Configuration.SCREENLAYOUT_LAYOUTDIR_RTL) {
      RecyclerView recyclerView = view;
      nearestChild = recyclerView.getChildAt(0);
      int minXDelta = Math.abs(recyclerView.getWidth() - recyclerView.getPaddingRight() - nearestChild.getRight());
      for (int i = 1; i < recyclerView.getChildCount(); i++) {
        View descendant = recyclerView.getChildAt(i);
        RecyclerView recyclerView2 = view;
        int newMinXDelta = Math.abs(recyclerView2.getWidth() - recyclerView2.getPaddingRight() - descendant.getRight());
        // Strict less-than keeps the earlier child on a tie.
        if (newMinXDelta < minXDelta) {
          minXDelta = newMinXDelta;
          nearestChild = descendant;
        }
      }
    } else {
      RecyclerView recyclerView3 = view;
      nearestChild = recyclerView3.getChildAt(0);
      int minXDelta = Math.abs(recyclerView3.getPaddingLeft() - nearestChild.getLeft());
      for (int i2 = 1; i2 < recyclerView3.getChildCount(); i2++) {
        View descendant2 = recyclerView3.getChildAt(i2);
        RecyclerView recyclerView4 = view;
        int newMinXDelta2 = Math.abs(recyclerView4.getPaddingLeft() - descendant2.getLeft());
        // Example: paddingLeft 16 and child lefts -100, 16, 300 give distances 116, 0, 284, so the
        // second child is chosen.
        if (newMinXDelta2 < minXDelta) {
          minXDelta = newMinXDelta2;
          nearestChild = descendant2;
        }
      }
    }

    el layoutManager = view.y;
    fg viewHolder = ((RecyclerView.LayoutParams) nearestChild.getLayoutParams()).f;
    int nearestIndex = viewHolder.n;

    // Falls back to viewHolder.m when viewHolder.n is -1.
    if (nearestIndex == -1) {
      nearestIndex = viewHolder.m;
    }

    // Shifts the position down by one and floors it at 0, so positions 0 and 1 both give 0 and
    // position 3 gives 2. If the result reaches view.g.a(), it becomes the count computed from
    // view.y.i minus one, or -1 when view.y.i is null.
    int nearestIndex2 = Math.max(0, nearestIndex - 1);
    if (nearestIndex2 >= view.g.a()) {
      bi adapter = view.y.i;
      nearestIndex2 = ((adapter != null) ? adapter.b.a() - adapter.c.size() : 0) - 1;
    }

    // selectedIndex is written and ed.a is called with the card only when the index changes, not
    // on every scroll event.
    if (nearestIndex2 != this.owner.selectedIndex) {
      this.owner.selectedIndex = nearestIndex2;
      ed.a(this.owner);
    }
  }
}
