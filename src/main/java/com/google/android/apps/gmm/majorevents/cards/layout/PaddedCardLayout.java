package com.google.android.apps.gmm.majorevents.cards.layout;

import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

class PaddedCardLayout extends MajorEventCardLayout4 {

  PaddedCardLayout() {
    super(CardPlaceholders.PLACEHOLDER_MODEL);
  }

  @Override
  protected final PropertyNode getLayout() {
    Node[] nodes = new Node[2];
    // 234.0 is integral, so the literal 59905, which is 234 << 8 | 1, is used. The other branch
    // would pack 29952, that is 234 × 128, with 0x11.
    nodes[0] =
        LayoutFactory.layoutWidth(
            (Sizeable)
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(234.0)
                        ? (DoubleMath.roundToInt(29952.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                            | 0x11
                        : 59905));
    nodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
    // The nodes are added to the node from super.getLayout(), so the parent's properties come
    // first.
    return super.getLayout().addAll(nodes);
  }
}
