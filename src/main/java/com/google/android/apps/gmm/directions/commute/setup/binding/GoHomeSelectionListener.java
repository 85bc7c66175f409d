/*
 * Recomputes whether the depart list's scrolled time falls on the next day after the arrive list's
 * scrolled time, using LegPlaceMapper.isNextDay. It stores the result in the depart list's
 * selected flag and unbinds the depart list when the flag changes.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import com.google.android.apps.gmm.directions.commute.places.LegPlaceMapper;
import com.google.android.libraries.curvular.CurvularViews;

/**
 * Updates the depart list's next-day state when a selection changes.
 */
final class GoHomeSelectionListener implements SelectionListener {
  private final BaseScheduleModel state;

  GoHomeSelectionListener(BaseScheduleModel state) {
    this.state = state;
  }

  @Override
  public void onSelectionChanged(boolean userGesture) {
    BaseScheduleModel state = this.state;
    // The gesture flag is recorded on every call, before any comparison.
    state.userGesture = userGesture;

    DayListModel arriveListModel = state.arriveList;
    // Both lists are read at scrollPosition rather than selectedIndex, so the result follows a
    // scroll that is still in progress.
    org.b.a.z arriveDateMS =
        arriveListModel.dayItems.get(arriveListModel.scrollPosition).getLocalTime();

    DayListModel departListModel = this.state.departList;
    org.b.a.z departDateMS =
        departListModel.dayItems.get(departListModel.scrollPosition).getLocalTime();

    boolean goHome = LegPlaceMapper.isNextDay(arriveDateMS, departDateMS);
    // The depart list is unbound only when the value actually changes. A null selected flag would
    // throw NullPointerException on this equals call.
    if (!state.departList.selected.equals(Boolean.valueOf(goHome))) {
      DayListModel departList = state.departList;
      departList.selected = goHome;
      CurvularViews.unbind(departList);
    }
  }
}
