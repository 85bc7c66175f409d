/*
 * Builds a vertical column for one section: a horizontal divider, then a nested container, then a
 * final node that combines the section model's isVisible flag with a zero size and
 * Dimensions.tinySize(). a() reads the lazily resolved view model held in u_3. The four-argument
 * a() gives the binding context a ReportProblemItemLayout together with the section's getItems().
 */
package com.google.android.apps.gmm.reportaproblem.common.layouts;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.reportaproblem.common.form.SectionListModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Renders a section: a divider followed by the list of its items.
 */
public class BusinessHoursDayLayout extends bs {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Exactly seven slots, and every one is filled below. A new node needs a larger array, or the
    // write throws ArrayIndexOutOfBoundsException.
    com.google.android.libraries.curvular.f.m[] nodes = new com.google.android.libraries.curvular.f.m[7];
    Integer vertical = 1;
    nodes[0] = com.google.android.libraries.curvular.v.J(vertical);
    Integer matchParent = -1;
    nodes[1] = com.google.android.libraries.curvular.v.B(matchParent);
    Integer wrapContent = -2;
    nodes[2] = com.google.android.libraries.curvular.v.r(wrapContent);
    nodes[3] = com.google.android.libraries.curvular.v.u(Dimensions.mediumSize());
    nodes[4] = DividerViews.horizontalDivider();
    nodes[5] = com.google.android.libraries.curvular.v.j(com.google.android.libraries.curvular.v.J(vertical),
        com.google.android.libraries.curvular.v.B(matchParent),
        com.google.android.libraries.curvular.v.r(wrapContent),
        com.google.android.libraries.curvular.v.l(new bx(this, 0)));
    // u_3 is resolved only while it is null. The type from b() is reduced to its raw class when it
    // is parameterized, and g.e_2.a builds the view model from that class. The cast below requires
    // the result to be a SectionListModel.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The zero uses the same packed form as in BusinessHoursLayout; its whole-dp fallback is 0 <<
    // 8 | 1 = 1.
    nodes[6] = cm.a(((SectionListModel) u_3).isVisible(),
        com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
        com.google.android.libraries.curvular.v.p(Dimensions.tinySize()));
    return com.google.android.libraries.curvular.v.j(nodes);
  }

  @Override
  protected final void a(int paramInt, di paramViewModel, Context paramContext, by paramBindingContext) {
    // The cast throws ClassCastException if the bound model is not a SectionListModel.
    SectionListModel localSectionListModel = (SectionListModel) paramViewModel;
    paramBindingContext.a(new ReportProblemItemLayout(), localSectionListModel.getItems());
  }
}
