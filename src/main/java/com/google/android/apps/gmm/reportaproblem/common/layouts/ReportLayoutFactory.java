/*
 * Builds a container whose content is supplied through new bx(this, 0). For each bound position,
 * it casts the model to SectionModel and binds a freshly created ReportCategoryLayout to that
 * section's rows.
 */
package com.google.android.apps.gmm.reportaproblem.common.layouts;

import android.content.Context;

import com.google.android.apps.gmm.reportaproblem.common.form.SectionModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.di;

public class ReportLayoutFactory extends bs {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    return com.google.android.libraries.curvular.v.j(com.google.android.libraries.curvular.v.J(Integer.valueOf(1)),
        com.google.android.libraries.curvular.v.B(Integer.valueOf(-1)),
        com.google.android.libraries.curvular.v.r(Integer.valueOf(-2)),
        com.google.android.libraries.curvular.v.l(new bx(this, 0)));
  }

  @Override
  protected final void a(int position, di viewModel, Context context, by binder) {
    // Any model other than a SectionModel throws ClassCastException here.
    SectionModel sectionModel = (SectionModel) viewModel;
    ReportCategoryLayout categoryLayout = new ReportCategoryLayout();
    binder.a(categoryLayout, sectionModel.getRows());
  }
}
