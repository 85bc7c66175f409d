/*
 * Variant of the route-name card whose spacing depends on the device; only the header node is
 * replaced, and all else comes from the parent's getLayout.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public class ExpandedDirectionsCardLayout extends DirectionsCardLayout5 {
    @Override
    protected final Node buildHeader() {
        return new CompositeProperty(new Node[]{Evaluators.selectNode(Evaluators.andPair(Evaluators.not(ViewModelBinder.IS_TABLET), ViewModelBinder.IS_LANDSCAPE),
                LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                        ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)),
                LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(26.0)
                        ? (DoubleMath.roundToInt(3328.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6657))),
                Evaluators.selectNode(Evaluators.andPair(Evaluators.not(ViewModelBinder.IS_TABLET), ViewModelBinder.IS_LANDSCAPE),
                LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(7.0)
                        ? (DoubleMath.roundToInt(896.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1793)),
                LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(27.0)
                        ? (DoubleMath.roundToInt(3456.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6913)))});
    }
}
