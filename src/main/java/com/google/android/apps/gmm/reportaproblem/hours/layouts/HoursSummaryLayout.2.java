/*
 * Shows a single hours option as one styled text view that displays the ChoiceOptionModel's
 * getText(). HoursFlowLayout2 binds this layout to each option inside its HorizontalFlowLayout.
 */
package com.google.android.apps.gmm.reportaproblem.hours.layouts;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.reportaproblem.common.form.ChoiceOptionModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The type parameter is given as ChoiceOptionModel, so viewModel() casts straight to that type
 * instead of going through di.
 */
public class HoursSummaryLayout extends bs<ChoiceOptionModel> {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Sized with -2 on both axes, so each summary stays compact within the surrounding flow
    // layout.
    return v.z(
        // Adds the hours summary string
        v.X(5),
        v.B(Integer.valueOf(-2)),
        v.r(Integer.valueOf(-2)),
        Typography.body1Style(),
        v.F(Integer.valueOf(1)),
        v.d(viewModel().getText())
        );
  }

  // Lazily resolves the view model used while building the layout.
  private ChoiceOptionModel viewModel() {
    // The first call resolves and stores the model in u_3, and every later call returns that
    // cached value.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ChoiceOptionModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }
}
