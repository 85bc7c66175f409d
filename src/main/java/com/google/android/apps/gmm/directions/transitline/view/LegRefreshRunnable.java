/*
 * While the presenter is marked dirty and has a loaded selected trip, this runnable re-notifies
 * that trip's bindings and has every bound view's leg schematic recompute its stop positions. It
 * then reschedules the presenter's auto-advance task on the UI thread after AUTO_ADVANCE_DELAY_MS.
 * It reads and writes presenter fields directly.
 */
package com.google.android.apps.gmm.directions.transitline.view;

import com.google.android.apps.gmm.directions.transitline.layout.TransitLineSchematicLayout;
import com.google.android.apps.gmm.directions.transitline.model.TransitStationModel;
import com.google.android.apps.gmm.directions.views.LineSchematicView;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.WeakBindingObserver;

/**
 * Refresh the leg schematic with the estimated position of the transit vehicle given the
 * current time.
 */
final class LegRefreshRunnable implements Runnable {

  private final TransitLinePresenter controller;

  LegRefreshRunnable(TransitLinePresenter controller) {
    this.controller = controller;
  }

  @Override
  public void run() {
    // The selected trip is read only in the LOADED state, and selectedIndex must then be a valid
    // index into transitLines or get throws.
    if (controller.isDirty
        && (LoadState.LOADED.equals(controller.state)
                ? controller.transitLines.get(controller.selectedIndex)
                : null)
            != null) {
      TransitStationModel line =
          LoadState.LOADED.equals(controller.state)
              ? controller.transitLines.get(controller.selectedIndex)
              : null;
      if (line != null) {
        CurvularViews.notifyPropertyChanged(line);
        for (WeakBindingObserver observer :
            CurvularViews.getBoundViews(line)) {
          LineSchematicView schematicView =
              CurvularViews.findViewByKey(
                  observer.view,
                  TransitLineSchematicLayout.legSchematicKey,
                  LineSchematicView.class);
          // A bound view without the schematic key is logged and skipped, so the remaining views
          // still update.
          if (schematicView == null) {
            Logger.logMessage("Failed to find legSchematicView from TransitTripLayout.");
            continue;
          }
          schematicView.updateStopPositions();
        }
      }
      // isShowing is cleared and then set again around the delayed post, so each run queues the
      // auto-advance task once more.
      controller.isShowing = false;
      if (!controller.isShowing) {
        controller.uiExecutor.executeDelayed(
            controller.autoAdvanceTask,
            ThreadType.UI_THREAD,
            TransitLinePresenter.AUTO_ADVANCE_DELAY_MS);
        controller.isShowing = true;
      }
    }
  }
}
