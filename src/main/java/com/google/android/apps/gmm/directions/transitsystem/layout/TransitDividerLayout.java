/*
 * Builds a full-width frame that shows a bound image and has a minimum height, from four property
 * nodes passed to frameLayoutBinder.
 */
package com.google.android.apps.gmm.directions.transitsystem.layout;

import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

final class TransitDividerLayout extends ViewModelBinder<ViewModel> {

    @Override
    protected final PropertyNode getLayout() {
        // For minHeight, 1.0 is integral, so the ternary yields 256, which is 1 << 8 with a zero
        // low byte.
        Node[] nodeArr = new Node[4];
        // Packed dimension: an integral value is stored whole, any other in 1/128 steps.
        nodeArr[0] = LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
                ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x10 : 256));
        // The image key comes from TransitSectionListLayout, so changing that key changes what
        // this frame shows.
        nodeArr[1] = LayoutFactory.imageBinding(TransitSectionListLayout.SectionListKey);
        nodeArr[2] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodeArr[3] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        return LayoutFactory.frameLayoutBinder(nodeArr);
    }
}
