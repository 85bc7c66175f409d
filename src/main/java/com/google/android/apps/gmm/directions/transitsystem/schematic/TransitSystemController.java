/*
 * Top-level transit system view model. It builds the page model, wraps the given tab listener in a
 * PageSwipeListener bound to that page, and loads the page once from the fragment state before
 * exposing it through getSystemModel.
 */
package com.google.android.apps.gmm.directions.transitsystem.schematic;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.directions.routing.FragmentState;
import com.google.android.apps.gmm.directions.transitsystem.viewmodel.TransitLinesPageModel;
import com.google.android.apps.gmm.directions.transitsystem.viewmodel.TransitSystemHostModel;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.OnTabSelectedListener;
import com.google.common.logging.directions.DirectionalMovement;

public final class TransitSystemController implements TransitSystemHostModel {
  public final TransitSystemPageModel page;

  /**
   * A move to a lower index is LEFT; everything else, including equal indexes, is RIGHT. For
   * example, previous 1 and selected 3 give RIGHT.
   */
  static DirectionalMovement swipeDirection(int selected, int previous) {
    return (previous > selected) ? DirectionalMovement.LEFT : DirectionalMovement.RIGHT;
  }

  public TransitSystemController(
      SchematicFactory schematicFactory,
      EventLogger uiLogger,
      OnTabSelectedListener onTabSelectedListener,
      FragmentState fragmentState,
      Runnable openAlerts) {
    TransitSystemPageModel page = new TransitSystemPageModel(
        schematicFactory,
        uiLogger,
        openAlerts);
    // The swipe listener is attached before the first updateFromRoute call.
    page.tabSelectionListener = new PageSwipeListener(page, onTabSelectedListener);
    page.updateFromRoute(fragmentState);
    this.page = page;
  }

  @Override
  public final TransitLinesPageModel getSystemModel() {
    return page;
  }
}
