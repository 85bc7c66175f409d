/*
 * Region states with integer codes 0 to 12 in declaration order, decoded by fromValue.
 */
package com.google.android.apps.gmm.offline.region;

public enum RegionStatus {
  TO_BE_DOWNLOADED,
  DOWNLOADING,
  COMPLETE,
  TO_BE_UPDATED,
  UPDATING,
  FINALIZING_UPDATING,
  FAILED,
  NOT_WANTED,
  EXPIRED,
  COMPLETE_BUT_NOT_YET_ACTIVE,
  FINALIZING_DOWNLOADING,
  RECOMMENDED,
  AUTOMATIC;

  /**
   * Each code equals the constant's ordinal, so adding or reordering constants requires this
   * switch to change with them.
   */
  public static RegionStatus fromValue(int i) {
    switch (i) {
      case 0:
        return TO_BE_DOWNLOADED;
      case 1:
        return DOWNLOADING;
      case 2:
        return COMPLETE;
      case 3:
        return TO_BE_UPDATED;
      case 4:
        return UPDATING;
      case 5:
        return FINALIZING_UPDATING;
      case 6:
        return FAILED;
      case 7:
        return NOT_WANTED;
      case 8:
        return EXPIRED;
      case 9:
        return COMPLETE_BUT_NOT_YET_ACTIVE;
      case 10:
        return FINALIZING_DOWNLOADING;
      case 11:
        return RECOMMENDED;
      case 12:
        return AUTOMATIC;
      default:
        // Any code outside 0 to 12, such as -1 or 13, throws IllegalStateException with the value
        // in its message.
        StringBuilder sb = new StringBuilder(33);
        sb.append("Unknown status value: ");
        sb.append(i);
        throw new IllegalStateException(sb.toString());
    }
  }
}
