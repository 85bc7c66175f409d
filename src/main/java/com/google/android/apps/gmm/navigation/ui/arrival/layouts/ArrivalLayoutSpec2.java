/*
 * Builds a node layout for the view model class named by the spec's generic type argument, passing
 * two equal dimension values, and returns a fixed height property from the padding hook.
 */
package com.google.android.apps.gmm.navigation.ui.arrival.layouts;

import com.google.android.apps.gmm.base.layouts.EqualNodeLayoutSpec;
import com.google.android.apps.gmm.base.views.api.BaseViewModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.layout.Property;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

final class ArrivalLayoutSpec2 extends EqualNodeLayoutSpec {
  @Override
  protected final PropertyNode createLayout() {
    int defaultValue = 1;
    // The view model is created lazily from the raw type of the generic type argument.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      // A ParameterizedType is reduced to its raw class because the factory takes a Class. The
      // result is kept in cachedViewModel, so later layouts reuse it.
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Both dimension arguments evaluate the same expression on 0.0 and fall back to 1, because
    // defaultValue is also 1, so the two are always equal.
    return buildLayout(cachedViewModel,
        new DimensionValue(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1),
        new DimensionValue(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : defaultValue));
  }

  @Override
  protected final Property<BaseViewModel> getPaddingSpec(BaseViewModel viewModel) {
    // Ignores the view model and returns a layout height of -1.
    return LayoutFactory.layoutHeight(Integer.valueOf(-1));
  }
}
