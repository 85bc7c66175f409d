/*
 * Binds a CardDetails view model. a() combines the model's title and icon color with
 * Typography.body2Style() and TextUtils.TruncateAt.END, and ends with a bx created for this
 * binder. a(int, di, Context) resolves one text color per card, either the model's icon color or
 * the qu_black_alpha_54 resource, and pairs a HelperTextBinder for that color with getDetails().
 * viewModel() lazily supplies the proxy whose getters a() reads.
 */
package com.google.android.apps.gmm.majorevents.cards.layout;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.majorevents.cards.model.CardDetails;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.b_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class CardDetailsBinder extends bs {
  @Override
  protected final h_2 a() {
    // Each a_2 size in these binders follows one pattern: the second literal is 128 times the
    // first (2048.0 for 16.0). The constant, 4098 here, is taken only when the check on the first
    // literal returns true.
    return v.j(
        v.s(Integer.valueOf(3)),
        v.t(Integer.valueOf(48)),
        v.c(Float.valueOf(1.0f)),
        v.J(Integer.valueOf(1)),
        v.z(
            new m[] {
              Typography.body2Style(),
              v.A(
                  new a_2(
                      !com.google.common.o.a_2.a(16.0)
                          ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
                          : 4098)),
              cm.a(
                  cm.a(viewModel().getIconColorValue()),
                  Typography.black87Color(),
                  v.c(viewModel().getIconColorValue())),
              v.A(Boolean.valueOf(false)),
              v.F(Integer.valueOf(2)),
              v.a(TextUtils.TruncateAt.END),
              v.X(5),
              v.d(viewModel().getTitle())
            }),
        // One text line per detail item, created in a(int, di, Context).
        v.j(
            v.s(Integer.valueOf(3)),
            v.J(Integer.valueOf(1)),
            v.l(
                new bx(
                    this, 0))));
  }

  /**
   * bindingIndex is not read, so every index gets the same setup. The cast below throws
   * ClassCastException if the model is not a CardDetails.
   */
  @Override
  protected final by a(
      int bindingIndex, di viewModel, Context context) {
    CardDetails cardDetails = (CardDetails) viewModel;

    by bindingContext = new by();
    // A null icon color is replaced by the qu_black_alpha_54 resource color before
    // HelperTextBinder is constructed.
    com.google.android.libraries.curvular.j.v textColor = cardDetails.getIconColorValue();
    if (textColor == null) {
      textColor = b_2.a(R.color.qu_black_alpha_54);
    }

    // One HelperTextBinder is created per call and handed the whole getDetails() result, so all
    // detail lines of a card share one color.
    bindingContext.a(
        new HelperTextBinder(textColor), cardDetails.getDetails());
    return bindingContext;
  }

  /** Returns the view model proxy used for the bindings, creating it on first use. */
  private CardDetails viewModel() {
    // u_3 is an inherited field, so the proxy is built once per binder instance and reused by
    // every getter call in a().
    if (u_3 == null) {
      // A parameterized type is reduced to its raw class before it is passed to e_2.a. A plain
      // Type is cast to Class directly.
      Type type = b();
      u_3 =
          (di)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    return (CardDetails) u_3;
  }
}
