/*
 * Builds one row of the followed-places list from an ImageTextModel. The model's row action is
 * attached to the outer node. A CircularMaskedLinearLayout wraps a 40 dp WebImageView that shows
 * getImage() with getImageBackground(). A second node holds the title and subtitle texts, each in
 * single-line ellipsis style, with Body1 on google_grey900 for the title and Body2 on mod_grey650
 * for the subtitle.
 */
package com.google.android.apps.gmm.localstream.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.linear.CircularMaskedLinearLayout;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.localstream.model.ImageTextModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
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

public class FollowedPlaceItemLayout extends bs<ImageTextModel> {
  public FollowedPlaceItemLayout() {
    super();
  }

  /** Returns the view model proxy, creating it on first use. */
  private ImageTextModel viewModelProxy() {
    // Created once and kept in u_3. A parameterized type from b() is reduced to its raw class
    // before it reaches e_2.a, because the argument is cast to Class.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ImageTextModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }

  // Dimensions are packed like TypedValue complex values (unit 1 = dp, 2 = sp).
  @Override
  protected final h_2 a() {
    // The image's two values are 40 dp: they fall back to 40 << 8 | 1 = 10241, or else store 40 ×
    // 128 = 5120 with 0x11. The 16 dp values fall back to 4097 and the 0 dp value to 1. The
    // subtitle's 4 is the only value here with unit 2, sp: its low byte is 0x12 and its fallback
    // is 4 << 8 | 2 = 1026, so it follows the user's font scale while the rest stay in dp. All
    // five model values are read through viewModelProxy() while the tree is built.
    return v.j(
        v.B(-1),
        v.r(-2),
        v.J(0),
        v.k(16),
        v.p(ModSpacing.standardPadding()),
        v.u(ModSpacing.standardPadding()),
        v.b(viewModelProxy().getRowAction()),
        v.e(
            v.r(-2),
            v.B(-2),
            CircularMaskedLinearLayout.newFactory(
                WebImageView.create(viewModelProxy().getImage(),
                    v.a((af) new a_2(!com.google.common.o.a_2.a(40.0)
                        ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241)),
                    v.b((af) new a_2(!com.google.common.o.a_2.a(40.0)
                        ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241)),
                    v.a(ImageView.ScaleType.CENTER_INSIDE),
                    v.a(viewModelProxy().getImageBackground())))),
        v.j(
          v.b((af) new a_2(!com.google.common.o.a_2.a(0.0)
              ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
          v.c(Float.valueOf(1.0F)),
          v.r(-2),
          v.J(1),
          v.i(new a_2(!com.google.common.o.a_2.a(16.0)
              ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
          v.f(new a_2(!com.google.common.o.a_2.a(16.0)
              ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
          v.z(
              v.A(Boolean.valueOf(false)),
              v.r(-2),
              v.B(-2),
              Typography.singleLineEllipsisStyle(),
              v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Body1)),
              v.c(b_2.a(R.color.google_grey900)),
              v.d(viewModelProxy().getTitle())),
          v.z(
              v.A(Boolean.valueOf(false)),
              v.r(-2),
              v.B(-2),
              v.j(new a_2(!com.google.common.o.a_2.a(4.0)
                  ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1026)),
              Typography.singleLineEllipsisStyle(),
              v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Body2)),
              v.c(b_2.a(R.color.mod_grey650)),
              v.d(viewModelProxy().getSubtitle()))),
        m.e);
  }
}
