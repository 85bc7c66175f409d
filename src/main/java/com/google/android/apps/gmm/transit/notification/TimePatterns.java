package com.google.android.apps.gmm.transit.notification;

/**
 * Defines the short and long formatting patterns used to display times.
 */
public abstract class TimePatterns {

  /** The short time format pattern.
   */
  public abstract String getShortPattern();

  /** The long time format pattern.
   */
  public abstract String getLongPattern();
}
