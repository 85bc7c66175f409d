/*
 * Handles a click on the line group header. When the account manager reports enabled, it registers
 * every line item in the controller's registry, refreshes all item flags and announces the
 * all-lines text marked on. Lines already selected stay selected, since nothing is removed first.
 */
package com.google.android.apps.gmm.directions.station.departures;

import android.view.View;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dm;

/**
 * A listener that resets the transit line filters.
 */
final class SelectAllListener implements dm<di> {
  private final StationLinesController controller;

  SelectAllListener(StationLinesController controller) {
    this.controller = controller;
  }

  @Override
  public void a(di viewModel, View view) {
    if (controller.accountManager.isEnabled()) {
      StationLinesController linesController = controller;
      linesController.addAllLines();
      linesController.refreshSelection();
      view.announceForAccessibility(
          LineItem.buildAccessibilityLabel(
              linesController.context.getString(R.string.TRANSIT_STATION_ACCESSIBILITY_ALL_LINES),
              true,
              linesController.context));
    }
  }
}
