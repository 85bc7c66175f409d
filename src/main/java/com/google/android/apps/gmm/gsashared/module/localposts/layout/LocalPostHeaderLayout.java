/*
 * Builds the header of a post card from a PostCardModel: a row holding an image from getImage, a
 * verified-user icon, the title, the subtitle, and an OverflowMenu built from the model's overflow
 * menu. The image and the icon each take an ag made from the same isImageVisible value, so both
 * follow one flag, while the subtitle takes an ag made from its own text. Every model value comes
 * through viewModel(), which resolves the model from the bound type and caches it.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.layout;

import com.google.android.apps.gmm.base.views.overflowmenu.OverflowMenu;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.gsashared.common.helpers.ShapeDimensions;
import com.google.android.apps.gmm.gsashared.common.text2.TextStyles;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostCardModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.ag;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.f_2;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class LocalPostHeaderLayout extends bs<PostCardModel> {

  /**
   * linkKey is set on the image and referenced by the icon, title and subtitle. iconKey is set on
   * the title node and referenced only by the subtitle. Both are static and shared by every
   * instance of this layout.
   */
  private static final ck linkKey = new ck();
  private static final ck iconKey = new ck();

  @Override
  protected final h_2 a() {
    // Packed sizes follow one pattern. For 18.0 the constant 4609 is (18 << 8) | 0x01; otherwise
    // 2304 (18 × 128) is masked, shifted and ORed with 0x11. For 0.0 the two results are 1 and 17.
    // For -9.0, -2303 is (-9 << 8) | 0x01; in the other branch -1152 is masked to 0xFFFB80, so
    // after the shift the result 0xFFFB8011 is negative again.
    return v.j(
        v.B(-1),
        v.r(-2),
        v.J(0),
        v.p(
            v.r(-2),
            // Packed dimension value: (amount << 8) | unit flags.
            v.b((af) new a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 1)),
            v.c(1.0f),
            v.t(16),
            WebImageView.b(viewModel().getImage(),
                v.a(new as(f_2.a(20), null)),
                v.d(linkKey),
                new ag(cm.a(viewModel().isImageVisible()), true,
                    new com.google.android.libraries.curvular.f.m[0])),
            v.i(
                new ag(cm.a(viewModel().isImageVisible()), true,
                    new com.google.android.libraries.curvular.f.m[0]),
                v.a((af) new a_2(!com.google.common.o.a_2.a(18.0)
                    ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 4609)),
                v.b((af) new a_2(!com.google.common.o.a_2.a(18.0)
                    ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 4609)),
                v.f(new a_2(!com.google.common.o.a_2.a(-9.0)
                    ? (com.google.common.o.a_2.a(-1152.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : -2303)),
                v.a(
                    new as(f_2.a(8), linkKey),
                    new as(f_2.a(19), linkKey)),
                v.l(b_2.c(R.drawable.quantum_ic_verified_user_googblue_18))),
            v.z(
                v.B(-2),
                v.r(-2),
                v.a(
                    new as(f_2.a(17), linkKey),
                    new as(f_2.a(10), null)),
                v.d(iconKey),
                v.t(ShapeDimensions.mediumCornerRadius()),
                v.d(viewModel().getTitle()),
                v.X(5),
                TextStyles.truncatedTextStyle(),
                v.c(b_2.a(R.color.quantum_black_text))),
            v.z(
                new ag(cm.a(viewModel().getSubtitle()), true,
                    new com.google.android.libraries.curvular.f.m[0]),
                v.B(-2),
                v.r(-2),
                v.a(
                    new as(f_2.a(17), linkKey),
                    new as(f_2.a(3), iconKey)),
                v.t(ShapeDimensions.mediumCornerRadius()),
                v.d(viewModel().getSubtitle()),
                new com.google.android.libraries.curvular.f.l(
                    v.c(b_2.a(R.color.quantum_grey600)),
                    v.A(new a_2(!com.google.common.o.a_2.a(14.0)
                        ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
                        : 3586)),
                    v.X(5)))),
        OverflowMenu.a(viewModel().getOverflowMenu(),
            new com.google.android.libraries.curvular.f.m[0]));
  }

  // Lazily resolves the view model instance for the bound type.
  private PostCardModel viewModel() {
    // u_3 stays null until the first call; later calls return it without consulting b() while it
    // is non-null.
    if (u_3 == null) {
      Type type = b();
      // A parameterized type contributes only its raw class to e_2.a. The result is cast to
      // PostCardModel, throwing ClassCastException for any other type.
      u_3 = (PostCardModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }
}
