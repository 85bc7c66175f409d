/*
 * Sorts a suggestion into home, work or other, split by whether it is offline, from an optional
 * EntityType. Each constant carries a fixed int code. fromEntity reads the entity's ordinal, and
 * in the offline case it reports an error through Logs for anything other than home or work.
 */
package com.google.android.apps.gmm.car.suggestion;

import com.google.android.apps.gmm.shared.util.Logs;
import com.google.maps.routing2.EntityType;

/**
 * Enum to store the type of suggestion.
 */
public enum SuggestionType {
  UNKNOWN(0),
  OFFLINE_HOME(1),
  OFFLINE_WORK(2),
  ONLINE_HOME(3),
  ONLINE_WORK(4),
  ONLINE_OTHER(5);

  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/car/p/a/i");

  /**
   * Set explicitly per constant to 0 through 5; it happens to match the declaration order here but
   * is stored separately from ordinal().
   */
  public final int code;

  static {
    SuggestionType.class.getSimpleName();
  }

  SuggestionType(int code) {
    this.code = code;
  }

  /**
   * Worked cases: offline with ordinal 1 gives OFFLINE_HOME; offline with null or ordinal 5
   * reports an error and gives UNKNOWN; online with ordinal 2 gives ONLINE_WORK; online with null
   * or ordinal 0 gives ONLINE_OTHER. UNKNOWN is returned only on the offline path.
   */
  public static SuggestionType fromEntity(@f.a.a_2 EntityType entity,
      boolean offline) {
    SuggestionType type;
    if (offline) {
      if (entity == null) {
        Logs.reportError("Offline suggestions should be home or work.");
        type = UNKNOWN;
      } else {
        // Ordinal 1 is home, ordinal 2 is work.
        switch (entity.ordinal()) {
          // This depends on the declaration order of EntityType. Reordering its constants changes this
          // mapping.
          case 1:
            type = OFFLINE_HOME;
            break;
          case 2:
            type = OFFLINE_WORK;
            break;
          default:
            Logs.reportError("Offline suggestions should be home or work.");
            type = UNKNOWN;
            break;
        }
      }
    } else if (entity != null) {
      switch (entity.ordinal()) {
        case 1:
          type = ONLINE_HOME;
          break;
        case 2:
          type = ONLINE_WORK;
          break;
        // Unlike the offline branch, an unexpected ordinal online is a normal case and is not
        // reported.
        default:
          type = ONLINE_OTHER;
          break;
      }
    } else {
      type = ONLINE_OTHER;
    }
    return type;
  }
}
