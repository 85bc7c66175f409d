/*
 * Reports whether the state is active by reading the display flag from the server's notification
 * screen config. A null screenConfig or display falls back to the default instance, so the
 * default's enabled value applies.
 */
package com.google.android.apps.gmm.directions.commute.setup;

import com.google.android.apps.gmm.directions.commute.setup.api.SetupNotificationState;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.au.proto.MetricValue;
import com.google.au.proto.ScreenConfig;

import dagger.Lazy;

abstract class NotificationsParamsState extends SetupNotificationState {
  /**
   * Resolved again on every isActive call.
   */
  public abstract Lazy<ServerParameters> getClientParameters();

  @Override
  public final boolean isActive() {
    ScreenConfig screenConfig =
        getClientParameters().get().getNotificationsParameters().screenConfig;
    MetricValue display =
        (screenConfig == null ? ScreenConfig.DEFAULT_INSTANCE : screenConfig).display;
    return (display == null ? MetricValue.DEFAULT_INSTANCE : display).enabled;
  }
}
