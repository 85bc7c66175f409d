package com.google.android.apps.gmm.directions.icons;

import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.maps.entity.travel.TravelMode;

/** Provides icons for different travel modes. */
public final class TravelModeIconProvider {
  /** Returns corresponding icon for the given travel mode, or null if there is none. */
  @f.a.a_2
  public static DrawableValue getTravelModeIcon(TravelMode mode) {
    // The switch uses ordinals, so reordering TravelMode constants changes the mapping. Ordinals
    // 4, 6 and any not listed return null.
    switch (mode.ordinal()) {
      case 0:
        return TravelModeIcons.DRIVE_ICON;
      case 1:
        return TravelModeIcons.BIKING_ICON;
      case 2:
        return TravelModeIcons.WALKING_ICON;
      case 3:
        return TravelModeIcons.TRANSIT_ICON;
      case 5:
        return TravelModeIcons.TWO_WHEELER_ICON;
      case 7:
        return TravelModeIcons.TAXI_ICON;
      default:
        return null;
    }
  }
}
