/*
 * Describes the loading view as a styled group built from the internal progress bar layout
 * resource, with fixed height, top and bottom padding, and visibility. No view model properties
 * are read, so the layout looks the same for any bound model.
 */
package com.google.android.apps.gmm.directions.station.layout;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/** Container for the loading view. */
public class ProgressBarLayout extends ViewModelBinder<ViewModel> {
  @Override
  protected final PropertyNode getLayout() {
    // Each DimensionValue picks between two encodings. The test is on a whole-number literal such
    // as 132.0 or 50.0, so DoubleMath.isMathematicalInteger returns true, the negated test is
    // false, and the prebuilt constant (33793 for the height, 12801 for each padding) is used. The
    // roundToInt branch is never taken for these literals. A non-integral literal would take that
    // branch instead.
    return LayoutFactory.styledGroup(
        R.layout.viewbinder_gmmprogressbar_internal,
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutGravity(17),
        LayoutFactory.layoutHeight(
            (Sizeable)
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(132.0)
                        ? (DoubleMath.roundToInt(16896.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                            | 0x11
                        : 33793)),
        LayoutFactory.paddingTop(
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(50.0)
                    ? (DoubleMath.roundToInt(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 12801)),
        LayoutFactory.paddingBottom(
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(50.0)
                    ? (DoubleMath.roundToInt(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 12801)),
        LayoutFactory.visibility(0));
  }
}
