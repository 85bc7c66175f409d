/*
 * Builds a full-width row with a fixed height and a light grey background, holding an inflated
 * progress bar of fixed width and height. It reads nothing from its view model.
 * StationLayoutBinder2 therefore binds it to the shared empty view model and appends it after the
 * departure rows while more departures are loading.
 */
package com.google.android.apps.gmm.directions.station.layout;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * The type parameter is the base ViewModel, so binding this row never depends on station data.
 */
class StationProgressBinder extends ViewModelBinder<ViewModel> {
  /**
   * The row height and the bar size come from whole-number dp literals, so isMathematicalInteger
   * is true and each DimensionValue gets its precomputed packed constant.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Dimensions are packed dp values: 72dp for the row, 32dp for the progress bar.
    return LayoutFactory.frameLayout(
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.height((Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(72.0)
            ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 18433)),
        LayoutFactory.layoutGravity(17),
        LayoutFactory.background(AndroidResource.color(R.color.qu_grey_50)),
        LayoutFactory.inflate(R.layout.viewbinder_gmmprogressbar_internal,
            LayoutFactory.width((Dimension) new DimensionValue(
                !DoubleMath.isMathematicalInteger(32.0)
                    ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 8193)),
            LayoutFactory.height((Dimension) new DimensionValue(
                !DoubleMath.isMathematicalInteger(32.0)
                    ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 8193)),
            LayoutFactory.viewVisibility(0)));
  }
}
