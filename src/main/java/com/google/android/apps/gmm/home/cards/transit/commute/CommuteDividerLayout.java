/*
 * Binds a full-width horizontal divider inside a frame with start, top and bottom padding; it
 * takes a plain ViewModel because it shows no data, and CommuteRoutesLayout places it between
 * timetable departure rows.
 */
package com.google.android.apps.gmm.home.cards.transit.commute;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/** Layout for the divider used within the list of routes shown on a CommuteRoutesLayout. */
class CommuteDividerLayout extends ViewModelBinder<ViewModel> {

  @Override
  protected final PropertyNode getLayout() {
    // The bottom padding's ternary tests a whole number, 2.0, so isMathematicalInteger is true and
    // the literal 513 is always used.
    return LayoutFactory.frameLayoutBinder(
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.paddingStart(Dimensions.mediumSize()),
        LayoutFactory.paddingTop(Dimensions.tinySize()),
        LayoutFactory.paddingBottom(
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(2.0)
                    ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 513)),
        DividerViews.horizontalDivider());
  }
}
