package com.google.android.apps.gmm.navigation.service.alert;

/**
 * Integer constants for the kinds of alerts.
 */
public final class AlertKind {

  /**
   * Kinds run from 1 to 4; 0 matches none of these constants.
   */
  public static final int KIND_FIRST = 1;

  public static final int KIND_SECOND = 2;

  public static final int KIND_THIRD = 3;

  public static final int KIND_FOURTH = 4;
}
