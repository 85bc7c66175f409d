package com.google.android.apps.gmm.navigation.ui.guidednav.views;

import java.util.List;

/** The lane icons of a step, bound to a MultiIconView. */
public final class OverlayView implements IconsBinding {
  private final List<IconEntry> icons;

  OverlayView(List<IconEntry> icons) {
    this.icons = icons;
  }

  @Override
  public void bind(MultiIconView view) {
    view.icons = icons;
    // The icons decide the view's size, so it is measured again as well as redrawn.
    view.invalidate();
    view.requestLayout();
  }
}
