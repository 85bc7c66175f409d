package com.google.android.apps.gmm.majorevents.cards.layout;

import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.majorevents.cards.layouts.CardColors;
import com.google.android.apps.gmm.majorevents.cards.api.CardDimensions;
import com.google.android.apps.gmm.majorevents.cards.layouts.CardLayoutSpec;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.values.Colors;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

final class ElevatedCardLayout implements CardLayoutSpec {

  /**
   * Built once in the constructor and returned unchanged by every getSpec call.
   */
  private final CardColors colors;

  ElevatedCardLayout() {
    // Packs each dp value into the complex dimension format; fractional values are stored in
    // 1/128 units.
    double primary = CardDimensions.PRIMARY;
    // Example: a primary of 2.5 is not integral, so it is scaled to 320 and packed as 320 << 8 |
    // 0x11 = 81937, while 8 would give 8 << 8 | 1 = 2049. The 0xffffff mask keeps 24 bits, so the
    // shift by 8 stays within an int, and larger values lose their high bits.
    int primaryBits =
        !DoubleMath.isMathematicalInteger(primary)
            ? (DoubleMath.roundToInt(primary * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : ((int) primary & 0xffffff) << 8 | 1;
    DimensionValue primaryDimension = new DimensionValue(primaryBits);
    double secondary = CardDimensions.SECONDARY;
    // Same packing as the primary value, applied to the secondary dimension.
    int secondaryBits =
        !DoubleMath.isMathematicalInteger(secondary)
            ? (DoubleMath.roundToInt(secondary * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                | 0x11
            : ((int) secondary & 0xffffff) << 8 | 1;
    DimensionValue secondaryDimension = new DimensionValue(secondaryBits);
    this.colors = new CardColors(primaryDimension, secondaryDimension);
  }

  @Override
  public final PropertyNode buildLayout(Node... INPUT_PROPERTIES) {
    // Slot 0 sizes the outer frame. Slot 1 holds the CardView node, filled in after its own
    // properties are ready.
    Node[] layoutNodes = new Node[2];
    layoutNodes[0] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
    Node[] viewPropertyNodes = new Node[4];
    viewPropertyNodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    viewPropertyNodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
    viewPropertyNodes[2] =
        Evaluators.createExpression(
            CompatProperty.CARD_BACKGROUND_COLOR,
            Colors.cachedColor(R.color.qu_grey_white_1000),
            NoOpBindingListener.noOpListener);
    viewPropertyNodes[3] =
        Evaluators.createExpression(
            CompatProperty.USE_COMPAT_PADDING, Boolean.TRUE, NoOpBindingListener.noOpListener);
    // INPUT_PROPERTIES are appended after the four fixed CardView properties. As a result, the
    // caller's nodes go on the card itself, not on the outer frame.
    layoutNodes[1] = new ViewTypeNode(CardView.class, viewPropertyNodes).addAll(INPUT_PROPERTIES);
    return LayoutFactory.frameLayoutBinder(layoutNodes);
  }

  @Override
  public final CardColors getSpec() {
    return colors;
  }
}
