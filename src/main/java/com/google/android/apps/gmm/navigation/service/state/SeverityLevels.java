/*
 * Integer severity constants from 1 to 3. LoadErrorState stores SEVERE when its block flag is set
 * and MINOR otherwise.
 */
package com.google.android.apps.gmm.navigation.service.state;

/**
 * Constants for the severity of errors.
 */
public final class SeverityLevels {
  public static final int SEVERE;
  public static final int MODERATE;
  public static final int MINOR;

  static {
    SEVERE = 1;
    MODERATE = 2;
    MINOR = 3;
    int[] values = {1, 2, 3};
  }
}
