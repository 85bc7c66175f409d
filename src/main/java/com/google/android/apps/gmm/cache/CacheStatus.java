/*
 * Status codes numbered 1 to 9 for cache loads.
 */
package com.google.android.apps.gmm.cache;

public final class CacheStatus {
  public static final int STATUS_UNSET = 1;
  public static final int STATUS_VALID = 2;
  private static final int STATUS_STALE = 3;
  public static final int STATUS_MISSING_DATA = 4;
  public static final int STATUS_MISSING_FILE = 5;
  public static final int STATUS_CHECKSUM_MISMATCH = 6;
  public static final int STATUS_PARSE_ERROR = 7;
  public static final int STATUS_READ_FAILED = 8;
  public static final int STATUS_CORRUPT = 9;
  private static final int[] STATUSES = {STATUS_UNSET, STATUS_VALID, STATUS_STALE, STATUS_MISSING_DATA,
      STATUS_MISSING_FILE, STATUS_CHECKSUM_MISMATCH, STATUS_PARSE_ERROR, STATUS_READ_FAILED, STATUS_CORRUPT};

  /**
   * Subtracts one, so STATUS_VALID (2) maps to index 1; 0 hits throw null, which raises
   * NullPointerException, and other values are not range-checked.
   */
  public static int toIndex(int status) {
    if (status == 0) {
      throw null;
    }
    return status - 1;
  }
}
