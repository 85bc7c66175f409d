/*
 * Reacts to ZoomView state changes delivered through TileZoomController.zoomListener. It converts
 * the ZoomView's padded viewport into content coordinates and clips that rectangle to the
 * MosaicView's bounds as its visible area. It then sets the mosaic's zoom to a snapped scale.
 * Changes are ignored while the controller is disabled, the mosaic is null, the state is null or
 * its zoom is not positive.
 */
package com.google.android.apps.gmm.directions;

import android.graphics.Rect;

import com.google.android.apps.viewer.util.ChangeListener;
import com.google.android.apps.viewer.widget.MosaicView;
import com.google.android.apps.viewer.widget.ZoomState;
import com.google.android.apps.viewer.widget.ZoomView;

import javax.annotation.Nullable;

final class ZoomChangeListener implements ChangeListener {
  private final TileZoomController controller;

  ZoomChangeListener(TileZoomController controller) {
    this.controller = controller;
  }

  // Track zoomView changes and pass them to mosaicView. Supports snapping to a power of two
  // scale for optimization purposes.
  @Override
  public final void onChanged(@Nullable Object oldValue, @Nullable Object newValue) {
    ZoomState zoomState = (ZoomState) newValue;
    TileZoomController controller = this.controller;
    MosaicView mosaicView = controller.mosaicView;
    if (mosaicView != null) {
      if (controller.enabled) {
        if (zoomState != null && zoomState.zoom > 0.0f) {
          ZoomView zoomView = controller.zoomView;
          // Without a zoomed child the scale is taken as 1.
          float scaleX = zoomView.zoomedView != null ? zoomView.zoomedView.getScaleX() : 1.0f;
          Rect rect = new Rect(
              (int) ZoomView.toContentCoordinate(-zoomView.getPaddingLeft(), scaleX, zoomView.getScrollX()),
              (int) ZoomView.toContentCoordinate(-zoomView.getPaddingTop(), scaleX, zoomView.getScrollY()),
              (int) ZoomView.toContentCoordinate(zoomView.getPaddingRight() + zoomView.viewArea.width(), scaleX,
                  zoomView.getScrollX()),
              (int) ZoomView.toContentCoordinate(zoomView.getPaddingBottom() + zoomView.viewArea.height(), scaleX,
                  zoomView.getScrollY())
          );
          int left = rect.left;
          int top = rect.top;
          int right = rect.right;
          int bottom = rect.bottom;
          mosaicView.visibleArea.set(left, top, right, bottom);
          // Rect.intersect returns false and leaves the rectangle unchanged when there is no
          // overlap, so the area has to be emptied explicitly or a viewport fully off the content
          // would stay set.
          if (!mosaicView.visibleArea.intersect(0, 0, mosaicView.bounds.width(), mosaicView.bounds.height())) {
            mosaicView.visibleArea.setEmpty();
          }
          MosaicView targetView = controller.mosaicView;
          float scale = zoomState.zoom;
          float snappedScale = 1.0f;
          // Any zoom above 1 is capped at exactly 1. Only zooms at or below 1 are snapped.
          if (!(scale > snappedScale)) {
            // Nearest power of two at or below the scale, and the one above it.
            float lowerScale = 1.0f
                / (1 << 32 - Integer.numberOfLeadingZeros((int) Math.ceil(1.0f / scale) - 1));
            float upperScale = lowerScale + lowerScale;
            // Ties go to the upper value. For example, zoom 0.3 gives ceil(3.33)-1 = 3 and a lower
            // value of 1/4, so 0.25 (off by 0.05) beats 0.5 (off by 0.2). Zoom 0.45 gives the same
            // pair and picks 0.5. Zoom 1.0 gives 1 - 1 = 0 and a shift of 0, so the result is 1.
            snappedScale = Math.abs(lowerScale - scale) < Math.abs(upperScale - scale) ? lowerScale : upperScale;
          }
          targetView.setZoom(snappedScale);
          return;
        }
        return;
      }
    }
  }
}
