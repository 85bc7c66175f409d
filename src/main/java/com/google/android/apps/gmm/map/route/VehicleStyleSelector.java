/*
 * Selects a route overlay style that shows traffic only for drive, two-wheeler and taxi modes, and
 * a uniform style for every other mode. The selected flag then chooses the selected or unselected
 * variant. A single shared instance serves all callers.
 */
package com.google.android.apps.gmm.map.route;

import com.google.android.apps.gmm.directions.traffic.overlay.OverlayStyle;
import com.google.android.apps.gmm.directions.traffic.overlay.StyleSelector;
import com.google.maps.routing.entity.mode.TravelMode;

/**
 * A {@link StyleSelector} that shows traffic for vehicle travel modes.
 */
public final class VehicleStyleSelector implements StyleSelector {

  /** The singleton instance of this class */
  public static final VehicleStyleSelector INSTANCE = new VehicleStyleSelector();

  private VehicleStyleSelector() {
  }

  @Override
  public OverlayStyle selectStyle(TravelMode travelMode, boolean selected) {
    // Any mode other than these three, including null, falls through to the uniform styles.
    if (travelMode != TravelMode.DRIVE && travelMode != TravelMode.TWO_WHEELER
        && travelMode != TravelMode.TAXI) {
      return selected
                 ? OverlayStyle.SELECTED_UNIFORM
                 : OverlayStyle.UNSELECTED_UNIFORM;
    }

    return selected ? OverlayStyle.SELECTED_WITH_TRAFFIC
                    : OverlayStyle.UNSELECTED_WITH_TRAFFIC;
  }
}
