/*
 * Looks up each OVERLAY_VIEW_ID on the helper's activity. It returns the window bounds of views
 * that are found, shown and not fully transparent, in ID order. The list may be empty.
 */
package com.google.android.apps.gmm.personalplaces.planning.view;

import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Collects the window bounds of the visible overlay views that the bubble should avoid. */
final class ViewOverlayRectSource implements OverlayRectSource {
  private final BubbleLayoutHelper layoutHelper;

  ViewOverlayRectSource(BubbleLayoutHelper layoutHelper) {
    this.layoutHelper = layoutHelper;
  }

  @Override
  public List<Rect> getOverlayRects() {
    ArrayList<Rect> rects = new ArrayList<>();
    for (int viewId : BubbleLayoutHelper.OVERLAY_VIEW_IDS) {
      View view = layoutHelper.activity.findViewById(viewId);
      if (view != null && view.isShown() && view.getAlpha() > 0) {
        int[] loc = new int[2];
        // loc receives the window top-left, and the width and height complete the rect.
        view.getLocationInWindow(loc);
        rects.add(new Rect(
            loc[0], loc[1], loc[0] + view.getWidth(), loc[1] + view.getHeight()));
      }
    }
    return rects;
  }
}
