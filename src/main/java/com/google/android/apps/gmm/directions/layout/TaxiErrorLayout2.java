/*
 * Builds the taxi price error view: a vertical, full-width column with a minimum height, centering
 * a failure message above a try-again button. The button's click goes to the retry handler of the
 * bound DirectionsListModel. The button is also tagged with the aq.nq visual element.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.directions.DirectionsStrings;
import com.google.android.apps.gmm.directions.model.DirectionsListModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout binder for taxi error view. */
public final class TaxiErrorLayout2 extends ViewModelBinder<DirectionsListModel> {

  @Override
  protected final PropertyNode getLayout() {
    Node[] nodeArray = new Node[7];
    nodeArray[0] = LayoutFactory.orientation(Integer.valueOf(1));
    nodeArray[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    Integer wrapContent = -2;
    nodeArray[2] = LayoutFactory.layoutHeight(wrapContent);
    // 120.0 is whole, so 30721 = 120 << 8 | 1 is used.
    nodeArray[3] = LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(120.0)
        ? (DoubleMath.roundToInt(15360.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 30721));
    // Gravity 17 is Gravity.CENTER, centering the message and the button within the minimum
    // height.
    nodeArray[4] = LayoutFactory.gravity(Integer.valueOf(17));
    // The text size packs 16 as 4098 = 16 << 8 | 2, and the message wraps its content in both
    // directions.
    nodeArray[5] = LayoutFactory.textViewBinder(LayoutFactory.layoutWidth(wrapContent),
        LayoutFactory.layoutHeight(wrapContent),
        LayoutFactory.text(Integer.valueOf(DirectionsStrings.DIRECTIONS_TAXI_ACCURATE_PRICE_REQUEST_FAILED)),
        Typography.black87Color(),
        LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098)));
    Node[] nodeArray3 = new Node[6];
    nodeArray3[0] = LayoutFactory.tabStop(R.style.ColoredBorderlessButtonTheme);
    nodeArray3[1] = LayoutFactory.layoutWidth(wrapContent);
    nodeArray3[2] = LayoutFactory.layoutHeight(wrapContent);
    nodeArray3[3] = LayoutFactory.text(R.string.TRY_AGAIN);
    // The retry handler must be read from a model instance, so a DirectionsListModel of the
    // declared type is created when none is bound yet. For a parameterized type, its raw class is
    // used.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (DirectionsListModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Class<GmmLinearLayout> viewClass = GmmLinearLayout.class;
    nodeArray3[4] = LayoutFactory.onClick(viewModel.getRetryHandler());
    nodeArray3[5] = VisualElements.of(aq.nq);
    // The button is the seventh and last child, below the message.
    nodeArray[6] = LayoutFactory.buttonBinder(nodeArray3);
    return new ViewTypeNode(viewClass, nodeArray);
  }
}
