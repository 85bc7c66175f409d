/*
 * Drives drag reordering for an ItemShuffler. Each candidate move goes to the shuffler's
 * DragListener through canSwap, and the callback records where the drag began and the last target
 * it checked. On release it hands both positions to onDragMoved. While an item is held it is
 * scaled up by 3% and raised to an elevation of 8, and both effects are undone when the view is
 * cleared. The listener is read from the shuffler on every call, so a change takes effect at once.
 */
package com.google.android.apps.gmm.base.components.draganddrop;

import android.graphics.Canvas;
import android.support.v4.view.ac;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.a.g_2;
import android.support.v7.widget.fg;
import android.view.View;

/**
 * Item touch callback that lets the items of an {@link ItemShuffler} be dragged up and down
 * and reports the drags to its {@link DragListener}.
 */
final class ItemCallback extends g_2 {
  /**
   * Owning shuffler; when its dragListener is null, every move is refused and no drag is reported.
   */
  private final ItemShuffler shuffler;

  /**
   * Positions of the current drag, -1 when unknown or idle; reset both when a drag starts and when
   * it ends.
   */
  private int dragFromPosition = -1;
  private int dragToPosition = -1;
  /**
   * Set when a drag begins, so the later idle call without a holder is recognized as the end of
   * that drag.
   */
  private boolean isDragging = false;

  ItemCallback(ItemShuffler itemShuffler) {
    super();
    this.shuffler = itemShuffler;
  }

  // Drag up and down, no swiping.
  @Override
  public int a() {
    return 196611;
  }

  @Override
  public boolean c() {
    return false;
  }

  @Override
  public boolean d() {
    return false;
  }

  @Override
  public void a(fg viewHolder, int swipeDir) {
    // Do nothing.
  }

  @Override
  public boolean a(fg viewHolder, fg target) {
    // Remember the destination position. And call the "DragListener#canSwap" method.
    int srcPos = -1, tgtPos = -1;
    // A holder not attached to a RecyclerView keeps position -1.
    RecyclerView recyclerView = viewHolder.j;
    if (recyclerView != null) {
      srcPos = recyclerView.c(viewHolder);
    }
    RecyclerView recyclerView2 = target.j;
    if (recyclerView2 != null) {
      tgtPos = recyclerView2.c(target);
    }
    // Stored before the listener decides, so the recorded target is the last one checked even when
    // that swap is refused.
    this.dragToPosition = tgtPos;
    DragListener dragListener = this.shuffler.dragListener;
    boolean canDrag = (dragListener == null ? false : dragListener.canSwap(srcPos, tgtPos));
    return canDrag;
  }

  @Override
  public void b(@f.a.a_2 fg viewHolder, int actionState) {
    // Initialize the isDragging / dragFromPosition / dragToPosition attributes if needed.
    if (viewHolder != null && actionState == 2) {
      this.isDragging = true;
      this.dragFromPosition = -1;
      if (viewHolder.j != null) {
        this.dragFromPosition = viewHolder.j.c(viewHolder);
      }
      this.dragToPosition = -1;

      // Slightly enlarge the picked-up item.
      View view = ac.o(viewHolder.c).a.get();
      if (view != null) {
        view.animate().scaleX(1.03f);
      }
      View view1 = ac.o(viewHolder.c).a.get();
      if (view1 != null) {
        view1.animate().scaleY(1.03f);
      }
      View view2 = ac.o(viewHolder.c).a.get();
      if (view2 != null) {
        view2.animate().setDuration(50);
      }
    } else if (viewHolder == null && this.isDragging && actionState == 0) {
      // The positions are copied before the reset so the listener gets this drag's values; a drag
      // from 2 last checked against 5 reports (2, 5).
      int srcPos = this.dragFromPosition;
      int tgtPos = this.dragToPosition;
      this.isDragging = false;
      this.dragFromPosition = -1;
      this.dragToPosition = -1;

      DragListener dragListener = this.shuffler.dragListener;
      if (dragListener != null) {
        dragListener.onDragMoved(this.shuffler, srcPos, tgtPos);
      }
    }

    super.b(viewHolder, actionState);
  }

  @Override
  public void a(RecyclerView recyclerView, fg viewHolder) {
    super.a(recyclerView, viewHolder);
    // Drops the elevation of 8 that was applied while the item was dragged.
    ac.d(viewHolder.c, 0.0f);
    View view = ac.o(viewHolder.c).a.get();
    if (view != null) {
      view.animate().scaleX(1.0f);
    }
    View view1 = ac.o(viewHolder.c).a.get();
    if (view1 != null) {
      view1.animate().scaleY(1.0f);
    }
    View view2 = ac.o(viewHolder.c).a.get();
    if (view2 != null) {
      view2.animate().setDuration(50);
    }
  }

  @Override
  public void a(Canvas canvas, RecyclerView recyclerView, fg viewHolder, float dX, float dY,
      int actionState, boolean isCurrentlyActive) {
    // Elevate the view while it is actively dragged.
    if (actionState == 2 && isCurrentlyActive) {
      float elevation = 8.0f;
      ac.d(viewHolder.c, elevation);
    }

    super.a(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
  }
}
