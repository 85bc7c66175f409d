/*
 * Runs one parameter filter of a travel-mode entry against the parent's RetrySettings and returns
 * the filter's Boolean as the predicate result, using the default instance when the config has
 * none.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.au.proto.RetrySettings;
import com.google.common.base.Function;
import com.google.common.base.Predicate;

/** Applies a parameter filter to the current notification parameters. */
final class ModeParamsFilter implements Predicate {
  private final TrafficToPlaceNotification parent;

  ModeParamsFilter(TrafficToPlaceNotification parent) {
    this.parent = parent;
  }

  @Override
  public final boolean apply(Object retrySettingsFilter) {
    Function<RetrySettings, Boolean> filter =
        (Function<RetrySettings, Boolean>) retrySettingsFilter;
    // The settings are read on each call, so the result follows the config at the time of
    // filtering.
    RetrySettings retrySettings = this.parent.config.getNotificationsParameters().retrySettings;
    if (retrySettings == null) {
      retrySettings = RetrySettings.DEFAULT_INSTANCE;
    }
    return filter.apply(retrySettings);
  }
}
