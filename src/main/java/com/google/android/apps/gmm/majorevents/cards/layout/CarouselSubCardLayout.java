/*
 * Sizes a carousel sub-card by taking the parent layout, built with the placeholder model and the
 * carousel sub-card type, and adding a width that depends on the selected flag plus a full-height
 * rule.
 */
package com.google.android.apps.gmm.majorevents.cards.layout;

import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

class CarouselSubCardLayout extends MajorEventCardLayout3 {

  /**
   * Passed to super and also kept here, because getLayout reads it to choose the width.
   */
  private Boolean selected = false;

  CarouselSubCardLayout(Boolean selected) {
    super(CardPlaceholders.PLACEHOLDER_MODEL, CardLayoutType2.CAROUSEL_SUB_CARD, selected);
    this.selected = selected;
  }

  @Override
  protected final PropertyNode getLayout() {
    // The two new nodes are added to the node returned by super.getLayout(), so the parent's
    // properties come first.
    PropertyContainer layout = super.getLayout();
    Node[] nodes = new Node[2];
    // When selected, the width is -1. Otherwise it is a fixed dimension: 314.0 is integral, so the
    // literal 80385 is used, which is 314 << 8 | 1, the same packing ElevatedCardLayout applies to
    // whole values.
    nodes[0] =
        Evaluators.selectExpression(
            selected,
            LayoutFactory.layoutWidth(Integer.valueOf(-1)),
            LayoutFactory.layoutWidth(
                (Sizeable)
                    new DimensionValue(
                        !DoubleMath.isMathematicalInteger(314.0)
                            ? (DoubleMath.roundToInt(40192.0, RoundingMode.HALF_EVEN) & 0xffffff)
                                    << 8
                                | 0x11
                            : 80385)));
    nodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
    return (PropertyNode) layout.addAll(nodes);
  }
}
