/*
 * Builds a divider by passing true and a fixed height to the shared BaseDividerLayout builder.
 */
package com.google.android.apps.gmm.mymaps.layouts;

import com.google.android.apps.gmm.base.layouts.divider.BaseDividerLayout;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public class MyMapsDividerLayout extends BaseDividerLayout {
    @Override
    protected final PropertyNode createLayout() {
        // 1.0 is whole, so the height is DimensionValue(257). MyMapsListLayout binds one of these
        // between adjacent features.
        return BaseDividerLayout.buildDividerLayout(Boolean.valueOf(true), LayoutFactory.height((Sizeable) new DimensionValue(DoubleMath.isMathematicalInteger(1.0) ? 257 : ((DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17)));
    }
}
