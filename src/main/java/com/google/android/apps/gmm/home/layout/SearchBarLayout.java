package com.google.android.apps.gmm.home.layout;

import com.google.android.apps.gmm.base.layouts.search.SearchLayoutSelector;
import com.google.android.apps.gmm.base.viewmodels.PlaceModel;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class SearchBarLayout extends ViewModelBinder<PlaceModel> {
  /**
   * Full-size frame hosting the search layout, with a start margin of 48 dp when both
   * IS_TABLET and IS_LANDSCAPE hold and no margin otherwise.
   */
  @Override
  protected final PropertyNode getLayout() {
    // A new selector is created on every getLayout call and used as the binding source for the
    // view model below.
    SearchLayoutSelector searchLayoutSelector = new SearchLayoutSelector();
    // Lazily creates the view model for the binder's type argument.
    if (viewModel == null) {
      Type type = getViewModelType();
      // A parameterized view model type is reduced to its raw class, because
      // ViewModelFactory.create takes a Class.
      viewModel = (PlaceModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Dimension values: whole dp as (dp << 8) | 1, otherwise (dp * 128 rounded) << 8 | 0x11.
    return LayoutFactory.frameLayoutBinder(
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight(-1),
        Evaluators.selectNode(
            Evaluators.andPair(IS_TABLET, IS_LANDSCAPE),
            LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
            LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1))),
        LayoutFactory.bindingWithSource(
            searchLayoutSelector,
            (PlaceModel) viewModel));
  }
}
