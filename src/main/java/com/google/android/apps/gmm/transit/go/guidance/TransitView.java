/*
 * Screen-side operations for transit guidance: reading the current trip state, refreshing, and
 * showing dialogs, actions with a retry count, and status events. They also switch the active
 * state and finish or hide the screen, while callback registration comes from the extended
 * interface.
 */
package com.google.android.apps.gmm.transit.go.guidance;

import com.google.android.apps.gmm.transit.go.action.ActionData;
import com.google.android.apps.gmm.transit.go.activity.DialogInfo;
import com.google.android.apps.gmm.transit.go.screenstate.CallbackRegistrar;
import com.google.android.apps.gmm.transit.go.notification.StageDirection;
import com.google.android.apps.gmm.transit.go.trip.StatusEvent;
import com.google.android.apps.gmm.transit.go.trip.TripState;

public interface TransitView extends CallbackRegistrar {
  TripState getCurrentState();

  void refresh();

  void showDialog(DialogInfo dialogInfo);

  void showAction(StageDirection stageDirection, int numRetries, ActionData actionInformation);

  void showStatus(StatusEvent statusEvent);

  void setActive(boolean isActive);

  void finish();

  void hide();
}
