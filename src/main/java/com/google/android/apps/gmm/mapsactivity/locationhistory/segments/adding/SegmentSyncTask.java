/*
 * On each update while the controller is active, rebinds the view model if its toggle state
 * changed since the last update, then always refreshes with a fresh snapshot.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.segments.adding;

import com.google.android.libraries.curvular.ed;

final class SegmentSyncTask implements DataProvider {
  private final SegmentAddingController controller;
  private boolean lastState;

  SegmentSyncTask(SegmentAddingController segmentAddingController) {
    this.controller = segmentAddingController;
  }

  @Override
  public void onUpdate() {
    SegmentAddingController localController = controller;
    if (localController.active) {
      // Rebinds the views only when the toggle state differs from the last seen one.
      if (lastState != localController.viewModel.state.isToggled().booleanValue()) {
        controller.onDataChanged();
        ed.a(controller.viewModel);
        // lastState starts false, so the first update with the toggle on triggers a rebind.
        // Flipping lastState here keeps it equal to the toggle, because this line runs only when
        // the two differed.
        lastState = !lastState;
      }
      controller.refresher.refresh(controller.viewModel.getSnapshot());
    }
  }
}
