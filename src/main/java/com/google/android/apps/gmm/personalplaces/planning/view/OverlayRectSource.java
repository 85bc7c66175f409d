package com.google.android.apps.gmm.personalplaces.planning.view;

import android.graphics.Rect;

import java.util.List;

/** Provides the rect bounds of overlays that the bubble container should avoid. */
interface OverlayRectSource {
  /**
   * ViewOverlayRectSource builds a fresh list on each call from the views currently visible.
   */
  List<Rect> getOverlayRects();
}
