/*
 * Chooses the drawable resource shown for an activity category, so callers get an icon ID without
 * handling each category themselves. The lookup is a single static switch with no state, and any
 * category it does not list falls back to a generic moving icon.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

import com.google.android.apps.maps.R;
import com.google.maps.entity.Category;

/** Maps an activity type to a drawable resource ID. */
public final class ActivityIcons {

  /**
   * Switches on activityType.ordinal(), the constant's declaration position in Category, not on
   * the constant itself. Inserting or reordering Category constants therefore shifts every mapping
   * below without a compile error. A null activityType throws NullPointerException at the ordinal
   * call.
   */
  public static int iconForActivityType(Category activityType) {
    switch (activityType.ordinal()) {
      case 1:
        return R.drawable.ic_activity_walking;
      case 2:
        return R.drawable.ic_activity_biking;
      case 3:
      case 4:
        return R.drawable.ic_qu_drive;
      case 5:
        return R.drawable.ic_qu_local_taxi;
      case 6:
        return R.drawable.quantum_ic_motorcycle_black_24;
      case 7:
        return R.drawable.ic_qu_local_airport;
      case 8:
        return R.drawable.ic_activity_bus;
      case 9:
        return R.drawable.quantum_ic_directions_train_black_24;
      case 10:
        return R.drawable.ic_activity_subway;
      case 11:
        return R.drawable.ic_activity_tram;
      // Ordinal 32 falls through with 12 to the ferry icon, so it has no case of its own further
      // down.
      case 12:
      case 32:
        return R.drawable.ic_qu_ferry;
      case 13:
        return R.drawable.ic_activity_cablecar;
      case 14:
        return R.drawable.ic_activity_funicular;
      case 15:
        return R.drawable.ic_activity_hiking;
      case 16:
        return R.drawable.ic_activity_kayaking;
      case 17:
        return R.drawable.ic_activity_kitesurfing;
      case 18:
        return R.drawable.quantum_ic_rowing_black_24;
      case 19:
        return R.drawable.ic_activity_running;
      case 20:
        return R.drawable.ic_activity_sailing;
      case 21:
        return R.drawable.ic_activity_skating;
      case 22:
        return R.drawable.ic_activity_downhill_skiing;
      case 23:
        return R.drawable.ic_activity_skateboarding;
      case 24:
        return R.drawable.ic_activity_sledding;
      case 25:
        return R.drawable.ic_activity_snowboarding;
      case 26:
        return R.drawable.ic_activity_snowmobiling;
      case 27:
        return R.drawable.ic_activity_snowshoeing;
      case 28:
        return R.drawable.ic_activity_surfing;
      case 29:
        return R.drawable.ic_activity_swimming;
      case 30:
        return R.drawable.ic_activity_nordic_walking;
      case 31:
        return R.drawable.ic_activity_paragliding;
      case 33:
        return R.drawable.ic_activity_wheelchair;
      case 34:
        return R.drawable.ic_activity_horseback_riding;
      case 35:
        return R.drawable.ic_activity_gondola;
      case 36:
        return R.drawable.ic_activity_pokemon;
      // Reached for ordinal 0 and for every ordinal above 36, since no case covers them.
      default:
        return R.drawable.ic_qu_moving;
    }
  }
}
