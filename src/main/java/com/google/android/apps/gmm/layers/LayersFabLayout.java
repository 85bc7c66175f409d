package com.google.android.apps.gmm.layers;

import android.view.Gravity;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.fab.FabSpecs;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binds the layers floating action button and its tooltip to a LayerMenuItem view model.
 */
public class LayersFabLayout extends ViewModelBinder<LayerMenuItem> {

  /**
   * Static, so every binder instance shares the same two placeholders.
   */
  private static final Placeholder fabImagePlaceholder = new Placeholder();
  private static final Placeholder tooltipImagePlaceholder = new Placeholder();

  /**
   * Worked values: 10 << 8 | 1 = 2561, 14 << 8 | 1 = 3585, 8 << 8 | 1 = 2049, and text size 14 <<
   * 8 | 2 = 3586, which uses unit 2 rather than the padding unit 1. Every literal is integral, so
   * the constant branch is the one used. The other branch would give 14 × 128 = 1792 with 0x11.
   */
  @Override
  protected final PropertyNode getLayout() {
    // The view model is created lazily from the binder's type argument.
    if (this.cachedViewModel == null) {
      // A parameterized type is reduced to its raw class so the factory receives a Class. The
      // cached instance is reused for getFabIcon and tooltipPointsLeft.
      Type type = getViewModelType();
      this.cachedViewModel = (LayerMenuItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Dimensions are packed as (value << 8) | unit; non-integral values use 1/128 steps with flag 0x10.
    return LayoutFactory.frameLayoutBinder(
        LayoutFactory.id(Integer.valueOf(R.id.above_compass_button)),
        LayoutFactory.layoutWidth(Integer.valueOf(-2)),
        LayoutFactory.layoutHeight(Integer.valueOf(-2)),
        LayoutFactory.frameLayoutBinder(
            LayoutFactory.imageBinding(fabImagePlaceholder),
            Evaluators.select(
                ViewModelBinder.IS_LANDSCAPE,
                LayoutFactory.padding(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                    ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
                LayoutFactory.padding(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
                    ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585))),
            FabSpecs.create(
                this.cachedViewModel,
                true,
                null,
                null,
                this.cachedViewModel.getFabIcon(),
                new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                    ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049))),
        LayoutFactory.frameLayoutBinder(
            LayoutFactory.visibility(Integer.valueOf(4)),
            LayoutFactory.imageBinding(tooltipImagePlaceholder),
            Evaluators.select(
                this.cachedViewModel.tooltipPointsLeft(),
                LayoutFactory.backgroundDrawable(AndroidResource.cachedDrawable(R.drawable.ic_tooltip_left)),
                LayoutFactory.backgroundDrawable(AndroidResource.cachedDrawable(R.drawable.ic_tooltip_right))),
            LayoutFactory.layoutWidth(Integer.valueOf(-2)),
            LayoutFactory.layoutHeight(Integer.valueOf(-2)),
            LayoutFactory.linearLayoutBinder(
                LayoutFactory.textViewBinder(
                    LayoutFactory.text(Integer.valueOf(R.string.LAYERS_FAB_TOOLTIP)),
                    Typography.titleMediumStyle(),
                    LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
                        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586)),
                    LayoutFactory.textColor(AndroidResource.cachedColor(R.color.quantum_white_100)),
                    LayoutFactory.gravity(Integer.valueOf(Gravity.START)))
            )));
  }
}
