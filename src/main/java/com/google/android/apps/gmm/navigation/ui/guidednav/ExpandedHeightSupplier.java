package com.google.android.apps.gmm.navigation.ui.guidednav;

import android.content.res.Configuration;
import android.view.View;

import com.google.android.apps.gmm.navigation.ui.guidednav.layouts.GuidedNavLayout4;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.base.Supplier;

/**
 * A supplier for the expanded height of the guided nav UI.
 */
final class ExpandedHeightSupplier implements Supplier {
  private final GuidedNavFragment navigator;

  ExpandedHeightSupplier(GuidedNavFragment navigator) {
    this.navigator = navigator;
  }

  /**
   * Returns 0 while the layout is hidden. Because measured heights are used, the result is also 0
   * before the first measure pass. The int is returned boxed as an Integer.
   */
  @Override
  public final Object get() {
    if (!navigator.layoutVisible) {
      return 0;
    }

    // Compute the expanded height from the heights of the primary and the secondary views.
    View mainContent = navigator.mainLayoutViewHolder.viewHandle.rootView;
    View primary = CurvularViews.findView(mainContent, GuidedNavLayout4.primaryBinding);
    View secondary = CurvularViews.findView(navigator.mainLayoutViewHolder.viewHandle.rootView,
        GuidedNavLayout4.secondaryBinding);

    // For example, primary 200 plus secondary 120 gives 320 in portrait, but only 200 in
    // landscape.
    boolean isLandscape = navigator.i().getConfiguration().orientation
        == Configuration.ORIENTATION_LANDSCAPE;

    int expandedHeight;
    if (primary != null) {
      expandedHeight = primary.getMeasuredHeight();
      // Outside landscape, the secondary view's height is added as well.
      if (!isLandscape && secondary != null) {
        expandedHeight += secondary.getMeasuredHeight();
      }
    } else {
      // Without a primary view, fall back to the full height of the layout.
      expandedHeight = mainContent.getMeasuredHeight();
    }
    return expandedHeight;
  }
}
