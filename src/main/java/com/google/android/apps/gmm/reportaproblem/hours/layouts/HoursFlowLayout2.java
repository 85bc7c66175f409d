/*
 * Renders one choice group: a label text from the ChoiceModel's getLabel(false), followed by a
 * HorizontalFlowLayout that fills its full width. That flow layout's child 0 is bound in a(int,
 * di, Context, by) to a HoursSummaryLayout for the model's options, so each option gets its own
 * summary text inside the flow. HoursEditorLayout binds this layout to the choices of its hours
 * form.
 */
package com.google.android.apps.gmm.reportaproblem.hours.layouts;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.gsashared.common.views.horizontalflowlayout.HorizontalFlowLayout;
import com.google.android.apps.gmm.reportaproblem.common.form.ChoiceModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Layout whose view model is treated as a ChoiceModel; the cast in a(int, di, Context, by) fails
 * if a different model is bound.
 */
public class HoursFlowLayout2 extends bs {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // The label precedes the flow layout because children are listed in display order inside the
    // v.w container.
    return v.w(
        v.B(Integer.valueOf(-1)),
        v.r(Integer.valueOf(-2)),
        v.e(Dimensions.smallSize()),
        v.z(
            Typography.body1Style(),
            v.d(viewModel().getLabel(false))
        ),
        // Adds the HorizontalFlowLayout holding the option summaries;
        // child 0 is bound in a(int, di, Context, by)
        new com.google.android.libraries.curvular.f.f_2(
            HorizontalFlowLayout.class,
            new m[] {
                v.i(Dimensions.mediumSize()),
                v.B(Integer.valueOf(-1)),
                v.r(Integer.valueOf(-2)),
                v.l(new bx(this, 0))})
        );
  }

  @Override
  protected final void a(int root, di viewModel, Context resources, by binder) {
    // Binds the flow layout's bx(this, 0) slot to getOptions(), so the number of summary views
    // follows the option list.
    binder.a(new HoursSummaryLayout(), ((ChoiceModel) viewModel).getOptions());
  }

  // Lazily resolves the view model used while building the layout.
  private ChoiceModel viewModel() {
    // Same lazy lookup as in HoursEditorLayout: the raw type is taken from a parameterized b()
    // result, and the instance is kept in u_3.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return (ChoiceModel) u_3;
  }
}
