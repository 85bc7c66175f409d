/*
 * Lays out a home screen commute card as a frame that fills the parent's width and wraps its
 * content's height. The frame has a 56dp start margin, medium padding and a horizontal divider.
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

/** Binder for Commute Transit Card in the homescreen. */
public class TransitCommuteCardStyle extends ViewModelBinder<ViewModel> {
  @Override
  protected final PropertyNode getLayout() {
    // The -1 and -2 are Android's match-parent width and wrap-content height. Because 56.0 is a
    // whole number, isMathematicalInteger returns true and the constant margin value is used, so
    // the rounding branch is not taken.
    return LayoutFactory.frameLayoutBinder(
        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
        LayoutFactory.layoutHeight(Integer.valueOf(-2)),
        LayoutFactory.layoutMarginStart(
            new DimensionValue(
                // 56dp as a packed complex dimension value.
                !DoubleMath.isMathematicalInteger(56.0)
                    ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 14337)),
        LayoutFactory.padding(Dimensions.mediumSize()),
        DividerViews.horizontalDivider());
  }
}
