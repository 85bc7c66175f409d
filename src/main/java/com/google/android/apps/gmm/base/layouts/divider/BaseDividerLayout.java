/*
 * Builds a 1dp-high, full-width frame layout that wraps a horizontal divider view and serves as a
 * row separator. buildDividerLayout is static and shared: subclasses call it with or without the
 * start inset and may append extra nodes, while this class's own getLayout asks for the inset.
 */
package com.google.android.apps.gmm.base.layouts.divider;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * A full-width divider layout, inset at the start by default.
 */
public class BaseDividerLayout extends ViewModelBinder<ViewModel> {

  /**
   * Builds a 1dp divider; the start padding is the inset when {@code withInset} is true, else 0dp.
   */
  public static PropertyNode buildDividerLayout(Boolean withInset,
      Node... extraDividerLayoutNodes) {
    // The four base nodes always come first, and any extra nodes are appended after them by
    // addAll.
    Node[] layoutProperties = new Node[4];
    // -1 is Android's match-parent width.
    layoutProperties[0] = LayoutFactory.layoutWidth(-1);
    layoutProperties[1] = LayoutFactory.layoutHeight(
        (Sizeable) new com.google.android.libraries.curvular.drawable.DimensionValue(
            !DoubleMath.isMathematicalInteger(1.0) ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
    // withInset picks between an oriented start padding built from four dimensions (72, 72, 136
    // and 80dp, e.g. 18433 = (72 << 8) | 1) and a zero start padding, where 0dp encodes to 1
    // because (0 << 8) | 1 = 1.
    layoutProperties[2] = Evaluators.selectNode(
        withInset,
        LayoutFactory.paddingStart(
            new OrientedDimen(
                new com.google.android.libraries.curvular.drawable.DimensionValue(
                    !DoubleMath.isMathematicalInteger(72.0) ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
                new com.google.android.libraries.curvular.drawable.DimensionValue(
                    !DoubleMath.isMathematicalInteger(72.0) ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
                new com.google.android.libraries.curvular.drawable.DimensionValue(
                    !DoubleMath.isMathematicalInteger(136.0) ? (DoubleMath.roundToInt(17408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 34817),
                new com.google.android.libraries.curvular.drawable.DimensionValue(
                    !DoubleMath.isMathematicalInteger(80.0) ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481))),
        LayoutFactory.paddingStart(new com.google.android.libraries.curvular.drawable.DimensionValue(
            !DoubleMath.isMathematicalInteger(0.0) ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
    // Layout gravity 16 is Android's CENTER_VERTICAL, which keeps the line centred in the 1dp
    // frame.
    layoutProperties[3] = com.google.android.apps.gmm.base.bindings.DividerViews.horizontalDivider(
        LayoutFactory.layoutGravity(16));
    // With no extra nodes, as in getLayout, the frame holds just the four properties above.
    return LayoutFactory.frameLayoutBinder(layoutProperties).addAll(extraDividerLayoutNodes);
  }

  @Override
  public PropertyNode getLayout() {
    return buildDividerLayout(true);
  }

}
