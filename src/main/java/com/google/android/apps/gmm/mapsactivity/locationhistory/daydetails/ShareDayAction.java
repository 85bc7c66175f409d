/*
 * Starts adding a place for the selected day through the exporter's addPlace, which is the action
 * behind the controller's add-a-place entry. It passes the selected date and, when the current
 * page's state holds a value, that data's placeId; every other argument is absent.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import com.google.android.apps.gmm.mapsactivity.core.ObservableValue;
import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivityHistoryData;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.CivilDate;
import com.google.android.apps.gmm.mapsactivity.menu.ConfirmAction;

final class ShareDayAction implements ConfirmAction {
  private final DayDetailsController dayDetails;

  @Override
  public final void shareDay() {
    TimelineActionListener exporter = dayDetails.exporter;
    CivilDate date = dayDetails.getSelectedDate();
    // getCurrentPage may build the page here if it is not cached yet.
    ObservableValue<ActivityHistoryData> state = dayDetails.getCurrentPage().state;
    exporter.addPlace(
        com.google.common.base.Optional.absent(),
        date,
        com.google.common.base.Optional.absent(),
        state.current().a()
            ? state.current().b().placeId
            : (com.google.common.base.Optional<String>) (com.google.common.base.Optional) com.google.common.base.Optional.absent(),
        (com.google.common.base.Optional) com.google.common.base.Optional.absent());
  }

  ShareDayAction(DayDetailsController dayDetails) {
    this.dayDetails = dayDetails;
  }
}
