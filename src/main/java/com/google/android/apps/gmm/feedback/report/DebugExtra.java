package com.google.android.apps.gmm.feedback.report;

/** An extra key,value pair of debugging data. */
public final class DebugExtra {

  public final String key;
  public final String value;

  /**
   * Neither key nor value is checked, so either may be null.
   */
  public DebugExtra(String key, String value) {
    this.key = key;
    this.value = value;
  }
}
