/*
 * Builds a divider with 8dp top and bottom margins and medium start and end margins; it reads
 * nothing from its view model, so it looks the same for any ViewModel it is bound to.
 */
package com.google.android.apps.gmm.startpage.layout;

import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public class StartPageSpacerLayout2 extends ViewModelBinder<ViewModel> {
    protected StartPageSpacerLayout2() {
    }

    /**
     * Each 8dp margin evaluates to 2049, which is 8 shifted left 8 bits with the dp unit value 1
     * in the low bits, since 8.0 is integral.
     */
    @Override
    protected final PropertyNode getLayout() {
        // 8dp packed as a complex dimension value for the top and bottom margins
        return DividerViews.divider(LayoutFactory.marginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                LayoutFactory.marginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                LayoutFactory.marginStart(Dimensions.mediumSize()),
                LayoutFactory.marginEnd(Dimensions.mediumSize()));
    }
}
