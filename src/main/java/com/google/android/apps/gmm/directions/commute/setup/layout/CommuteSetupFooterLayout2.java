/*
 * Builds a vertical block on a grey-white background. It holds the shared row base, then a
 * horizontal divider, then a horizontal row of icon, weighted text and button. The divider's start
 * margin is chosen by the card's highlighted state. The medium icon size pads the row above and
 * below and pads the button at its start and end.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.ui.bindings.Dividers;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.CardModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.resources.ComplexDimension;
import com.google.android.libraries.curvular.resources.DrawableSource;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** A footer layout with a divider above a row of icon, text and a button. */
public class CommuteSetupFooterLayout2
    extends CommuteSetupLayoutBase<CardModel> {
  @Override
  protected final PropertyNode getLayout() {
    // Five slots hold the row base, a vertical orientation (1), the background, the divider and
    // the inner row. The divider comes before the row, so it is drawn above it.
    Node[] nodes = new Node[5];
    nodes[0] = buildRowLayout();
    nodes[1] = LayoutFactory.orientation(1);
    nodes[2] = LayoutFactory.backgroundDrawable(
        (DrawableSource) AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    Node[] dividerNodes = new Node[1];
    // If no view model is bound, a proxy of the declared type is created so isHighlighted() can be
    // read while building. A parameterized type is reduced to its raw class first.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The second margin is 0dp, packed as a complex dimension value.
    dividerNodes[0] = Evaluators.selectNode(
        viewModel.isHighlighted(),
        LayoutFactory.layoutMarginStart(CommuteSetupLayoutBase.rowSpacing),
        LayoutFactory.layoutMarginStart(new ComplexDimension(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
    // The divider receives only the start-margin node chosen above. Because 0.0 is a whole number,
    // the zero margin resolves to the literal 1.
    nodes[3] = Dividers.horizontalDivider(dividerNodes);
    // Inner row: horizontal, matching the parent width (-1) and wrapping its content height (-2).
    // The text block's weight of 1 lets it fill the space between the icon and the button.
    nodes[4] = LayoutFactory.linearLayoutBinder(
        LayoutFactory.orientation(0),
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.paddingTop(Dimensions.mediumIconSize()),
        LayoutFactory.paddingBottom(Dimensions.mediumIconSize()),
        buildIconLayout(),
        buildTextLayout(
            LayoutFactory.layoutWeight(1.0f)),
        buildButton(
            LayoutFactory.paddingStart(Dimensions.mediumIconSize()),
            LayoutFactory.paddingEnd(Dimensions.mediumIconSize())
        ));
    return LayoutFactory.linearLayoutBinder(nodes);
  }
}
