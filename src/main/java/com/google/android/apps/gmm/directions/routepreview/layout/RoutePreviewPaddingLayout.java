/*
 * Adapts the elevation profile layout for route preview. getLayout hands the inherited
 * createLayout three zero dimensions and the view model's content for placeholder 0. The
 * summary-row hook returns Node.NONE instead of a summary row node.
 */
package com.google.android.apps.gmm.directions.routepreview.layout;

import com.google.android.apps.gmm.directions.layout.ElevationProfileLayout;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Binding for directions route preview padding layout. */
public class RoutePreviewPaddingLayout extends ElevationProfileLayout {

  @Override
  protected final PropertyNode getLayout() {
    // 0.0 counts as a whole number, so each of the three values takes the literal 1, not the
    // shifted branch.
    DimensionValue firstZero = new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
    DimensionValue secondZero = new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
    DimensionValue thirdZero = new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
    // Lazily creates the view model from the binder's type argument.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The view model is made non-null just above because getContent is called on it here.
    return createLayout(firstZero, secondZero, thirdZero,
        viewModel.getContent(ViewModelFactory.placeholder(0)));
  }

  /**
   * Supplies Node.NONE in place of a summary row node.
   */
  @Override
  protected final Node createSummaryRow() {
    return Node.NONE;
  }
}
