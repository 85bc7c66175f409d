/*
 * Builds a horizontal divider whose start margin is a fixed 56dp, using the shared divider
 * binding.
 */
package com.google.android.apps.gmm.traffic.hub.layout;

import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * A horizontal divider inset by 56dp from the start.
 */
public class DividerLayout extends ViewModelBinder<ViewModel> {
  /**
   * Because 56.0 is a whole number, isMathematicalInteger returns true and the precomputed packed
   * constant is chosen; the rounding branch would run only for a fractional size.
   */
  @Override
  protected final PropertyNode getLayout() {
    // 56dp, packed as a complex dimension value.
    return DividerViews.horizontalDivider(
        LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
            ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337)));
  }
}
