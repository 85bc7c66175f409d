/*
 * Builds the detail view tree of a post from a PostModel. A container holds a nested group with an
 * offer tag, title and subtitle, followed by description text, footer text and a
 * PostDescriptionLayout child bound to the model's post description. Every model value is read
 * through viewModel(), which resolves the model from the bound type and caches it. Within the
 * nested group, titleKey and subtitleKey are each set on one node and referenced from its
 * siblings, tying the three nodes to each other.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.layout;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;

import com.google.android.apps.gmm.gsashared.common.helpers.ShapeDimensions;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.f_2;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class LocalPostDetailsLayout extends bs<PostModel> {

  /**
   * Both keys are static, so every instance of this layout shares them. titleKey is set on the
   * title node and referenced by the offer tag and the subtitle. subtitleKey is set on the offer
   * tag and referenced by the title.
   */
  private static final ck titleKey = new ck();
  private static final ck subtitleKey = new ck();

  /**
   * All model getters go through viewModel(), so each build reads from the single model instance
   * cached on first use.
   */
  @Override
  protected final h_2 a() {
    // Each size argument is a ternary over a packed int. When the check on 14.0 holds, the
    // constant 3586 equals (14 << 8) | 0x02. Otherwise 1792, which is 14 × 128, is masked to 24
    // bits, shifted left by 8 and ORed with 0x12, giving 458770. The same pattern gives 514 for
    // 2.0 with 256, and 3330 for 13.0 with 1664.
    return v.j(
        v.B(-1),
        v.r(-1),
        v.J(1),
        v.t(ShapeDimensions.mediumCornerRadius()),
        v.q(ShapeDimensions.mediumCornerRadius()),
        v.u(ShapeDimensions.mediumCornerRadius()),
        v.p(ShapeDimensions.mediumCornerRadius()),
        v.p(
            v.B(-2),
            v.r(-2),
            v.e(
                v.d(subtitleKey),
                v.r(viewModel().getOfferTagHeight()),
                v.B(-2),
                v.r(-2),
                v.a(
                    new as(f_2.a(21), null),
                    new as(f_2.a(6), titleKey)),
                v.b(new OfferTagLayout(), viewModel().getOfferTag())),
            v.z(
                v.d(titleKey),
                v.r(cm.a(viewModel().getTitle())),
                // Packed dimension value: (amount << 8) | unit flags.
                v.A(new a_2(!com.google.common.o.a_2.a(14.0)
                    ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
                    : 3586)),
                v.c(b_2.a(R.color.quantum_grey800)),
                v.Z(1),
                v.X(5),
                v.a(new a_2(!com.google.common.o.a_2.a(2.0)
                    ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
                    : 514), true),
                v.F(1),
                v.a(TextUtils.TruncateAt.END),
                v.a(
                    new as(f_2.a(16), subtitleKey),
                    new as(f_2.a(20), null)),
                v.d(viewModel().getTitle())),
            v.z(
                v.r(cm.a(viewModel().getSubtitle())),
                v.a(new as(f_2.a(3), titleKey)),
                v.A(new a_2(!com.google.common.o.a_2.a(14.0)
                    ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
                    : 3586)),
                v.c(b_2.a(R.color.quantum_grey800)),
                v.X(5),
                v.a(new a_2(!com.google.common.o.a_2.a(2.0)
                    ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
                    : 514), true),
                v.F(1),
                v.a(TextUtils.TruncateAt.END),
                v.d(viewModel().getSubtitle()))),
        v.z(
            v.s(viewModel().getDescriptionTextOption()),
            v.A(new a_2(!com.google.common.o.a_2.a(14.0)
                ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
                : 3586)),
            v.c(b_2.a(R.color.quantum_grey800)),
            v.X(5),
            v.a(new a_2(!com.google.common.o.a_2.a(2.0)
                ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
                : 514), true),
            v.F(viewModel().getDescriptionMaxLines()),
            v.a(LinkMovementMethod.getInstance()),
            v.a(TextUtils.TruncateAt.END),
            v.d(viewModel().getDescription())),
        v.z(
            v.r(cm.a(viewModel().getFooterText())),
            v.A(new a_2(!com.google.common.o.a_2.a(13.0)
                ? (com.google.common.o.a_2.a(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
                : 3330)),
            v.c(b_2.a(R.color.quantum_grey600)),
            v.X(5),
            v.a(new a_2(!com.google.common.o.a_2.a(2.0)
                ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
                : 514), true),
            v.d(viewModel().getFooterText())),
        v.b(new PostDescriptionLayout(), viewModel().getPostDescription()));
  }

  // Lazily resolves the view model instance for the bound type.
  private PostModel viewModel() {
    // u_3 stays null until the first call, so later calls skip resolution while it is non-null.
    if (u_3 == null) {
      Type type = b();
      // For a parameterized type only its raw class is passed to e_2.a. The result is cast to
      // PostModel, so any other type throws ClassCastException.
      u_3 = (PostModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }
}
