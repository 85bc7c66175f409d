/*
 * Builds the declarative layout for a progress bar. The bar's padding is a fixed dimension, and
 * its visibility follows the limited-connection flag of the same SearchViewModel type that
 * SearchLayout binds.
 */
package com.google.android.apps.gmm.car.embedded.search.layout;

import com.google.android.apps.gmm.car.embedded.search.viewmodel.SearchViewModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Header layout of the car search screen. */
public class SearchHeaderLayout extends ViewModelBinder<SearchViewModel> {

  @Override
  protected final PropertyNode getLayout() {
    // Two property nodes are filled in order and passed together to progressBarBinder; a larger
    // array would hand null slots to the binder.
    Node[] properties = new Node[2];
    // The dimension is one of two ints, chosen by the boolean that a_2.a returns for the first
    // number; every DimensionValue built in this package follows this pattern.
    properties[0] = LayoutFactory.padding((Object) new DimensionValue(
        !com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 4097));
    // The view model is created on first use. Because getViewModelType() may return a
    // parameterized type, its raw class is taken before ViewModelFactory.create is asked for an
    // instance.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (SearchViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    properties[1] = LayoutFactory.visibilityToggleVisible(viewModel.isLimitedConnection());
    return LayoutFactory.progressBarBinder(properties);
  }
}
