/*
 * Renders one entry of the place card's list as a single text node showing the entry's label and
 * text, styled with the blue gradient at size26Dp and carrying the entry's UE3 params.
 * getLayoutViewModel lazily resolves the PlaceDetailsItemViewModel these values come from.
 */
package com.google.android.apps.gmm.car.placedetails.layout;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.placedetails.viewmodel.PlaceDetailsItemViewModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.by;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Layout for an item of the list in the place card. */
public class PlaceDetailsItemLayout extends bs<PlaceDetailsItemViewModel> {
  @Override
  protected final h_2 a() {
    // Label and text are read from the same view model, in that order. The UE3 params are attached
    // under ViewPropertyKey.UE3_PARAMS.
    return v.z(
        new m[] {
          v.o(Boolean.TRUE),
          v.c(by.b),
          v.c(getLayoutViewModel().getLabel()),
          v.c(getLayoutViewModel().getText()),
          v.L(Boolean.TRUE),
          TextStyles.createTextStyle(CarStyles.gradientBlueStyle, CarSizes.size26Dp),
          cm.a(
              ViewPropertyKey.UE3_PARAMS,
              getLayoutViewModel().getUe3Params(),
              com.google.android.libraries.curvular.a_2.e)
        });
  }

  /** Returns the layout's view model, resolving it on first use. */
  private PlaceDetailsItemViewModel getLayoutViewModel() {
    // Runs only while u_3 is null. A parameterized type from b() is reduced to its raw class, and
    // the result is cast to PlaceDetailsItemViewModel and cached in u_3.
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (PlaceDetailsItemViewModel)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    return u_3;
  }
}
