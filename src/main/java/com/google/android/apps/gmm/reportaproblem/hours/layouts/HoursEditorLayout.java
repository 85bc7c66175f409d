/*
 * Builds the hours editor screen as a vertical container with three parts: a title line from the
 * view model's getTitle(), a summary section and a row of two buttons. The summary section's child
 * 0 (bx index 0) is filled in by a(int, di, Context, by), which binds a HoursFlowLayout2 to the
 * hours form's choices, so the nested layouts are resolved at bind time. Both buttons come from
 * createRowLayout, each fed by its own text, action and logging getters. viewModel() resolves the
 * view model once and caches it in the inherited field u_3, so the later getter calls in a() reuse
 * that object.
 */
package com.google.android.apps.gmm.reportaproblem.hours.layouts;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.reportaproblem.hours.viewmodel.HoursEditor;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.w;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout whose view model is taken to be a HoursEditor; both viewModel() and a(int, di, Context,
 * by) cast to that type.
 */
public class HoursEditorLayout extends bs {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Each packed dimension below picks between a computed form, the rounded second argument
    // masked to 24 bits then shifted left 8 and ORed with the low unit byte, and a fixed constant,
    // depending on whether com.google.common.o.a_2.a of the first argument is true.
    return v.j(
        v.J(Integer.valueOf(LinearLayout.VERTICAL)),
        v.r(Integer.valueOf(-2)),
        v.B(Integer.valueOf(-1)),
        v.z(
            // Adds the title
            v.i(Dimensions.mediumSize()),
            v.f(Dimensions.mediumSize()),
            v.e(Dimensions.smallSize()),
            v.k(Integer.valueOf(Gravity.CENTER_VERTICAL)),
            Typography.body1Style(),
            // Dimensions are packed as complex values (value << 8 | unit)
            v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098)),
            v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54)),
            v.X(5),
            v.d(viewModel().getTitle())),
        v.v(
            // Adds the hours summary section
            v.c(Float.valueOf(1f)),
            v.a(new Integer[] {0}),
            v.i(Dimensions.mediumSize()),
            v.f(Dimensions.mediumSize()),
            v.e(Dimensions.mediumSize()),
            v.J(Integer.valueOf(LinearLayout.VERTICAL)),
            v.B(Integer.valueOf(-1)),
            v.r(Integer.valueOf(-2)),
            v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
                ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586)),
            // Child 0 is bound in a(int, di, Context, by)
            v.l(new bx(this, 0))),
        v.j(
            // Adds the button row
            v.r(Integer.valueOf(-2)),
            v.B(Integer.valueOf(-1)),
            v.i(Dimensions.mediumSize()),
            v.f(Dimensions.mediumSize()),
            v.J(Integer.valueOf(LinearLayout.HORIZONTAL)),
            v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
                ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586)),
            createRowLayout(
                viewModel().getFirstButtonText(), viewModel().getFirstButtonAction(),
                viewModel().getFirstButtonLoggingParams(),
                v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
                    ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121))),
            createRowLayout(
                viewModel().getSecondButtonText(), viewModel().getSecondButtonAction(),
                viewModel().getSecondButtonLoggingParams())));
  }

  @Override
  protected final void a(int root, di viewModel, Context resources, by binder) {
    // Fills the bx(this, 0) slot of the summary section; getChoices(false) supplies the items
    // HoursFlowLayout2 renders, and the cast throws ClassCastException if the bound model is not a
    // HoursEditor.
    binder.a(new HoursFlowLayout2(), ((HoursEditor) viewModel).getHoursForm().getChoices(false));
  }

  // Lazily resolves the view model used while building the layout.
  private HoursEditor viewModel() {
    // Resolved only once; u_3 stays non-null after the first call, so each later getter in a()
    // uses the same instance.
    if (u_3 == null) {
      Type type = b();
      // b() may give a ParameterizedType, which cannot be cast to Class, so its raw type is taken
      // before the lookup.
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return (HoursEditor) u_3;
  }

  /**
   * Shared builder for both buttons; the fixed styling comes first and extraProps are applied last
   * via .a(extraProps), so the first button's additional v.f value is added on top of that styling
   * while the second button passes none.
   */
  private static com.google.android.libraries.curvular.f.h_2 createRowLayout(
      CharSequence text, dk clickHandler, Ue3LoggingParams params,
      m... extraProps) {
    return v.z(
        v.b((af) new w(
            new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(100.0)
                ? (com.google.common.o.a_2.a(12800.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 25601),
            new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(100.0)
                ? (com.google.common.o.a_2.a(12800.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 25601),
            new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(200.0)
                ? (com.google.common.o.a_2.a(25600.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 51201),
            new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(200.0)
                ? (com.google.common.o.a_2.a(25600.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 51201))),
        v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
            ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
        v.k(Integer.valueOf(Gravity.CENTER)),
        Typography.buttonStyle(),
        Typography.buttonStyle(),
        v.a((ag) com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500)),
        v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)),
        v.d(true),
        v.d(text), // sets the text
        v.A(Boolean.valueOf(false)),
        v.k(true),
        v.b(clickHandler),
        cm.a(ViewPropertyKey.UE3_PARAMS, params, com.google.android.libraries.curvular.a_2.e))
        .a(extraProps);
  }
}
