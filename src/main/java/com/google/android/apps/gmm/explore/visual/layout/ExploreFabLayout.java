/*
 * Produces the layout spec for an explore floating action button styled by an ItemStyle model. The
 * model is created lazily once and passed to FabSpecs.createFabSpecWithIcons with two dimension
 * values, and the resulting node gets medium start and end padding.
 */
package com.google.android.apps.gmm.explore.visual.layout;

import com.google.android.apps.gmm.base.cardmodel.ItemStyle;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.layouts.fab.FabSpecs;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.model.ViewModelFactory;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** A ViewModelBinder that applies styling to a FAB in the explore layout. */
public final class ExploreFabLayout extends ViewModelBinder<ItemStyle> {
  @Override
  protected final PropertyNode getLayout() {
    // Creates the model only on first use; later calls reuse cachedViewModel. A parameterized type
    // is reduced to its raw class because ViewModelFactory.create takes a Class.
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel =
          ViewModelFactory.create(
              (Class<ItemStyle>)
                  (type instanceof ParameterizedType
                      ? (Class<?>) ((ParameterizedType) type).getRawType()
                      : (Class<ItemStyle>) type));
    }
    // Both isMathematicalInteger checks are true, so the two dimensions are DimensionValue(1) and
    // DimensionValue(3073) and the roundToInt branches never run. The true flag and the two nulls
    // are passed to FabSpecs as they are.
    return FabSpecs.createFabSpecWithIcons(
            cachedViewModel,
            true,
            null,
            null,
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(0.0)
                    ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
                    : 1),
            new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xFFFFFF)
                    << 8
                    | 0x11
                : 3073))
        .add(
            LayoutFactory.paddingStart(Dimensions.mediumSize()),
            LayoutFactory.paddingEnd(Dimensions.mediumSize()));
  }
}
