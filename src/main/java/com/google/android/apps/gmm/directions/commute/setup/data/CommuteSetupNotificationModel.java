package com.google.android.apps.gmm.directions.commute.setup.data;

/**
 * All state necessary to fully describe the commute setup notification.
 */
public abstract class CommuteSetupNotificationModel {
  public abstract CommuteSetupNotificationModelState getState();

  public static CommuteSetupNotificationModel of(CommuteSetupNotificationModelState state) {
    return new NotificationModelStateWrapper(state);
  }

  public static final CommuteSetupNotificationModel EMPTY =
      of(CommuteSetupNotificationModelState.DEFAULT_INSTANCE);
}
