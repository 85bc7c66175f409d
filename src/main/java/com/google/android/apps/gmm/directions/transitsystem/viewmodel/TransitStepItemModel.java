package com.google.android.apps.gmm.directions.transitsystem.viewmodel;

import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.libraries.curvular.ViewModel;

/**
 * View model for one stop row, showing its name and expanded state.
 */
public interface TransitStepItemModel extends ViewModel {
  DirectionsView getLines();

  /**
   * Name of the stop.
   */
  String getStopName();

  /** The expanded/collapsed state of the stop. */
  Boolean isExpanded();
}
