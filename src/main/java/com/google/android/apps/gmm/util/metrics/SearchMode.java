package com.google.android.apps.gmm.util.metrics;

/**
 * The mode that a search takes place under.
 */
public enum SearchMode {
  /**
   * Codes start at 0 here, unlike the code classes numbered from 1 that reject 0.
   */
  SEARCH(0),
  ZAGAT(1),
  DEPARTMENTS_HIERARCHY(2),
  RELATED_PLACES(3);

  /**
   * This is set once by the constructor. It equals ordinal() for every constant shown, but it is
   * stored explicitly.
   */
  public final int code;

  private SearchMode(int code) {
    this.code = code;
  }
}
