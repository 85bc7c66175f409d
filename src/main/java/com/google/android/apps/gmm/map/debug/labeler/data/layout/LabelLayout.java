/*
 * Builds the on-screen row for one label as a tree of nodes whose text comes from a LabelModel.
 * The outer node wraps two groups. The first group, given LinearLayout.VERTICAL, holds name, rank
 * and zoom level. The second, given HORIZONTAL, holds category and notes. Every text node comes
 * from one shared helper, and model values are read through a proxy that is created on first use
 * and then cached.
 */
package com.google.android.apps.gmm.map.debug.labeler.data.layout;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.text.TextUtils;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.map.debug.labeler.data.viewmodels.LabelModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class LabelLayout extends bs<LabelModel> {
  @Override
  protected final h_2 a() {
    // getZoomLevel is read twice, once for the text and once for isEmpty, so it must not return
    // null. Category and notes receive identical 0.5f and 0 arguments, so those settings match
    // between the two. Only the name takes its color from the model; the other four use the fixed
    // qu_grey_black_1000 resource.
    return v.j(
      v.B(MATCH_PARENT),
      v.r(WRAP_CONTENT),
      v.J(LinearLayout.VERTICAL),
      v.j(
        v.B(MATCH_PARENT),
        v.r(WRAP_CONTENT),
        v.J(LinearLayout.VERTICAL),
        buildTextStyle(viewModel().getName(), viewModel().getColor()),
        buildTextStyle(viewModel().getRank(), b_2.a(R.color.qu_grey_black_1000)),
        buildTextStyle(viewModel().getZoomLevel(), b_2.a(R.color.qu_grey_black_1000)).a(
            v.r(viewModel().getZoomLevel().isEmpty())
        )
      ),
      v.j(
        v.B(MATCH_PARENT),
        v.r(WRAP_CONTENT),
        v.J(LinearLayout.HORIZONTAL),
        buildTextStyle(viewModel().getCategory(), b_2.a(R.color.qu_grey_black_1000)).a(
          v.c(0.5f), v.B(0)
        ),
        buildTextStyle(viewModel().getNotes(), b_2.a(R.color.qu_grey_black_1000)).a(
          v.c(0.5f), v.B(0)
        )
      )
    );
  }

  // Lazily creates the view model proxy that the bound properties are read from.
  private LabelModel viewModel() {
    // u_3 caches the result after the first call, so later getter reads reuse one object. A
    // parameterized Type from b() is reduced to its raw class before it is passed to e_2.a,
    // because the cast to Class would fail on a ParameterizedType.
    if (u_3 == null) {
      Type type = b();
      u_3 = (LabelModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    return u_3;
  }

  /**
   * Apart from text and color, every call builds the same node: medium dimensions on both sides,
   * MATCH_PARENT by WRAP_CONTENT, body2 typography and TruncateAt.END. Changing a setting here
   * therefore changes all five label fields at once.
   */
  private static h_2 buildTextStyle(String text, com.google.android.libraries.curvular.j.v color) {
    return v.z(
      v.c(color),
      v.i(Dimensions.mediumSize()),
      v.f(Dimensions.mediumSize()),
      v.B(MATCH_PARENT),
      v.r(WRAP_CONTENT),
      v.r(new a_2(!com.google.common.o.a_2.a(8.0)
          ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
      v.s(new a_2(!com.google.common.o.a_2.a(8.0)
          ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
      v.u(new a_2(!com.google.common.o.a_2.a(4.0)
          ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
      v.p(new a_2(!com.google.common.o.a_2.a(4.0)
          ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
      Typography.body2Style(),
      v.X(5),
      v.a(TextUtils.TruncateAt.END),
      v.d(text)
    );
  }
}
