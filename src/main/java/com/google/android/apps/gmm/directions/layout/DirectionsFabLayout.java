/*
 * Builds the floating action button layout for a binder over DirectionsMapLayerModel: getLayout
 * lazily creates the binder's view model from its type argument, then passes it to
 * FabSpecs.createFabSpecWithIcons with the model's transit layer and a packed dimension.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.apps.gmm.base.layouts.fab.FabSpecs;
import com.google.android.apps.gmm.base.cardmodel.ItemStyle;
import com.google.android.apps.gmm.directions.model.DirectionsMapLayerModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

final class DirectionsFabLayout extends ViewModelBinder<DirectionsMapLayerModel> {
    DirectionsFabLayout() {
    }

    @Override
    protected final PropertyNode getLayout() {
        // With no cached model, the generic type is resolved and, when parameterized, reduced to
        // its raw class, so ViewModelFactory always receives a plain Class.
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The cached model doubles as the item style; the dimension below is 8.0, a whole number,
        // so it packs to 8 << 8 | 1 = 2049 and the scaled branch (8 × 128 = 1024) is not taken.
        ItemStyle itemStyle = this.cachedViewModel;
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Packed dimension: whole numbers as (value << 8 | 1), other values scaled by 128 with flag 0x11.
        return FabSpecs.createFabSpecWithIcons(itemStyle, true, null, null, this.cachedViewModel.getTransitLayer(),
                new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    }
}
