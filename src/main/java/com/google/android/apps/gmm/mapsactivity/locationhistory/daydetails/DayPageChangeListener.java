/*
 * Handles the pager's position callback by moving the controller's selection and refreshing, and
 * logs a user swipe on the way when that is enabled.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import android.support.v4.view.az;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.libraries.curvular.ed;

final class DayPageChangeListener extends az {
  private final DayDetailsController dayDetails;
  private final EventLogger loggingService;

  DayPageChangeListener(
      DayDetailsController dayDetails,
      EventLogger loggingService,
      com.google.android.libraries.curvular.az cvbase) {
    this.dayDetails = dayDetails;
    this.loggingService = loggingService;
  }

  @Override
  public final void b(int position) {
    // A report for the index that is already selected does nothing, including reports that follow
    // setSelectedIndex, which sets the index first.
    if (dayDetails.selectedIndex != position) {
      // Logging params come from the page being left, read before selectedIndex changes; a page
      // without params logs nothing.
      Ue3LoggingParams loggingParams = dayDetails.getCurrentPage().loggingParams.orNull();
      if (dayDetails.swipeLoggingEnabled && loggingParams != null) {
        loggingService.logUserAction(
            new UserActionEvent(
                com.google.common.logging.directions.bw.SWIPE,
                position < dayDetails.selectedIndex
                    ? com.google.common.logging.directions.DirectionalMovement.RIGHT
                    : com.google.common.logging.directions.DirectionalMovement.LEFT),
            loggingParams);
      }
      dayDetails.selectedIndex = position;
      dayDetails.refresh();
      ed.a(dayDetails);
    }
  }
}
