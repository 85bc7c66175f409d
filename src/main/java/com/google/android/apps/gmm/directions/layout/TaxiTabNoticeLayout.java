/*
 * Builds a full-size vertical column, centered horizontally and with animated layout changes. Its
 * single child is a notice text view that is padded, single-line and ellipsized, with grey text on
 * a notice background drawable. applyToChildren gives every child a layout weight of 1. The text
 * view's conditional node and its allCaps node both read getNotice() from the bound
 * DirectionsBannerModel, and its accessibility traversal comes after the my-location button.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.directions.model.DirectionsBannerModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout binder for the taxi tab notice banner. */
public class TaxiTabNoticeLayout extends ViewModelBinder<DirectionsBannerModel> {

  @Override
  protected final PropertyNode getLayout() {
    Node[] nodeArray = new Node[7];
    Integer one = 1;
    // Orientation 1 is vertical. The same value 1 serves as the gravity below, where it is
    // Gravity.CENTER_HORIZONTAL.
    nodeArray[0] = LayoutFactory.orientation(one);
    Integer matchParent = -1;
    nodeArray[1] = LayoutFactory.layoutWidth(matchParent);
    nodeArray[2] = LayoutFactory.layoutHeight(matchParent);
    nodeArray[3] = LayoutFactory.gravity(one);
    // This true value is used for both animateLayoutChanges and focusable.
    Boolean enabled = true;
    nodeArray[4] = LayoutFactory.animateLayoutChanges(enabled);
    nodeArray[5] = LayoutFactory.applyToChildren(LayoutFactory.layoutWeight(Float.valueOf(1.0F)));
    Node[] textNodes = new Node[14];
    Integer wrapContent = -2;
    textNodes[0] = LayoutFactory.layoutWidth(wrapContent);
    textNodes[1] = LayoutFactory.layoutHeight(wrapContent);
    // 24.0 is whole, so minWidth is 6145 = 24 << 8 | 1.
    textNodes[2] = LayoutFactory.minWidth(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    textNodes[3] = LayoutFactory.paddingStart(Dimensions.mediumSize());
    textNodes[4] = LayoutFactory.paddingEnd(Dimensions.mediumSize());
    textNodes[5] = LayoutFactory.paddingTop(Dimensions.tinySize());
    textNodes[6] = LayoutFactory.paddingBottom(Dimensions.tinySize());
    // A model instance of the declared type is created when none is bound, so getNotice() can be
    // called while the tree is built.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (DirectionsBannerModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean noNotice = Evaluators.not(viewModel.getNotice());
    // The ConditionalNode has no child nodes; it holds only the negated notice as its condition
    // and the true flag.
    textNodes[7] = new ConditionalNode(noNotice, true, new Node[0]);
    textNodes[8] = Typography.singleLineEllipsisStyle();
    textNodes[9] = Typography.grey1000Color();
    textNodes[10] = LayoutFactory.backgroundRes(Integer.valueOf(R.drawable.taxi_tab_notice_background));
    textNodes[11] = LayoutFactory.focusable(enabled);
    // Screen readers visit this text after the view with id mylocation_button.
    textNodes[12] = LayoutFactory.accessibilityTraversalAfter(R.id.mylocation_button);
    // When the earlier block has created a model, this check is skipped and the same instance
    // feeds allCaps.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (DirectionsBannerModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Class<GmmLinearLayout> viewClass = GmmLinearLayout.class;
    textNodes[13] = LayoutFactory.allCaps(viewModel.getNotice());
    nodeArray[6] = LayoutFactory.textViewBinder(textNodes);
    return new ViewTypeNode(viewClass, nodeArray);
  }
}
