/*
 * Builds the view tree for a hotel place card as a CardView node. The card gets a cached
 * background color, an 8dp corner radius, compat padding, 4dp horizontal and vertical margins, and
 * a style and UE3 parameters both taken from the card's hotels model. Its single child is a
 * PlaceCardTextLayout bound to the same view model, padded 8dp on every side. Each dimension uses
 * the packed form described below: for 8.0, isMathematicalInteger is true, so the constant 2049 (8
 * << 8 | 1) is chosen rather than the 1024-based form.
 */
package com.google.android.apps.gmm.search.placecards.layouts;

import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.search.placecards.api.PlaceCardBaseModel;
import com.google.android.apps.gmm.search.placecards.api.PlaceCardHotelsModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binds a PlaceCardBaseModel; getLayout reads the inherited viewModel field, creating it first if
 * no model has been set.
 */
public class CardLayout extends ViewModelBinder<PlaceCardBaseModel> {
  /**
   * Returns a fresh node tree on each call. The nested PlaceCardTextLayout is also newly
   * constructed here, so it shares only the view model object with this binder, not any layout
   * instance.
   */
  @Override
  protected final PropertyNode getLayout() {
    // The getters below are called while the tree is built, so a null model is replaced by one the
    // factory creates from the binder's model type. Once set, the field is reused on later calls.
    if (viewModel == null) {
      Type type = getModelType();
      // A parameterized model type is reduced to its raw class because the factory is given a
      // Class; a plain type is cast to Class as is.
      viewModel = (PlaceCardBaseModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Fetched once and read twice, for the badge style and the UE3 action. A null hotels model
    // would make this method throw at the first of those calls.
    PlaceCardHotelsModel hotelsModel = viewModel.getHotelsModel();
    // Dimensions are packed as (dp << 8 | 1) for whole dp values, otherwise as (dp * 128) << 8 | 0x11.
    return new ViewTypeNode(CardView.class, new Node[] {
        Evaluators.createExpression(
            CompatProperty.CARD_BACKGROUND_COLOR,
            AndroidResource.cachedColor(R.color.qu_grey_white_1000),
            NoOpBindingListener.noOpListener),
        Evaluators.createExpression(
            CompatProperty.CARD_CORNER_RADIUS,
            new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049),
            NoOpBindingListener.noOpListener),
        Evaluators.createExpression(
            CompatProperty.USE_COMPAT_PADDING, true,
            NoOpBindingListener.noOpListener),
        LayoutFactory.marginHorizontal(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
        LayoutFactory.marginVertical(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
        LayoutFactory.style(hotelsModel.getBadgeStyle()),
        Evaluators.createExpression(
            ViewPropertyKey.UE3_PARAMS, hotelsModel.getBadgeAction(),
            NoOpBindingListener.noOpListener),
        LayoutFactory.bindingWithSource(new PlaceCardTextLayout(), viewModel, new Node[0]).add(
            LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
            LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
            LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
            LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)))});
  }
}
