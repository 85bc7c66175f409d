/*
 * Lays out one thanks row for a ThanksItemModel from three children in order: an icon, a label and
 * a value. The icon child reads getAction() twice, once through cm.a and once directly as its
 * image. The label child reads getLabel() with a float property of 1.0 and the value child reads
 * getValue() with 0.0. Both text children use subheadStyle() and the qu_black_alpha_87 color.
 * ThanksListLayout creates one of these layouts per item in a group.
 */
package com.google.android.apps.gmm.ugc.thanks.layouts;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksItemModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ThanksItemLayout extends bs<ThanksItemModel> {
  @Override
  protected final h_2 a() {
    // Packed values follow one rule, traced here: if a(10.0) is false the value is (1280 &
    // 0xFFFFFF) << 8 | 0x11 = 327697, else 2561. For 15.0 it is 1920 << 8 | 0x11 = 491537, else
    // 3841. For the icon's two equal values at 24.0 it is 3072 << 8 | 0x11 = 786449, else 6145.
    // The label and value texts each come from a single getter call when the tree is built.
    return v.j(new m[]{v.B(Integer.valueOf(-1)),
                v.r(Integer.valueOf(-2)),
                v.J(Integer.valueOf(0)),
                cm.a(bs.q_3,
                        v.p(new a_2(!com.google.common.o.a_2.a(10.0)
                                ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
                                : 2561)),
                        v.p(new a_2(!com.google.common.o.a_2.a(15.0)
                                ? (com.google.common.o.a_2.a(1920.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
                                : 3841))),
                v.k(Integer.valueOf(16)), v.i(new m[]{v
            .r(cm
                .a(viewModel().getAction())), v
            .b((af) new a_2(!com.google.common.o.a_2.a(24.0)
                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
                : 6145)), v
            .a((af) new a_2(!com.google.common.o.a_2.a(24.0)
                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
                : 6145)), v
            .c(Float.valueOf(0.0F)), v
            .a(ImageView.ScaleType.FIT_CENTER), v
            .l(viewModel().getAction())}), v
        .z(new m[]{v.B(Integer.valueOf(0)), v.c(Float.valueOf(1.0F)), Typography
            .subheadStyle(), v.X(5), v
            .i(new a_2(!com.google.common.o.a_2.a(15.0)
                ? (com.google.common.o.a_2.a(1920.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
                : 3841)),
            v.f(new a_2(!com.google.common.o.a_2.a(15.0)
                ? (com.google.common.o.a_2.a(1920.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
                : 3841)),
            v.c(b_2.a(R.color.qu_black_alpha_87)),
            v.d(viewModel()
                .getLabel())}), v
        .z(new m[]{v.B(Integer.valueOf(-2)), v
            .c(Float.valueOf(0.0F)), Typography.subheadStyle(),
            v.c(b_2.a(R.color.qu_black_alpha_87)), v
                .d(viewModel()
                    .getValue())})});
  }

  /** Lazily creates the bound view model from the type argument of this layout. */
  private ThanksItemModel viewModel() {
    // The model is created only on the first call and cached in u_3, so the repeated viewModel()
    // calls in a() all see the same item.
    if (u_3 == null) {
      Type type = b();
      // The raw class is taken from a parameterized type so that a Class reaches e_2.a.
      u_3 = (ThanksItemModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }
}
