/*
 * Reacts to either time picker of a CommuteTimesModel by reading the local time at each card's
 * scroll position, updating the home card's selected flag and storing both times back into the
 * model.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import com.google.android.apps.gmm.directions.commute.places.LegPlaceMapper;
import com.google.android.libraries.curvular.CurvularViews;

final class TimeChangeListener implements SelectionListener {
  private final CommuteTimesModel owner;

  TimeChangeListener(CommuteTimesModel commuteTimesModel) {
    owner = commuteTimesModel;
  }

  @Override
  public final void onSelectionChanged(boolean reset) {
    Boolean calculatedAllDay = LegPlaceMapper.isNextDay(
        owner.workCard.dayItems.get(owner.workCard.scrollPosition).getLocalTime(),
        owner.homeCard.dayItems.get(owner.homeCard.scrollPosition).getLocalTime());
    // The model is unbound only when the flag actually changes, so moving a picker without
    // changing the flag skips the unbind.
    if (!owner.homeCard.selected.equals(calculatedAllDay)) {
      owner.homeCard.selected = calculatedAllDay;
      CurvularViews.unbind(owner);
    }
    // Both times are rewritten on every change, even if only one picker moved.
    owner.workTime = LegPlaceMapper.toTimeMessage(
        owner.workCard.dayItems.get(owner.workCard.scrollPosition).getLocalTime());
    owner.homeTime = LegPlaceMapper.toTimeMessage(
        owner.homeCard.dayItems.get(owner.homeCard.scrollPosition).getLocalTime());
  }
}
