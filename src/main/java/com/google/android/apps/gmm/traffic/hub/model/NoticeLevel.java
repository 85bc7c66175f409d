package com.google.android.apps.gmm.traffic.hub.model;

/**
 * Severity levels of a notice.
 */
public final class NoticeLevel {
  /**
   * Low severity.
   */
  public static final int LEVEL_LOW = 1;

  /**
   * Moderate severity.
   */
  public static final int LEVEL_MEDIUM = 2;

  /**
   * High severity.
   */
  public static final int LEVEL_HIGH = 3;
}
