/*
 * Reads header text, header icon, primary and secondary text and footer visibility from a
 * NamedRouteModel, then returns one v.j tree: a headerText view, a row with the icon group and the
 * primary text truncated at its end, a secondaryText view, and a footer from
 * TransitViewFactory.create driven by footerVisible. Each of the five model reads is preceded by a
 * lazy fill of u_3.
 */
package com.google.android.apps.gmm.directions.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.directions.layout.departure.TransitViewFactory;
import com.google.android.apps.gmm.directions.model.NamedRouteModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class DirectionsSheetLayout extends bs<NamedRouteModel> {
  /**
   * Each packed size takes one of two forms depending on com.google.common.o.a_2.a(n): for n = 20
   * one branch gives 20 << 8 | 0x01 = 5121, the other masks 2560 (20 × 128, HALF_EVEN) to 24 bits,
   * shifts it left 8 and ors in 0x11, giving 655377. The 2.0 value on the primary text alone uses
   * low bytes 0x12 and 0x02 (514) instead of 0x11 and 0x01.
   */
  @Override
  protected final h_2 a() {
    // u_3 is filled from e_2.a with the raw class of b() if still null; the same guard precedes
    // each later read.
    if (u_3 == null) {
      Type type = b();
      u_3 = (NamedRouteModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    String headerText = ((NamedRouteModel) u_3).getHeaderText();
    if (u_3 == null) {
      Type type = b();
      u_3 = (NamedRouteModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ag headerIcon = ((NamedRouteModel) u_3).getHeaderIcon();
    if (u_3 == null) {
      Type type = b();
      u_3 = (NamedRouteModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The icon group and the primary text view both get v.r(cm.a(primaryText)), so both are driven
    // by the same value derived from this string.
    String primaryText = ((NamedRouteModel) u_3).getPrimaryText();
    if (u_3 == null) {
      Type type = b();
      u_3 = (NamedRouteModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // secondaryText likewise drives the v.r property of its own view, which also takes a v.j value
    // of 10, packed as 2561 or from 1280.
    String secondaryText = ((NamedRouteModel) u_3).getSecondaryText();
    if (u_3 == null) {
      Type type = b();
      u_3 = (NamedRouteModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // footerVisible goes unchanged through v.s to TransitViewFactory.create, along with the same
    // packed 10 used for the secondary text.
    Boolean footerVisible = ((NamedRouteModel) u_3).getFooterVisible();
    // Dimensions are packed as complex dp values: whole numbers directly, others as scaled fixed-point.
    return v.j(new m[] {
        v.B(Integer.valueOf(-1)),
        v.p(new a_2(!com.google.common.o.a_2.a(20.0)
            ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
        v.t(Dimensions.paddingStart()),
        v.q(Dimensions.paddingEnd()),
        v.J(Integer.valueOf(1)),
        v.z(Typography.black87Color(), Typography.body1Style(), Typography.body2Style(), v.d(headerText)),
        v.j(new m[] {
            v.k(Integer.valueOf(8388627)),
            v.i(new m[] {
                v.r(cm.a(primaryText)),
                v.c((af) new a_2(!com.google.common.o.a_2.a(16.0)
                    ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                v.f(new a_2(!com.google.common.o.a_2.a(4.0)
                    ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
                v.l(headerIcon)
            }),
            v.z(v.r(cm.a(primaryText)),
                v.k(new a_2(!com.google.common.o.a_2.a(2.0)
                    ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 514)),
                Typography.body1Style(), v.a(TextUtils.TruncateAt.END), v.d(primaryText))
        }),
        v.z(v.r(cm.a(secondaryText)),
            v.j(new a_2(!com.google.common.o.a_2.a(10.0)
                ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
            Typography.black87Color(), Typography.body1Style(), Typography.body2Style(), v.d(secondaryText)),
        TransitViewFactory.create(v.s(footerVisible),
            v.j(new a_2(!com.google.common.o.a_2.a(10.0)
                ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)))
    });
  }

  public DirectionsSheetLayout() {
  }
}
