/*
 * Wraps another LayoutBounds and, while the overlay is enabled and the wrapped layout is
 * horizontal, reports the wrapped content bounds pulled in by a caller-set inset rectangle;
 * otherwise it reports the last good result. The margin, window, padding and touch-target
 * rectangles all reuse that computation, and the anchor view and offset pass straight through.
 */
package com.google.android.apps.gmm.navigation.ui.common;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import com.google.android.apps.gmm.base.layout.api.LayoutBounds;
import com.google.android.apps.gmm.base.overlay.OverlayState;
import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * {@link LayoutBounds} that shrinks the wrapped content bounds by {@link #insets}. When the
 * wrapped bounds are unavailable or empty, the last non-empty result is returned.
 */
public final class InsetBoundsProvider implements LayoutBounds {
  private final LayoutBounds layout;
  private final OverlayState overlay;
  /**
   * Starts as an empty rectangle at the origin, so fallback calls return an empty rectangle until
   * one non-empty result has been stored.
   */
  private final Rect lastBounds = new Rect();
  /**
   * Public and mutable; each bounds call reads the current insets.
   */
  public final Rect insets = new Rect();

  @Inject
  public InsetBoundsProvider(LayoutBounds layout, OverlayState overlay) {
    if (layout == null) {
      throw new NullPointerException();
    }
    this.layout = layout;
    if (overlay == null) {
      throw new NullPointerException();
    }
    this.overlay = overlay;
  }

  @Override
  public final Rect getContentBounds() {
    Rect bounds;
    if (overlay.isEnabled() && layout.isHorizontal()) {
      bounds = layout.getContentBounds();
      bounds.left += insets.left;
      bounds.top += insets.top;
      bounds.right -= insets.right;
      bounds.bottom -= insets.bottom;
      // Example: bounds 0,0,100,200 with insets 10,20,10,0 give 10,20,90,200, which is stored.
      // Left and right insets of 60 and 50 make left (60) exceed right (50), so the stored
      // rectangle is returned instead.
      if (bounds.isEmpty()) {
        bounds.set(lastBounds);
      } else {
        lastBounds.set(bounds);
      }
    } else {
      bounds = new Rect(lastBounds);
    }
    return bounds;
  }

  @Override
  public final Rect[] getTouchTargets() {
    return new Rect[] { getContentBounds() };
  }

  @Override
  public final Rect getMarginRect() {
    return getContentBounds();
  }

  @Override
  public final Rect getWindowRect() {
    return getContentBounds();
  }

  @Override
  public final Rect getPaddingRect() {
    return getContentBounds();
  }

  @Override
  public final boolean isHorizontal() {
    return overlay.isEnabled() && layout.isHorizontal();
  }

  @Override
  @Nullable
  public final View getAnchorView() {
    return layout.getAnchorView();
  }

  @Override
  public final Point getOffset() {
    return layout.getOffset();
  }
}
