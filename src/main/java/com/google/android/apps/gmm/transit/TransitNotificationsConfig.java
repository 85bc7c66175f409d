/*
 * Decides whether transit station notifications are on by combining a server flag with a user
 * preference, and logs each check through TransitLogger's clearcutLogger. The result is true only
 * when the server's network config is enabled and the preference is true. Every call logs
 * ENABLED_CHECKED, plus SERVER_DISABLED or SETTING_DISABLED for each check that fails, so a call
 * where both fail logs three codes.
 */
package com.google.android.apps.gmm.transit;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.au.proto.ClientSettings;
import com.google.au.proto.MetricValue;

import javax.inject.Inject;

/**
 * Checks whether transit notifications are enabled.
 */
public class TransitNotificationsConfig {
  public final ServerParameters serverConfig;
  private final PreferenceStore preferences;
  private final TransitLogger transitLogger;

  @Inject
  public TransitNotificationsConfig(ServerParameters serverConfig, PreferenceStore preferences, TransitLogger transitLogger) {
    this.serverConfig = serverConfig;
    this.preferences = preferences;
    this.transitLogger = transitLogger;
  }

  public final boolean isTransitNotificationsEnabled() {
    boolean enabled = false;
    ClientSettings clientSettings = this.serverConfig.getNotificationsParameters().clientSettings;
    // Missing client settings or a missing network config fall back to the default instances, so
    // absent server data takes the defaults' enabled value.
    MetricValue networkConfig = (clientSettings == null ? ClientSettings.DEFAULT_INSTANCE : clientSettings).networkConfig;
    boolean serverEnabled;
    if (!(networkConfig == null ? MetricValue.DEFAULT_INSTANCE : networkConfig).enabled) {
      TransitLogger logger = this.transitLogger;
      int code = TransitEventCodes.SERVER_DISABLED;
      TransitClearcutLogger clearcutLogger = logger.clearcutLogger;
      // Event codes are one-based here and are passed to logCount zero-based; a code of 0 throws a
      // NullPointerException through throw null.
      int index = code - 1;
      if (code == 0) {
        throw null;
      }
      clearcutLogger.logCount(index);
      serverEnabled = false;
    } else {
      serverEnabled = true;
    }
    // The preference defaults to true, so an unset setting leaves the result up to the server
    // flag.
    if (!this.preferences.getBoolean(SettingKey.transitStationNotification, true)) {
      TransitLogger logger = this.transitLogger;
      int code = TransitEventCodes.SETTING_DISABLED;
      TransitClearcutLogger clearcutLogger = logger.clearcutLogger;
      int index = code - 1;
      if (code == 0) {
        throw null;
      }
      clearcutLogger.logCount(index);
    } else {
      enabled = serverEnabled;
    }
    TransitLogger logger = this.transitLogger;
    int code = TransitEventCodes.ENABLED_CHECKED;
    TransitClearcutLogger clearcutLogger = logger.clearcutLogger;
    int index = code - 1;
    if (code == 0) {
      throw null;
    }
    clearcutLogger.logCount(index);
    return enabled;
  }
}
