/*
 * Supplies the default card spec. buildView delegates to HomeCardLayouts with its default style
 * and insets and then appends the caller's extra nodes. getSpec returns a CardColors whose two
 * dimensions are both 0.
 */
package com.google.android.apps.gmm.majorevents.cards.layouts;

import com.google.android.apps.gmm.home.cards.HomeCardLayouts;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/** A fallback card layout, used as the default spec. */
final class FallbackCardLayout implements CardLayoutSpec {
  /**
   * Both zeros take the integral branch and pack to 0 << 8 | 1 = 1. Each FallbackCardLayout
   * returns this one instance on every getSpec call.
   */
  private final CardColors fallbackSpec =
      new CardColors(
          new DimensionValue(
              !DoubleMath.isMathematicalInteger(0.0)
                  ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                  : 1),
          new DimensionValue(
              !DoubleMath.isMathematicalInteger(0.0)
                  ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                  : 1));

  @Override
  public PropertyNode buildView(Node... extraNodes) {
    return HomeCardLayouts.buildCardWithInsetsRegardlessOfStyle(
            HomeCardLayouts.defaultCardStyle, HomeCardLayouts.defaultCardInsets, new Node[0])
        .addAll(extraNodes);
  }

  @Override
  public CardColors getSpec() {
    return fallbackSpec;
  }
}
