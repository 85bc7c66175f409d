/*
 * Holds an anchor view and a boundary view with reusable buffers for their positions, and computes
 * the boundary rectangle. With useLocationOnScreen set, the rectangle is the boundary view's full
 * size at its screen location; otherwise it is the view's globally visible part. The arrays and
 * the Rect are shared and rewritten on each call, so callers must read them before calling again.
 */
package com.google.android.libraries.aplos.chart.common.touchcards;

import android.graphics.Rect;
import android.view.View;

import com.google.android.libraries.aplos.util.EmptyArrays;

/**
 * Utility class representing the bounds on an anchor view within a
 * boundary.
 */
final class ViewBounds {
  public final int[] anchorLocation;
  private final int[] boundaryLocation;
  public final Rect rect;

  public final View boundaryView;
  public final View anchorView;
  public final boolean useLocationOnScreen;

  ViewBounds(View anchorView, View boundaryView, boolean useLocationOnScreen) {
    this.anchorLocation = new int[2];
    this.boundaryLocation = new int[2];
    this.rect = new Rect();

    Object[] anchorArgs = EmptyArrays.EMPTY;
    // A null view fails at once with NullPointerException, so later code can use both views
    // without checks.
    if (anchorView == null) {
      throw new NullPointerException(
          String.format(String.valueOf("anchorView can't be null"), anchorArgs));
    }
    this.anchorView = anchorView;
    Object[] boundaryArgs = EmptyArrays.EMPTY;
    if (boundaryView == null) {
      throw new NullPointerException(
          String.format(String.valueOf("boundaryView can't be null"), boundaryArgs));
    }
    this.boundaryView = boundaryView;
    this.useLocationOnScreen = useLocationOnScreen;
  }

  public Rect getBoundaryRect() {
    if (useLocationOnScreen) {
      boundaryView.getLocationOnScreen(boundaryLocation);
      rect.set(0, 0, boundaryView.getWidth(), boundaryView.getHeight());
      rect.offset(boundaryLocation[0], boundaryLocation[1]);
    } else {
      boundaryView.getGlobalVisibleRect(rect);
    }

    return rect;
  }
}
