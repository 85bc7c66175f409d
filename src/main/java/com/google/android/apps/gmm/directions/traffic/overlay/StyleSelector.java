package com.google.android.apps.gmm.directions.traffic.overlay;

import com.google.maps.routing.entity.mode.TravelMode;

/** Selects an overlay style. */
public interface StyleSelector {
  /** Returns an overlay style for the given type and selection state. */
  OverlayStyle selectStyle(TravelMode type, boolean isSelected);
}
