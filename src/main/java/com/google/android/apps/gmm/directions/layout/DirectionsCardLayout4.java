/*
 * Overrides ElevationProfileLayout's summary row so that it shows the summary content of the bound
 * DirectionsSummaryModel.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.apps.gmm.directions.model.DirectionsSummaryModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class DirectionsCardLayout4 extends ElevationProfileLayout {
  @Override
  protected final com.google.android.libraries.curvular.f.m createSummaryRow() {
    // Lazily resolves the view model from the binder's type argument.
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsSummaryModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The summary content comes from the model stored in u_3 by the check above.
    return com.google.android.libraries.curvular.v.P(u_3.getSummaryContent());
  }
}
