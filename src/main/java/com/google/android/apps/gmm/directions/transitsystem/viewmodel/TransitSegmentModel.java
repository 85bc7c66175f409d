package com.google.android.apps.gmm.directions.transitsystem.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.common.logging.EventCode;

/**
 * View model for a stop row that can be expanded or collapsed and logs with a caller-chosen event
 * code.
 */
public interface TransitSegmentModel extends ViewModel {
  DirectionsView getLines();

  /** The action to toggle the expand/collapse state of this stop. */
  DefaultInstanceHolder getToggleAction();

  /** The expanded/collapsed state of the stop. */
  Boolean isExpanded();

  Ue3LoggingParams getLoggingParams(EventCode eventCode);
}
