/*
 * Lays out one titled group of thanks items. First comes a header row that places the header text
 * between two title-bar nodes, then a container that carries new bx(this, 0). The four-argument
 * a() fills the bindings it is given with one ThanksItemLayout per ThanksItemModel in the group,
 * in getItems() order. The header string is read once and feeds both the header row's first
 * property and its text.
 */
package com.google.android.apps.gmm.ugc.thanks.layouts;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksGroupModel;
import com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksItemModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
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

/**
 * Extends raw bs, so viewModel() goes through di casts instead of the typed cast the sibling
 * layouts use.
 */
public class ThanksListLayout extends bs {
  @Override
  protected final h_2 a()
  {
    // A single read keeps the header row's input and its displayed text in step.
    String header = viewModel().getHeader();
    // Packed values, traced: a(0.0) false gives (0 & 0xFFFFFF) << 8 | 0x11 = 17, else 1. a(5.0)
    // false gives 640 << 8 | 0x11 = 163857, else 1281. The header text's two values at 20.0 give
    // 2560 << 8 | 0x11 = 655377, else 5121. The text also uses the qu_grey_600 color and a float
    // of 0.2.
    return v.j(new m[]{v.B(Integer.valueOf(-1)),
                v.r(Integer.valueOf(-2)),
                v.J(Integer.valueOf(1)),
                cm.a(bs.q_3,
                        v.p(new a_2(!com.google.common.o.a_2.a(0.0)
                                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
                                : 1)),
                        v.p(new a_2(!com.google.common.o.a_2.a(5.0)
                                ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
                                : 1281))), v
            .j(new m[]{v.r(cm
                    .a(header)), v.B(Integer.valueOf(-2)),
                v.r(Integer.valueOf(-2)), v.k(Integer.valueOf(16)),
                v.p(new a_2(!com.google.common.o.a_2.a(20.0)
                        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
                        : 5121)), buildTitleBar(new m[]{v
            .c(Float.valueOf(1.0F))}), v
            .z(new m[]{v.B(Integer.valueOf(-2)), v
                .r(Integer.valueOf(-2)),
                v.c(Float.valueOf(0.0F)), v.t(new a_2(
                    !com.google.common.o.a_2.a(20.0) ? (com.google.common.o.a_2
                            .a(
                                    2560.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 5121)),
                v.q(
                    new a_2(!com.google.common.o.a_2.a(20.0) ? (com.google.common.o.a_2
                            .a(2560.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 5121)), Typography
                    .subheadStyle(),
                v.d(Float.valueOf(0.2F)), v.Z(Integer.valueOf(1)), v
                    .c(b_2.a(R.color.qu_grey_600)), v
                    .d(header)}), buildTitleBar(new m[]{v
            .c(Float.valueOf(1.0F))})}), v
        .j(new m[]{v.J(Integer.valueOf(1)), v.B(Integer.valueOf(-1)),
                v.r(Integer.valueOf(-2)),
                v.l(new bx(this, 0))})});
  }
  
  /**
   * Builds one title-bar node from a packed value for 1.0 (128 << 8 | 0x11 = 32785, else 257) and
   * the stats_page_title_text color, then appends the caller's properties. Both calls in a() pass
   * only a float of 1.0.
   */
  private static h_2 buildTitleBar(m... properties)
  {
    return v.B(new m[]{v.B(Integer.valueOf(-1)),
                v.a((af) new a_2(!com.google.common.o.a_2.a(1.0)
                        ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
                        : 257)),
                v.a(b_2.a(R.color.stats_page_title_text))}).a(properties);
  }
  
  /**
   * The model is cast to ThanksGroupModel, so a di of another type fails with ClassCastException
   * before any row is added.
   */
  @Override
  protected final void a(int index, di model, Context context, by bindings)
  {
    for (ThanksItemModel item : ((ThanksGroupModel) model).getItems()) {
      // A new layout per item, so no two rows share a layout instance.
      ThanksItemLayout itemLayout = new ThanksItemLayout();
      // A null item stops the loop with a NullPointerException, and rows added to bindings.b
      // before it stay in the list.
      if (item == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      // Rows are appended in the iteration order of getItems(); an empty group adds nothing.
      bindings.b.add(v.a(itemLayout, item));
    }
  }

  /** Lazily creates the bound view model from the type argument of this layout. */
  private ThanksGroupModel viewModel()
  {
    // Filled only while null, so every viewModel() call in a() reuses the same group model.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The cached value is cast to ThanksGroupModel on every call, since the field is read through
    // the raw bs.
    return (ThanksGroupModel) u_3;
  }
}
