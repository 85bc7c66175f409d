/*
 * Builds a frame-layout version of the hotel place card that draws its own background through
 * ShapeDrawables.uniformCornerShape instead of using a CardView. The background uses a cached
 * white fill, the chip stroke color, and 1dp and 8dp dimensions: 257 is 1 << 8 | 1 and 2049 is 8
 * << 8 | 1 under the packing noted below. The 4dp margins (1025), the style and UE3 parameters
 * from the hotels model, and the nested PlaceCardTextLayout with 8dp padding on all four sides
 * follow CardLayout's structure. PlaceCardSectionLayout binds this layout into its trailing
 * section.
 */
package com.google.android.apps.gmm.search.placecards.layouts;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.gsashared.common.helpers.ShapeDrawables;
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
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binder over PlaceCardBaseModel whose only override assembles the framed card node.
 */
public class PlaceCardHeaderLayout extends ViewModelBinder<PlaceCardBaseModel> {
  /**
   * Rebuilds the whole node list each time it is called and returns it without caching.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Creates a model from the binder's declared model type when none is bound, since the
    // hotels-model getters below need a receiver.
    if (viewModel == null) {
      // getModelType may be a ParameterizedType; only its raw type is passed to
      // ViewModelFactory.create.
      Type type = getModelType();
      viewModel = (PlaceCardBaseModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Shared by the style and UE3 action nodes; both values are read here, at build time, from the
    // same hotels model object.
    PlaceCardHotelsModel hotelsModel = viewModel.getHotelsModel();
    // Dimensions are packed as (dp << 8 | 1) for whole dp values, otherwise as (dp * 128) << 8 | 0x11.
    return LayoutFactory.frameLayout(
        LayoutFactory.marginHorizontal(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
        LayoutFactory.marginVertical(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
        LayoutFactory.background(ShapeDrawables.uniformCornerShape(
            AndroidResource.cachedColor(R.color.google_white),
            ChipComponentFactory.getChipStrokeColor(),
            new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
                ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257),
            new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049))),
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
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049))));
  }
}
