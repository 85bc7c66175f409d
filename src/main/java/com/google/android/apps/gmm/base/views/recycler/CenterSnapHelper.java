/*
 * Snaps a RecyclerView item edge to a line inset by offset from the layout manager's padding. When
 * ac.h of its r is 1, the right edge is matched against layoutManager.v less right padding;
 * otherwise the left edge is matched against the left padding. The View-returning a picks the
 * item, the two-int a measures its distance to the line, and the fling a steps one position past
 * that item.
 */
package com.google.android.apps.gmm.base.views.recycler;

import android.support.v4.view.ac;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.bi;
import android.support.v7.widget.db;
import android.support.v7.widget.ea;
import android.support.v7.widget.el;
import android.support.v7.widget.fg;
import android.view.View;

/**
 * A snap helper that snaps the item nearest to the start edge, inset by a fixed offset.
 */
public final class CenterSnapHelper extends db {

  private final int offset;

  public CenterSnapHelper(int offset) {
    this.offset = offset;
  }

  /**
   * Right edge minus (layoutManager.v less right padding and offset): with v=1000, padding 16,
   * offset 24 and right 970, the result is 970-960=10.
   */
  private static int distanceToEnd(el layoutManager, View targetView, int offset) {
    return targetView.getRight()
        - (layoutManager.v - layoutManager.getPaddingRight() - offset);
  }

  /**
   * Left edge minus (left padding plus offset): left 50, padding 16 and offset 24 give 10, and
   * views left of the line give negative values.
   */
  private static int distanceToStart(el layoutManager, View targetView, int offset) {
    return targetView.getLeft() - (layoutManager.getPaddingLeft() + offset);
  }

  @Override
  public final int[] a(el layoutManager, View targetView) {
    int[] out = new int[2];
    // The first element stays zero when layoutManager.e() is false, and the second is always zero,
    // so only the first element is ever adjusted.
    if (!layoutManager.e()) {
      out[0] = 0;
    } else if (ac.h(layoutManager.r) != 1) {
      out[0] = distanceToStart(layoutManager, targetView, offset);
    } else {
      out[0] = distanceToEnd(layoutManager, targetView, offset);
    }
    out[1] = 0;
    return out;
  }

  @Override
  public final int a(el layoutManager, int velocityX, int velocityY) {
    int originalTargetPosition = super.a(layoutManager, velocityX, velocityY);
    // A zero x velocity returns the parent's choice unchanged, whatever the y velocity.
    if (velocityX == 0) {
      return originalTargetPosition;
    }

    // Finds the snapped item with this class's View-returning a; its position comes from the
    // holder's n, or from m when n is -1.
    View centerItem = a(layoutManager);
    // Layout position of the snapped item, -1 when there is none.
    int centerItemPosition;
    if (centerItem != null) {
      fg viewHolder = ((RecyclerView.LayoutParams) centerItem.getLayoutParams()).f;
      centerItemPosition = viewHolder.n;
      if (centerItemPosition == -1) {
        centerItemPosition = viewHolder.m;
      }
    } else {
      centerItemPosition = -1;
    }
    if (centerItemPosition == -1) {
      return originalTargetPosition;
    }

    int targetPosition = centerItemPosition;

    // Keep the parent's target when it points elsewhere than the snapped item.
    if (originalTargetPosition != -1
        && originalTargetPosition != targetPosition) {
      return originalTargetPosition;
    }

    // Starts at +1 and flips once when ac.h returns 1 and once for negative velocity. Snapped item
    // 4 with velocity -300 and ac.h not 1 gives 3, while both flips together give 5.
    int direction = 1;
    if (ac.h(layoutManager.r) == 1) {
      direction *= -1;
    }

    if (velocityX < 0) {
      direction *= -1;
    }

    targetPosition += direction;

    // Bounds check on the target.
    if (targetPosition < 0) {
      return centerItemPosition;
    }
    RecyclerView recyclerView = layoutManager.r;
    ea adapter;
    if (recyclerView != null) {
      adapter = recyclerView.g;
    } else {
      adapter = null;
    }

    // With no adapter the limit is 0, so every target falls back to the snapped position. With 5
    // items, target 5 is out of range and 4 is kept.
    if (! (targetPosition < (adapter != null ? adapter.a() : 0))) {
      return centerItemPosition;
    }

    return targetPosition;
  }

  @Override
  @f.a.a_2
  public final View a(el layoutManager) {
    View center = layoutManager.l();
    if (center == null) {
      return ac.h(layoutManager.r) == 1
          ? findRightViewUnderCenter(layoutManager) : findLeftViewUnderCenter(layoutManager);
    } else {
      return center;
    }
  }

  /** Number of children not hidden by the layout manager's child helper. */
  private static int getChildCount(el layoutManager) {
    bi childHelper = layoutManager.i;
    return childHelper != null ? childHelper.b.a() - childHelper.c.size() : 0;
  }

  private static View getChildAt(el layoutManager, int index) {
    bi childHelper = layoutManager.i;
    return childHelper != null ? childHelper.b.b(childHelper.a(index)) : null;
  }

  private View findLeftViewUnderCenter(el layoutManager) {
    View closestView = null;
    int closestDistance = Integer.MAX_VALUE;
    for (int i = 0, childCount = getChildCount(layoutManager); i < childCount; i++) {
      View view = getChildAt(layoutManager, i);
      if (view == null) {
        continue;
      }

      int left = view.getLeft();
      int distance = Math.abs(left - (layoutManager.getPaddingLeft() + offset));
      if (distance < closestDistance) {
        closestDistance = distance;
        closestView = view;
      }
    }
    return closestView;
  }

  private View findRightViewUnderCenter(el layoutManager) {
    View closestView = null;
    int closestDistance = Integer.MAX_VALUE;
    for (int i = 0, childCount = getChildCount(layoutManager); i < childCount; i++) {
      View view = getChildAt(layoutManager, i);
      if (view == null) {
        continue;
      }

      int right = view.getRight();
      int distance = Math.abs(
          layoutManager.v - layoutManager.getPaddingRight() - offset - right);
      if (distance < closestDistance) {
        closestDistance = distance;
        closestView = view;
      }
    }
    return closestView;
  }
}
