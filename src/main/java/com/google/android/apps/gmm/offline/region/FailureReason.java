/*
 * Failure reasons with integer codes 0 to 5 in declaration order, which fromValue maps back to
 * constants.
 */
package com.google.android.apps.gmm.offline.region;

public enum FailureReason {
  NONE,
  DOWNLOAD_ERROR_INSUFFICIENT_STORAGE_SPACE,
  OTHER,
  UPDATE_CANCELED_BY_USER,
  FAILED_TO_DELETE,
  DISCONNECTED_MIGRATION;

  public static FailureReason fromValue(int i) {
    switch (i) {
      case 0:
        return NONE;
      case 1:
        return DOWNLOAD_ERROR_INSUFFICIENT_STORAGE_SPACE;
      case 2:
        return OTHER;
      case 3:
        return UPDATE_CANCELED_BY_USER;
      case 4:
        return FAILED_TO_DELETE;
      case 5:
        return DISCONNECTED_MIGRATION;
      default:
        // Any code outside 0 to 5 throws IllegalStateException; for example, 6 gives "Unknown
        // failure reason value: 6".
        StringBuilder sb = new StringBuilder(41);
        sb.append("Unknown failure reason value: ");
        sb.append(i);
        throw new IllegalStateException(sb.toString());
    }
  }
}
