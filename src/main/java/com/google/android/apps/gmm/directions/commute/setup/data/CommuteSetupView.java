/*
 * Adds to callback registration two ways to show a station for a ThrottlerState, with or without
 * an index, plus read access to the current notification model.
 */
package com.google.android.apps.gmm.directions.commute.setup.data;

import com.google.android.apps.gmm.directions.commute.setup.model.ThrottlerState;
import com.google.android.apps.gmm.transit.go.screenstate.CallbackRegistrar;

/** View for interacting with the Commute Setup process. */
public interface CommuteSetupView extends CallbackRegistrar {
  void showStation(ThrottlerState throttlerThrottlerState);

  void showStationAt(ThrottlerState throttlerThrottlerState, int index);

  CommuteSetupNotificationModel getModel();
}
