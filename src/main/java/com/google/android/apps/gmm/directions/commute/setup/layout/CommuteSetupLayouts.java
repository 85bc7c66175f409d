package com.google.android.apps.gmm.directions.commute.setup.layout;

import com.google.android.apps.gmm.base.mod.components.button.ButtonStyles;
import com.google.android.apps.gmm.base.views.layout.MaxSizeLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.resources.ComplexDimension;
import com.google.android.libraries.curvular.resources.DrawableSource;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * A collection of common style application for commuting pages. Dimensions are packed as complex
 * dimension values.
 */
public final class CommuteSetupLayouts {
  /**
   * A whiteCard bundles common style with variable nodes.
   */
  static PropertyNode whiteCard(Node... nodes) {
    // Fills the width and wraps the height, but is never below 56dp: 56 << 8 | 1 = 14337. Every
    // constant in this class is a whole number, so isMathematicalInteger is true and the literal
    // branch is always taken.
    return LayoutFactory.relativeLayoutBinder(
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.minHeight(new ComplexDimension(!DoubleMath.isMathematicalInteger(56.0)
            ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337)),
        LayoutFactory.backgroundDrawable(
            (DrawableSource) AndroidResource.cachedColor(R.color.google_white)))
        // Base params first, custom params second.
        .addAll(nodes);
  }

  /**
   * A primaryButtonRow bundles common style with variable nodes.
   */
  static PropertyNode primaryButtonRow(
      Node... nodes) {
    // Fills its parent both ways, with corners of 6dp: 6 << 8 | 1 = 1537.
    return ButtonStyles.filledButton(
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight(-1),
        LayoutFactory.minWidth(48),
        ButtonStyles.cornerRadius(
            new ComplexDimension(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)))
        // Base params first, custom params second.
        .addAll(nodes);
  }

  /**
   * A secondaryButtonRow bundles common style with variable nodes.
   */
  static PropertyNode secondaryButtonRow(
      Node... nodes) {
    // Same size and 6dp corners as primaryButtonRow, with hairline instead of filled styling.
    return ButtonStyles.hairlineButton(
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight(-1),
        LayoutFactory.minWidth(48),
        ButtonStyles.cornerRadius(
            new ComplexDimension(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)))
    // Base params first, custom params second.
    .addAll(nodes);
  }


  /**
   * A maxWidthLayout bundles common style with variable nodes.
   */
  static PropertyNode maxWidthLayout(Node... nodes) {
    // Zero width with weight 1 lets a parent LinearLayout give this view the spare width. maxWidth
    // caps it at 500dp: 500 << 8 | 1 = 128001.
    return new ViewTypeNode(MaxSizeLayout.class,
        LayoutFactory.layoutWidth(0),
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.layoutWeight(1f),
        LayoutFactory.maxWidth(new ComplexDimension(!DoubleMath.isMathematicalInteger(500.0)
            ? (DoubleMath.roundToInt(64000.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 128001)))
    // Base params first, custom params second.
    .addAll(nodes);
  }
}
