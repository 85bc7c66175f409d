/*
 * Applies a newly selected route index: it records the selection, sets each card's enabled flag to
 * match, redraws the map route and rebinds the controller's views.
 */
package com.google.android.apps.gmm.directions.commute.immersive.impl;

import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;

final class SelectionListener implements RouteSelectedListener {

  private final CommuteImmersiveController controller;

  SelectionListener(CommuteImmersiveController controller) {
    this.controller = controller;
  }

  @Override
  public void onRouteSelected(int index) {
    // Selecting the current index again does nothing. For example, index 1 while 1 is already
    // selected skips the map redraw.
    if (controller.selectedIndex != index) {
      controller.selectedIndex = index;
      for (RouteCardImpl card : controller.cards) {
        // Cards are matched by their routeIndex, not by their position in the list.
        boolean selected = card.routeIndex == controller.selectedIndex;
        if (selected != card.enabled) {
          card.enabled = selected;
          CurvularViews.unbind(card);
        }
      }
      controller.updateMapRoute();
      DefaultBase renderer = controller.renderer;
      CurvularViews.unbind(controller);
    }
  }
}
