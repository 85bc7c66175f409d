package com.google.android.apps.gmm.directions.layout;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.Map;

/** Layout manager that snaps items into position after layout. */
public final class SnappingLinearLayoutManager extends android.support.v7.widget.cu {

  @f.a.a_2 private RecyclerView recyclerView;

  /** Whether the next completed layout should snap. */
  private boolean pendingSnap = true;

  /** The offset applied to the first item. */
  public int scrollOffset = 0;

  /**
   * Saved scroll offsets to allow restoring scroll positions across adapter swaps, keyed by the
   * id that the adapter returns for its first item.
   */
  private final Map<Long, Integer> savedOffsets = new e.a.a.a.e.as();

  /**
   * The decoration that shifts position 0 by scrollOffset. It is added when a RecyclerView is
   * attached and removed on detach.
   */
  private final android.support.v7.widget.ek scrollListener = new CarouselItemDecoration(this);

  /**
   * The two super arguments are fixed. Every instance starts with pendingSnap true and
   * scrollOffset 0.
   */
  SnappingLinearLayoutManager() {
    super(0, false);
  }

  @Override
  public final void c(RecyclerView recyclerView) {
    super.c(recyclerView);
    // Kept so that centerChild can post to this view. It is cleared on detach, and centerChild
    // then throws.
    this.recyclerView = recyclerView;
    this.recyclerView.a(scrollListener);
  }

  @Override
  public final void a(RecyclerView view, android.support.v7.widget.ev recycler) {
    // The decoration is removed before the reference is dropped, so a detached view no longer
    // reads this manager's offset.
    view.b(scrollListener);
    recyclerView = null;
    super.a(view, recycler);
  }

  @Override
  public final void a(@f.a.a_2 android.support.v7.widget.ea oldAdapter, @f.a.a_2 android.support.v7.widget.ea newAdapter) {
    // The old adapter's offset is saved before the new one's is looked up. If both return the same
    // key from a(0), the current offset carries over. With a null new adapter, offset and snap
    // state stay unchanged.
    super.a(oldAdapter, newAdapter);
    if (oldAdapter != null) {
      savedOffsets.put(oldAdapter.a(0), scrollOffset);
    }
    if (newAdapter != null) {
      Integer offset = savedOffsets.get(newAdapter.a(0));
      scrollOffset = offset == null ? 0 : offset;
      pendingSnap = true;
    }
  }

  @Override
  public final void a(RecyclerView recyclerView) {
    super.a(recyclerView);
    // Forces a fresh snap from an unshifted position.
    pendingSnap = true;
    scrollOffset = 0;
  }

  @Override
  public final void a(android.support.v7.widget.fe state) {
    super.a(state);
    // Snaps at most once per pending request, after the layout it follows.
    if (pendingSnap) {
      pendingSnap = false;
      if (h() == 0) {
        android.support.v7.widget.bi layoutState = this.i;
        int childCountWithoutInvisibleViews =
            layoutState != null ? layoutState.b.a() - layoutState.c.size() : 0;

        RecyclerView parent = this.r;
        android.support.v7.widget.ea adapter = parent != null ? parent.g : null;
        int itemCount = adapter != null ? adapter.a() : 0;

        // Snaps only when not every item is laid out, or when j() and k() differ.
        if (childCountWithoutInvisibleViews < itemCount || k() != j()) {
          // Snap according to how much of the item at j() is visible.
          View currView = c(j());
          Rect rect = new Rect();
          RecyclerView.b(currView, rect);
          double visibilityRatio;
          if (android.support.v4.view.ac.h(this.r) == 0) {
            // Example with v = 1080: a rect with left 780 and width 400 gives (1080 - 780) / 400 =
            // 0.75. A zero width yields infinity or NaN, not an exception, and NaN matches neither
            // threshold.
            visibilityRatio = (double) (v - rect.left) / rect.width();
          } else {
            visibilityRatio = Math.abs(-(double) rect.right / rect.width());
          }
          // Ratios between 0.3 and 0.7 leave the offset unchanged.
          if ((visibilityRatio >= 0.7)) {
            centerChild(j());
          } else if ((visibilityRatio <= 0.3)) {
            centerChild(k());
          }
        }
      }
    }
  }

  // Offsets the first item so the given child lines up, unless that would move the first item
  // past the middle of the screen.
  private final void centerChild(int childNum) {
    View currView = c(childNum);
    Rect rect = new Rect();
    RecyclerView.b(currView, rect);
    // Example with v = 1080: a center at 900 gives an offset of 180. If the first item's center is
    // 300, then 180 + 300 = 480, which is at most 540, so the offset is posted. A center of 400
    // gives 580, over 540, so the offset is reset to 0.
    int start = rect.centerX();
    if (android.support.v4.view.ac.h(this.r) == 0) {
      scrollOffset = v - start;
    } else {
      scrollOffset = start;
    }

    // Check where the first item would end up.
    currView = c(0);
    rect = new Rect();
    RecyclerView.b(currView, rect);
    start = rect.centerX();
    int centerOfScreen = v / 2;
    if ((android.support.v4.view.ac.h(this.r) == 0 && (scrollOffset + start) > centerOfScreen)
        || (android.support.v4.view.ac.h(this.r) == 1 && (start - scrollOffset) < centerOfScreen)) {
      scrollOffset = 0;
    } else {
      // Apply the offset after the current layout pass.
      if (recyclerView == null) {
        // Reached when centerChild runs after detach has cleared recyclerView.
        throw new NullPointerException();
      }
      recyclerView.post(recyclerView::i);
    }
  }
}
