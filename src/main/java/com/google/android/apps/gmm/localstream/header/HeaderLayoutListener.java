/*
 * Layout change listener that rebuilds its HeaderController's animation state each time the view
 * lays out. It locates the anchor and header views by key and records the fixed, sliding and
 * fading views. It then reapplies the current scroll offset and settles without animation.
 */
package com.google.android.apps.gmm.localstream.header;

import android.view.View;

import com.google.android.apps.gmm.localstream.layout.LocalStreamLayout;
import com.google.android.libraries.curvular.CurvularViews;

final class HeaderLayoutListener implements View.OnLayoutChangeListener {
  private final HeaderController controller;

  HeaderLayoutListener(HeaderController controller) {
    this.controller = controller;
  }

  @Override
  public final void onLayoutChange(
      View view, int left1, int top1, int right1, int bottom1,
      int left2, int top2, int right2, int bottom2) {
    View viewRoot = controller.binding.viewTree.rootView;
    // Cleared first so states from earlier layouts don't pile up, since each call adds eight more.
    controller.animStates.clear();
    View selectionView = CurvularViews
        .requireViewWithKey(viewRoot, LocalStreamLayout.selectionKey, View.class);
    if (selectionView == null) {
      throw new NullPointerException();
    }
    // Anchor and header must be assigned before the add calls below, which look up views inside
    // them.
    controller.anchorView = selectionView;
    View headerView = CurvularViews
        .requireViewWithKey(viewRoot, LocalStreamLayout.titleTextKey, View.class);
    if (headerView == null) {
      throw new NullPointerException();
    }
    controller.headerView = headerView;

    controller.addFixedView(LocalStreamLayout.alphaKey);
    controller.addFixedView(LocalStreamLayout.titleKey);
    controller.addSlideView(LocalStreamLayout.visibleKey);
    controller.addSlideView(LocalStreamLayout.pageIndexKey);
    // The visible and page index views each get a slide state and, through their inner button and
    // text box, two fade states.
    controller.addPairViews(LocalStreamLayout.visibleKey);
    controller.addPairViews(LocalStreamLayout.pageIndexKey);

    if (controller.headerView != null && controller.anchorView != null) {
      controller.updateOffset(controller.computeScrollOffset(), true);
    }
    // Snaps at once to the expanded or collapsed resting position for the new layout.
    controller.settle(false);
  }
}
