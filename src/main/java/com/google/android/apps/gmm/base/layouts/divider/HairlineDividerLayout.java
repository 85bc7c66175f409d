/*
 * Builds a full-width frame layout around a horizontal divider and appends a 1dp height node to
 * it, which gives a hairline with no start inset and nothing read from the model.
 */
package com.google.android.apps.gmm.base.layouts.divider;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * A full-width hairline divider layout, 1dp high.
 */
public class HairlineDividerLayout extends ViewModelBinder<ViewModel> {

  @Override
  protected final PropertyNode getLayout() {
    // 1.0 is a whole number, so the height encodes to 257 = (1 << 8) | 1.
    Node[] childNodes = {
        LayoutFactory.layoutHeight(
            (Sizeable) new com.google.android.libraries.curvular.drawable.DimensionValue(
                !DoubleMath.isMathematicalInteger(1.0) ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257))};
    // Width -1 is Android's match-parent.
    return LayoutFactory.frameLayoutBinder(
        LayoutFactory.layoutWidth(-1),
        com.google.android.apps.gmm.base.bindings.DividerViews.horizontalDivider())
        .addAll(childNodes);
  }

}
