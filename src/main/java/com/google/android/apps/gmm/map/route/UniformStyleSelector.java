package com.google.android.apps.gmm.map.route;

import com.google.android.apps.gmm.directions.traffic.overlay.OverlayStyle;
import com.google.android.apps.gmm.directions.traffic.overlay.StyleSelector;
import com.google.maps.routing.entity.mode.TravelMode;

/**
 * A {@link StyleSelector} for routes without traffic information.
 */
public final class UniformStyleSelector implements StyleSelector {

  /** The singleton instance of this class */
  public static final UniformStyleSelector INSTANCE = new UniformStyleSelector();

  private UniformStyleSelector() {
  }

  /**
   * The travel mode is ignored, so selection alone chooses between the two uniform styles.
   */
  @Override
  public OverlayStyle selectStyle(TravelMode unused, boolean selected) {
    return selected ? OverlayStyle.SELECTED_UNIFORM : OverlayStyle.UNSELECTED_UNIFORM;
  }
}
