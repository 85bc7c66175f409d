package com.google.android.apps.gmm.settings.navigation;

import com.google.android.apps.gmm.directions.licenseplaterestrictions.api.DaySpinnerModel;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.layout.LicensePlateChipLayout;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * A vertical layout that includes the license plate chip layout, padded on the top and sides.
 */
public class LicensePlateRestrictionsLayout extends ViewModelBinder<DaySpinnerModel> {
  // Packs 24 as a dimension: whole numbers directly, other values in fixed point.
  private static final DimensionValue DP_24 = new DimensionValue(!com.google.common.o.a_2.a(24.0)
      ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145);

  @Override
  protected final PropertyNode getLayout() {
    // Full width, wrapped height, vertical. Padding is on the top and sides only, so the bottom is
    // 0.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.padding(
            DP_24, DP_24, DP_24, 0),
        LayoutFactory.orientation(1),
        LayoutFactory.bindingWithSource(
            new LicensePlateChipLayout(),
            resolveViewModel(),
            LayoutFactory.layoutWidth(-1),
            LayoutFactory.layoutHeight(-1)));
  }

  /** Lazily creates the proxy for this layout's view model type. */
  private DaySpinnerModel resolveViewModel() {
    // The proxy is built once and cached. A parameterized type is reduced to its raw class before
    // the proxy is created.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (DaySpinnerModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return viewModelProxy;
  }
}
