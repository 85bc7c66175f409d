/*
 * Builds the header row shown above each label group, made of three text nodes under a
 * LinearLayout.VERTICAL node: title, subtitle and description, read from a PassHeaderModel in that
 * order. All three share the medium dimensions and the qu_grey_300 resource, which is also passed
 * to the outer node. They differ in typography and truncation. Model values come from a proxy
 * created on first use, the same pattern LabelLayout uses.
 */
package com.google.android.apps.gmm.map.debug.labeler.data.layout;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.text.TextUtils;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.map.debug.labeler.data.viewmodels.PassHeaderModel;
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

public class PassHeaderLayout extends bs<PassHeaderModel> {
  @Override
  protected final h_2 a() {
    // The title uses titleMediumStyle, while the subtitle and description use richSnippetStyle.
    // Only the subtitle is given TruncateAt.END along with the extra 3 argument, so the
    // description is never given an end truncation setting.
    return v.j(
        v.B(MATCH_PARENT),
        v.r(WRAP_CONTENT),
        v.J(LinearLayout.VERTICAL),
        v.a(b_2.a(R.color.qu_grey_300)),

        v.z(
            v.i(Dimensions.mediumSize()),
            v.f(Dimensions.mediumSize()),
            v.B(MATCH_PARENT),
            v.r(WRAP_CONTENT),
            v.a((Object) new a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
            Typography.titleMediumStyle(),
            v.X(5),
            v.a(b_2.a(R.color.qu_grey_300)),
            v.d(viewModel().getTitle())
        ),

        v.z(
            v.i(Dimensions.mediumSize()),
            v.f(Dimensions.mediumSize()),
            v.B(MATCH_PARENT),
            v.r(WRAP_CONTENT),
            v.a((Object) new a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
            Typography.richSnippetStyle(),
            v.X(5),
            v.a(TextUtils.TruncateAt.END),
            v.F(3),
            v.a(b_2.a(R.color.qu_grey_300)),
            v.d(viewModel().getSubtitle())
        ),

        v.z(
            v.i(Dimensions.mediumSize()),
            v.f(Dimensions.mediumSize()),
            v.B(MATCH_PARENT),
            v.r(WRAP_CONTENT),
            v.a((Object) new a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
            Typography.richSnippetStyle(),
            v.X(5),
            v.a(b_2.a(R.color.qu_grey_300)),
            v.d(viewModel().getDescription())
        )
    );
  }

  // Lazily creates the view model proxy that the bound properties are read from.
  private PassHeaderModel viewModel() {
    // On the first call, the raw class is taken from the Type returned by b(), unwrapping it if it
    // is parameterized, and the e_2.a result is cached in u_3. Every later call returns that
    // cached object, so all three getters read from the same proxy.
    if (u_3 == null) {
      Type type = b();
      u_3 = (PassHeaderModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    return u_3;
  }
}
