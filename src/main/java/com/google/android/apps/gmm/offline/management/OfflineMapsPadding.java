/*
 * Builds a full-width, non-clickable frame holding a single horizontal divider, with equal padding
 * above and below it. It binds no view model data, so every row it renders looks the same.
 */
package com.google.android.apps.gmm.offline.management;

import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * Padded divider row for offline maps.
 */
public class OfflineMapsPadding extends ViewModelBinder<ViewModel> {

  public OfflineMapsPadding() {
  }

  @Override
  protected final PropertyNode getLayout() {
    // Both paddings take the literal 3073 because 12.0 is a whole number. The divider's layout
    // gravity value of 16 is passed as is.
    return LayoutFactory.frameLayoutBinder(
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.paddingTop(
            new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 3073)),
        LayoutFactory.paddingBottom(
            new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 3073)),
        LayoutFactory.clickable(false),
        DividerViews.horizontalDivider(LayoutFactory.layoutGravity(
            Integer.valueOf(16))));
  }
}
