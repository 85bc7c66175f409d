/*
 * Handles selection and focus in a place list of a DestinationsScreen. A click records the time
 * from activity creation to the selection, then pushes a place list view for the chosen item onto
 * the UI stack, bracketed by the screen's callback batcher. Gaining focus records the list as the
 * focus position.
 */
package com.google.android.apps.gmm.car.destinations;

import com.google.android.apps.gmm.ai.logging.VisualElementRef;
import com.google.android.apps.gmm.car.base.api.CarLayoutConstants;
import com.google.android.apps.gmm.car.destinations.api.FocusPosition;
import com.google.android.apps.gmm.car.destinations.impl.CarDestinationListener;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.logging.CarTimerUtil;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.stack.CarListItem;
import com.google.android.apps.gmm.util.metrics.CarActivityMetrics;
import com.google.common.c.en;
import com.google.common.logging.aq;

/**
 * Responds to user selection of an individual place from a list of results.
 */
final class PlaceSelectionListener implements CarDestinationListener {

  private final DestinationsScreen screen;

  PlaceSelectionListener(DestinationsScreen screen) {
    this.screen = screen;
  }

  @Override
  public void onItemClicked(PlaceListItem places) {
    // Recorded before the view is built and pushed, so the measured time ends at the click itself.
    CarTimerUtil.recordTime(screen.usageLogger,
        CarActivityMetrics.carActivityCreationToRecentPlaceSelectedTime);
    DestinationsScreen that = screen;
    that.uiState.depth++;
    {
      ViewStackDrainer uiRoot = that.uiRoot;
      // The flags and null arguments are passed by position, so any change must follow the
      // factory's parameter order; the visual element built from aq.fW goes with the pushed view.
      CarListItem items = that.menuFactory.createPlaceListView(
          places, null, false, false, null, CarLayoutConstants.ALPHA, false, false, true,
          en.c(), new VisualElementRef(aq.fW));
      uiRoot.stack.push(items);
    }
    that.uiState.release();
  }

  @Override
  public void onFocused() {
    screen.focusPosition = FocusPosition.LIST;
  }
}
