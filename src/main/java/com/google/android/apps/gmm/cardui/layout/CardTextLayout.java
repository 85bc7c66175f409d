/*
 * Builds a card text block whose root holds ten entries: fixed spacing values, a value chosen by
 * cm.a(subtitle()), and two text entries from createStyledText. The title entry comes first with
 * the flag false, and the subtitle entry second with the flag true. createStyledText is static and
 * receives only the text and the flag, so the two entries share every setting except the spacing
 * and color that the flag selects. Each read of u_3 comes after the same lazy guard, so the view
 * model is created on first use.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;
import com.google.android.apps.maps.R;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The lazy guards cast their created instance to the CardSectionViewModel type argument.
 */
public class CardTextLayout extends com.google.android.libraries.curvular.bs<CardSectionViewModel> {
  public CardTextLayout() {}

  // Dimensions below are packed dp values; the view model is created lazily from the type argument.
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] properties =
        new com.google.android.libraries.curvular.f.m[10];
    properties[0] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
    properties[1] = com.google.android.libraries.curvular.v.t(Integer.valueOf(16));
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (CardSectionViewModel)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // cm.a(subtitle()) picks between Dimensions.defaultRowHeight() and a 60-based packed value for
    // v.n. The packed value is 7680 << 8 | 0x11 = 1966097, or the fallback 15361 = 60 << 8 | 0x01.
    properties[2] =
        com.google.android.libraries.curvular.cm.a(
            com.google.android.libraries.curvular.cm.a(u_3.subtitle()),
            com.google.android.libraries.curvular.v.n(Dimensions.defaultRowHeight()),
            com.google.android.libraries.curvular.v.n(
                new com.google.android.libraries.curvular.j.a_2(
                    !com.google.common.o.a_2.a(60.0)
                        ? (com.google.common.o.a_2.a(7680.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 15361)));
    properties[3] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
    properties[4] = com.google.android.libraries.curvular.v.i(Dimensions.mediumSize());
    properties[5] = com.google.android.libraries.curvular.v.f(Dimensions.mediumSize());
    // A 12-based pair for v.u and v.p: 1536 << 8 | 0x11 = 393233, or the fallback 3073 = 12 << 8 |
    // 0x01.
    properties[6] =
        com.google.android.libraries.curvular.v.u(
            new com.google.android.libraries.curvular.j.a_2(
                !com.google.common.o.a_2.a(12.0)
                    ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 3073));
    properties[7] =
        com.google.android.libraries.curvular.v.p(
            new com.google.android.libraries.curvular.j.a_2(
                !com.google.common.o.a_2.a(12.0)
                    ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 3073));
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (CardSectionViewModel)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // The title is built with false and the subtitle below with true. The flag reaches only the
    // two cm.a choices inside createStyledText.
    properties[8] = createStyledText(u_3.title(), false);
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (CardSectionViewModel)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    properties[9] = createStyledText(u_3.subtitle(), true);
    return com.google.android.libraries.curvular.v.j(properties);
  }

  /**
   * Builds one eleven-slot text entry. The flag, boxed once, affects only slots 5 and 7, and the
   * text goes in last.
   */
  private static com.google.android.libraries.curvular.f.h_2 createStyledText(
      CharSequence text, boolean isBold) {
    com.google.android.libraries.curvular.f.m[] properties =
        new com.google.android.libraries.curvular.f.m[11];
    properties[0] = com.google.android.libraries.curvular.v.F(Integer.valueOf(2));
    // One boxed false is shared by slots 1, 4 and 8.
    Boolean falseValue = false;
    properties[1] = com.google.android.libraries.curvular.v.A(falseValue);
    properties[2] = com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END);
    properties[3] = com.google.android.libraries.curvular.v.X(5);
    properties[4] = com.google.android.libraries.curvular.v.A(falseValue);
    Boolean boxedIsBold = isBold;
    // true selects the 2-based value, 256 << 8 | 0x11 = 65553 or the fallback 513. false selects
    // the 0-based value, 17 or the fallback 1.
    properties[5] =
        com.google.android.libraries.curvular.cm.a(
            boxedIsBold,
            com.google.android.libraries.curvular.v.j(
                new com.google.android.libraries.curvular.j.a_2(
                    !com.google.common.o.a_2.a(2.0)
                        ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 513)),
            com.google.android.libraries.curvular.v.j(
                new com.google.android.libraries.curvular.j.a_2(
                    !com.google.common.o.a_2.a(0.0)
                        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 1)));
    properties[6] = Typography.body1Style();
    // true gives R.color.qu_black_alpha_40 wrapped by v.c. false gives Typography.black54Color().
    properties[7] =
        com.google.android.libraries.curvular.cm.a(
            boxedIsBold,
            com.google.android.libraries.curvular.v.c(
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_40)),
            Typography.black54Color());
    properties[8] = com.google.android.libraries.curvular.v.k(falseValue);
    // android.R.color.transparent is a platform resource, resolved through b_2.a.
    properties[9] =
        com.google.android.libraries.curvular.v.a(
            com.google.android.libraries.curvular.j.b_2.a(android.R.color.transparent));
    // The caller's text is passed through unchanged as the final slot.
    properties[10] = com.google.android.libraries.curvular.v.d(text);
    return com.google.android.libraries.curvular.v.z(properties);
  }
}
