package com.google.android.apps.gmm.base.bindings;

import static com.google.android.apps.gmm.base.components.Typography.buttonStyle;
import static com.google.android.apps.gmm.base.components.Typography.iconColorAttribute;
import static com.google.android.apps.gmm.base.components.Typography.iconTintAttribute;
import static com.google.android.libraries.curvular.Evaluators.selectNode;
import static com.google.android.libraries.curvular.LayoutFactory.buttonBinder;
import static com.google.android.libraries.curvular.LayoutFactory.enabled;
import static com.google.android.libraries.curvular.LayoutFactory.layoutHeight;
import static com.google.android.libraries.curvular.LayoutFactory.layoutWeight;
import static com.google.android.libraries.curvular.LayoutFactory.layoutWidth;
import static com.google.android.libraries.curvular.LayoutFactory.layoutWidthSize;
import static com.google.android.libraries.curvular.LayoutFactory.styledGroup;
import static com.google.android.libraries.curvular.LayoutFactory.textColor;
import static com.google.android.libraries.curvular.drawable.AndroidResource.cachedColor;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;

import java.math.RoundingMode;

/** Bindings for generic divider views. */
public final class DividerViews {
  /**
   * Creates a button binder whose enabled state, icon attributes and text color follow the given
   * condition.
   *
   * @param branchingCondition Whether this view should be enabled or disabled.
   */
  public static <T extends ViewModel> PropertyNode conditionalBarStyle(Boolean branchingCondition,
      Node... children) {
    // Zero width with weight 1 lets the weight alone set the width, so buttons of equal weight
    // share the row equally. Both selectNode calls use the same condition as enabled, so icon and
    // text styling change together with the enabled state.
    return buttonBinder(new Node[] {
        enabled(branchingCondition),
        layoutHeight((Sizeable) Dimensions.fabSize()),
        layoutWidth(0), layoutWeight(1f),
        selectNode(branchingCondition,
            iconColorAttribute(), iconTintAttribute()),
        buttonStyle(),
        selectNode(branchingCondition,
            textColor(cachedColor(R.color.qu_black_alpha_54)),
            textColor(cachedColor(R.color.quantum_grey)))})
        .withChildren(children);
  }

  /**
   * Returns a horizontal divider view binder.
   *
   * @param children All view binders will be added as direct descendants to this horizontal
   *     divider.
   */
  public static com.google.android.libraries.curvular.f.h_2 horizontalDivider(Node... children) {
    // The height depends on no argument, so every horizontal divider gets the same fixed
    // dimension. In the packed branch the mask keeps only 24 bits of the rounded value v above the
    // low byte 0x11. For example, v = 128 gives (128 << 8) | 0x11 = 32785.
    return styledGroup(
        R.layout.viewbinder_horizontaldivider_internal,
        new Node[] {
            DayNightPalettes.scrimOverlay(),
            // The encoded dimension for a value of 1.
            layoutHeight((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(1.0)
                ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 257))
        })
    .withChildren(children);
  }

  /**
   * Returns a vertical divider view binder.
   *
   * @param children All view binders will be added as direct descendants to this vertical
   *     divider.
   */
  public static com.google.android.libraries.curvular.f.h_2 verticalDivider(Node... children) {
    // This is the same fixed dimension as in horizontalDivider, applied to width instead, so
    // change both together.
    return styledGroup(
        R.layout.viewbinder_verticaldivider_internal,
        new Node[] {
            DayNightPalettes.scrimOverlay(),
            // The encoded dimension for a value of 1.
            layoutWidthSize((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(1.0)
                ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 257))
        })
    .withChildren(children);
  }
}
