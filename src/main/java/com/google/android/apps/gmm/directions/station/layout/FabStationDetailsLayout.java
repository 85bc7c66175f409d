/*
 * A station details layout that reuses the parent's createDetailsLayout and passes the FAB size,
 * the selected color binding and default paddings.
 */
package com.google.android.apps.gmm.directions.station.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.drawable.aw;

public class FabStationDetailsLayout extends StationDetailsLayout {

  /**
   * Computed once when the class loads and shared by every instance.
   */
  private static final aw fabSize = Dimensions.fabSize();

  @Override
  public com.google.android.libraries.curvular.node.PropertyNode a() {
    // FLAG_SECOND is 2, so this variant takes the second logical state from StationStateFlags.
    return createDetailsLayout(
        StationStateFlags.FLAG_SECOND,
        fabSize,
        SELECTED_COLOR_BINDING,
        Dimensions.defaultPaddings());
  }
}
