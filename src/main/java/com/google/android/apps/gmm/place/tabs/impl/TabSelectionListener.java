/*
 * Reacts to selections on the sliding tab strip for PlaceTabsController. It logs the visual
 * element of the tab model at the new position, then runs the controller's shared expandAndScroll
 * for the page host at that position.
 */
package com.google.android.apps.gmm.place.tabs.impl;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.OnTabSelectedListener;
import com.google.android.apps.gmm.place.api.PlacePresenter;

final class TabSelectionListener implements OnTabSelectedListener {

  private final PlaceTabsController controller;
  private final EventLogger eventRecorder;
  private final PlacePresenter bottomSheet;
  private final Runnable callback;

  TabSelectionListener(
      PlaceTabsController controller,
      EventLogger eventRecorder,
      PlacePresenter bottomSheet,
      Runnable callback) {
    this.controller = controller;
    this.eventRecorder = eventRecorder;
    this.bottomSheet = bottomSheet;
    this.callback = callback;
  }

  /**
   * fromClick and algorithmic are not read. Both lists are indexed by position, so tabModels and
   * places must each have an entry there; reselecting the current tab passes contentChanged false.
   */
  @Override
  public void onTabSelected(int oldPosition, int position, boolean fromClick, boolean algorithmic) {
    // Log the visual element of the newly selected tab.
    eventRecorder.logParams(controller.tabModels.get(position).getVisualElement());
    PlaceTabsController.expandAndScroll(
        bottomSheet, callback, controller.places.get(position), oldPosition != position);
  }
}
