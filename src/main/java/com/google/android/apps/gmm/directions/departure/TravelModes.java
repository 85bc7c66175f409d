package com.google.android.apps.gmm.directions.departure;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.maps.entity.travel.TravelMode;

/**
 * Utility class that deals with converting and storing the user's current travel mode preference.
 */
public final class TravelModes {

  /**
   * Fallback number used when no travel mode preference has been stored.
   */
  private static final TravelMode DEFAULT_TRAVEL_MODE = TravelMode.DRIVE;

  public static TravelMode getTravelMode(PreferenceStore preferenceStore) {
    int travelModeIndex =
        preferenceStore.getInt(SettingKey.directionsTravelMode, DEFAULT_TRAVEL_MODE.number);
    // fromNumber can return null for an unrecognized stored number, and that null is passed on to
    // the caller.
    return TravelMode.fromNumber(travelModeIndex);
  }

  public static void setTravelMode(PreferenceStore preferenceStore, TravelMode travelMode) {
    SettingKey key = SettingKey.directionsTravelMode;
    int travelModeNumber = travelMode.number;
    // Non-persisted keys are silently not stored, so a later read returns whatever value was
    // stored before.
    if (key.isPersisted()) {
      // SharedPreferences.apply() updates memory at once and writes to disk asynchronously.
      preferenceStore.preferences.edit().putInt(key.toString(), travelModeNumber).apply();
    }
  }

  /** Return true if travelMode is a bicycle travel mode. */
  public static boolean isBicycle(TravelMode travelMode) {
    return travelMode == TravelMode.BICYCLE;
  }

  /**
   * Returns true for the travel modes with ordinals 0, 1 and 2, and for ordinal 5 when two-wheeler
   * routes are supported everywhere.
   */
  public static boolean isRoutable(
      TravelMode travelMode, ServerParameters serverParameters) {
    // Null counts as not routable here. The other ordinal-based checks below throw on null.
    if (travelMode == null) {
      return false;
    }
    // Results are tied to the declaration order of TravelMode, so reordering its constants changes
    // these answers.
    switch (travelMode.ordinal()) {
      case 0:
      case 1:
      case 2:
        return true;
      case 5: {
        // Ordinal 5 is routable only when the server's two-wheeler parameters allow it everywhere.
        return serverParameters.getTwoWheelerParameters().areRoutesSupportedEverywhere;
      }
      default:
        return false;
    }
  }

  /** Returns true for the travel modes with ordinals 0, 1, 2 and 5. */
  public static boolean isFootOrRoad(TravelMode travelMode) {
    // Accepts the same ordinals as isWheeled. A null travelMode throws NullPointerException.
    switch (travelMode.ordinal()) {
      case 0:
      case 1:
      case 2:
      case 5:
        return true;
      default:
        return false;
    }
  }

  /** Returns true for the travel modes with ordinals 0, 1, 2 and 5. */
  public static boolean isWheeled(TravelMode travelMode) {
    switch (travelMode.ordinal()) {
      case 0:
      case 1:
      case 2:
      case 5:
        return true;
      default:
        return false;
    }
  }

  /** Returns true for the travel modes with ordinals 0, 1, 2, 3, 5 and 7. */
  public static boolean isOnRoad(TravelMode travelMode) {
    // Accepts ordinals 3 and 7 in addition to the isWheeled set.
    switch (travelMode.ordinal()) {
      case 0:
      case 1:
      case 2:
      case 3:
      case 5:
      case 7:
        return true;
      default:
        return false;
    }
  }

  /** Returns true if {@code travelMode} is driving (using a two wheeler counts as driving). */
  public static boolean isDriving(TravelMode travelMode) {
    return (travelMode == TravelMode.DRIVE) || (travelMode == TravelMode.TWO_WHEELER);
  }

  /** Returns true if {@code travelMode} is driving or taxi. */
  @Deprecated
  public static boolean isDrivingOrTaxi(TravelMode travelMode) {
    // Accepts the same three modes as isDrivingMode.
    return (travelMode == TravelMode.DRIVE)
        || (travelMode == TravelMode.TWO_WHEELER)
        || (travelMode == TravelMode.TAXI);
  }

  /** Returns true if {@code travelMode} is driving, two-wheeler or taxi. */
  public static boolean isDrivingMode(TravelMode travelMode) {
    return (travelMode == TravelMode.DRIVE)
        || travelMode == TravelMode.TWO_WHEELER
        || travelMode == TravelMode.TAXI;
  }
}
