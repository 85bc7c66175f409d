/*
 * Binds one HelperItem as a text entry from the color given at construction, fixed sizes, end
 * truncation and the item's getHelperText(). CardDetailsBinder creates it only after replacing a
 * null icon color with a resource color.
 */
package com.google.android.apps.gmm.majorevents.cards.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.cardmodel.HelperItem;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Binder for HelperItems. */
class HelperTextBinder extends bs<HelperItem> {
  /**
   * Fixed for the binder's lifetime, so every item bound by this instance uses the same color.
   */
  private final com.google.android.libraries.curvular.j.v textColor;

  HelperTextBinder(com.google.android.libraries.curvular.j.v textColor) {
    super(textColor);
    this.textColor = textColor;
  }

  @Override
  protected final h_2 a() {
    // Two sizes use 3.0 (with 384.0 and 770) and one uses 14.0 (with 1792.0 and 3586). In each,
    // the second literal is 128 times the first.
    return v.z(
        new m[] {
          v.c(textColor),
          v.A(
              new a_2(
                  !com.google.common.o.a_2.a(14.0)
                      ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
                      : 3586)),
          v.u(
              new a_2(
                  !com.google.common.o.a_2.a(3.0)
                      ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
                      : 770)),
          v.a(
              new a_2(
                  !com.google.common.o.a_2.a(3.0)
                      ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
                      : 770),
              false),
          v.F(Integer.valueOf(2)),
          v.a(TextUtils.TruncateAt.END),
          v.X(5),
          v.d(viewModel().getHelperText())
        });
  }

  /** Returns the view model proxy used for the bindings, creating it on first use. */
  private HelperItem viewModel() {
    // Cached in the inherited u_3 field after the first call.
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (HelperItem)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    return u_3;
  }
}
