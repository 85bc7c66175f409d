package com.google.android.apps.gmm.directions.api;

import com.google.maps.proto.UserActionEvent;

/** Receives the user's actions on the directions page: its sheet, waypoints and stop search. */
public interface DirectionsCallback {
  void expand();

  void collapse();

  void onWaypointMoved(int fromIndex, int toIndex, UserActionEvent event);

  void onNameChanged(UserActionEvent event);

  void onPrimaryApiClicked();

  void onSecondaryApiClicked();

  void onStopSearchResult(int index, UserActionEvent event);

  void onStopSelected(int index, UserActionEvent event);
}
