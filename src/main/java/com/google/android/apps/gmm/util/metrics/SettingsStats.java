package com.google.android.apps.gmm.util.metrics;

/**
 * Settings stats.
 */
public final class SettingsStats {
  /** Count of a particular click on the settings UI. */
  public static final StringLogEvent settingsPreferenceClickCount = new StringLogEvent("SettingsPreferenceClickCount", MetricCategory.SETTINGS);

  /**
   * Number of times the list of connected accounts was fetched.
   */
  public static final IntLogEvent settingsConnectedAccountsFetchCount = new IntLogEvent("SettingsConnectedAccountsFetchCount", MetricCategory.SETTINGS);

  /**
   * Number of times a connected account was disconnected.
   */
  public static final IntLogEvent settingsConnectedAccountsDisconnectCount = new IntLogEvent("SettingsConnectedAccountsDisconnectCount", MetricCategory.SETTINGS);

}
