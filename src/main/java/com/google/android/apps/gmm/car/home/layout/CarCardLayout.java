/*
 * Builds the node tree for a header card bound to a CarHeaderItem: an outer frame of fixed height
 * with vertical padding, holding one CardView whose single text child shows the item's title.
 * Arrays are filled inside out: the text view's nodes go into the card array, the card array is
 * wrapped in a ViewTypeNode, and only then is that node stored in the frame array and the frame
 * binder returned. Card background, corner radius and elevation are set through CompatProperty
 * expressions, while focusability and logging parameters sit on the card itself. The CarHeaderItem
 * view model is created lazily and cached in cachedViewModel for every read.
 */
package com.google.android.apps.gmm.car.home.layout;

import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.car.api.CarApiHolder;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.destinations.api.CarHeaderItem;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.nodes.AttributeNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public final class CarCardLayout extends ViewModelBinder<CarHeaderItem> {
  // 102dp, packed as a dimension value
  private static final DimensionValue cardInset = new Dimension(!DoubleMath.isMathematicalInteger(102.0)
      ? (DoubleMath.roundToInt(13056.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 26113);

  /**
   * Unlike the row binders, the card sets no ripple background and no click action.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Five frame slots; the last holds the card, so it can only be assigned once cardNodes is
    // complete.
    Node[] nodes = new Node[5];
    Integer matchParent = -1;
    nodes[0] = LayoutFactory.layoutWidth(matchParent);
    // The fixed height comes from cardInset: 102.0 is integral, so the literal 26113 is used.
    nodes[1] = LayoutFactory.layoutHeight((Sizeable) cardInset);
    // Top and bottom padding both use 16.0 (literal 4097), so the full-height card fills what is
    // left between them.
    nodes[2] = LayoutFactory.paddingTop(new Dimension(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    nodes[3] = LayoutFactory.paddingBottom(new Dimension(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    // Nine card slots; index 8 is the text child and is filled last.
    Node[] cardNodes = new Node[9];
    DayNightColor cardColor = CarStyles.pinkStyle;
    cardNodes[0] = Evaluators.createExpression(CompatProperty.CARD_BACKGROUND_COLOR, cardColor,
        NoOpBindingListener.noOpListener);
    Dimension cornerRadius = new Dimension(!DoubleMath.isMathematicalInteger(6.0)
        ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537);
    cardNodes[1] = Evaluators.createExpression(CompatProperty.CARD_CORNER_RADIUS, cornerRadius,
        NoOpBindingListener.noOpListener);
    // isMathematicalInteger(0.0) is true, so elevation is built from the literal 1 rather than
    // through the rounding branch.
    Dimension elevation = new Dimension(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
    cardNodes[2] = Evaluators.createExpression(CompatProperty.CARD_ELEVATION, elevation,
        NoOpBindingListener.noOpListener);
    cardNodes[3] = LayoutFactory.layoutWidth(matchParent);
    cardNodes[4] = LayoutFactory.layoutHeight(matchParent);
    // Focusability follows hasTouchpad as evaluated when getLayout runs.
    cardNodes[5] = LayoutFactory.focusable(Boolean.valueOf(CarApiHolder.instance.hasTouchpad()));
    cardNodes[6] = LayoutFactory.gravity(Integer.valueOf(16));
    // Lazy creation of the cached view model from the resolved type, unwrapping a
    // ParameterizedType to its raw class; later identical blocks find it set.
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (CarHeaderItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams loggingParams = cachedViewModel.ue3LoggingParams();
    cardNodes[7] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams,
        NoOpBindingListener.noOpListener);
    Node[] textNodes = new Node[6];
    // No layoutWidth is set; width comes from weight 1.0, and height and right padding both use
    // 22.0 (literal 5633).
    textNodes[0] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
    textNodes[1] = LayoutFactory.layoutHeight(new Dimension(!DoubleMath.isMathematicalInteger(22.0)
        ? (DoubleMath.roundToInt(2816.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5633));
    textNodes[2] = LayoutFactory.paddingRight(new Dimension(!DoubleMath.isMathematicalInteger(22.0)
        ? (DoubleMath.roundToInt(2816.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5633));
    textNodes[3] = LayoutFactory.gravity(Integer.valueOf(17));
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (CarHeaderItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Title emptiness is computed once and drives selectExpression below, which chooses between an
    // empty text node and a node bound to the title.
    Boolean titleEmpty = Evaluators.isEmpty3(cachedViewModel.title());
    AttributeNode emptyText = LayoutFactory.text("");
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (CarHeaderItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Class token for the ViewTypeNode that makes the card's view a support-library CardView.
    Class<CardView> cardViewClass = CardView.class;
    // Both candidate text nodes are built eagerly; only the choice between them depends on the
    // emptiness flag.
    textNodes[4] = Evaluators.selectExpression(titleEmpty, emptyText, LayoutFactory.text(cachedViewModel.title()));
    textNodes[5] = TextStyles.createTextStyle(CarStyles.roseStyle, CarSizes.size26Dp);
    cardNodes[8] = LayoutFactory.textViewBinder(textNodes);
    // The card node is built after cardNodes[8] is set, so the CardView receives all nine
    // properties.
    nodes[4] = new ViewTypeNode(cardViewClass, cardNodes);
    return LayoutFactory.frameLayoutBinder(nodes);
  }
}
