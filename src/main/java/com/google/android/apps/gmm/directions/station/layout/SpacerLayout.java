/*
 * Builds a Space view that fills its parent's width and has a fixed height. The height is a packed
 * complex dimension, so the spacer keeps the same size for every binding.
 */
package com.google.android.apps.gmm.directions.station.layout;

import com.google.android.libraries.curvular.LayoutDefinition;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.res.ComplexDimension;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public class SpacerLayout extends LayoutDefinition<ViewModel> {
    /**
     * 26.5 is not whole, so the first branch runs: 3392 is 26.5 × 128, masked to 24 bits, shifted
     * left 8 bits and ORed with 0x11. The other branch holds 26 << 8 | 1, which is 6657.
     */
    @Override
    protected final PropertyNode getLayout() {
        // Complex DIP value, in fixed point when not whole.
        return LayoutFactory.spaceBinder(LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                LayoutFactory.layoutHeightDimension(new ComplexDimension(!DoubleMath.isMathematicalInteger(26.5)
                ? (DoubleMath.roundToInt(3392.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6657)));
    }
}
