package com.google.android.apps.gmm.directions.commute.setup.api;

import com.google.android.apps.gmm.directions.commute.setup.data.CommuteSetupNotificationModel;

/** Contains the parameters necessary to create a notification. */
public abstract class SetupNotificationState {
  public abstract boolean isActive();

  public abstract CommuteSetupNotificationModel getModel();
}
