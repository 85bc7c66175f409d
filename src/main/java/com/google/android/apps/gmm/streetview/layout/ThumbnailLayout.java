/*
 * Declares a view layout bound to a thumbnail view model and built as one nested tree whose values
 * are read from that model: a visibility binding, alpha, an image node carrying the action, image
 * spec and logging params, and a text node. The model is fetched through a lazy getter that
 * resolves it once and caches it. Two helpers pack the sizes into integer dimension codes that
 * differ only in their unit bits.
 */
package com.google.android.apps.gmm.streetview.layout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.streetview.styles.StreetViewStyles;
import com.google.android.apps.gmm.streetview.viewmodel.ThumbnailLayoutViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.ag;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.ac;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * A layout for showing a Street View thumbnail preview
 */
public class ThumbnailLayout extends bs<ThumbnailLayoutViewModel> {
  /**
   * Created once and shared by every layout instance, rather than rebuilt each time the tree is
   * built.
   */
  private static final com.google.android.libraries.curvular.j.v scrimColor = new ac(-5632);

  @Override
  protected final h_2 a() {
    // Every getViewModel() call here returns the same cached model, so all bound values come from
    // one instance. The fixed 40, 160 and 80 dp sizes and the 20 sp text size go through the
    // helpers below.
    return v.e(
        new ag(cm.a(getViewModel().isVisible()), true, new m[0]),
        v.a((Number) getViewModel().getAlpha()),
        v.a((com.google.android.libraries.curvular.j.ag) b_2.a(R.color.qu_black_alpha_26)),
        v.B(Integer.valueOf(-1)),
        v.r(Integer.valueOf(-1)),
        v.s(Integer.valueOf(0)),
        v.i(
            v.l(StreetViewStyles.THUMBNAIL_IMAGE),
            v.g(scrimColor),
            v.f(getViewModel().getAction()),
            v.a((Number) getViewModel().getImageAlpha()),
            v.v(dp(40.0)),
            v.w(dp(40.0)),
            v.x(getViewModel().getImageSpec()),
            v.A(getViewModel().getUe3Params()),
            v.b((af) dp(160.0)),
            v.a((af) dp(80.0))
        ),
        v.j(
            v.B(Integer.valueOf(-1)),
            v.r(Integer.valueOf(-1)),
            v.J(Integer.valueOf(1)),
            v.z(
                v.c(dp(2.0)),
                v.k(Integer.valueOf(17)),
                v.t(Integer.valueOf(17)),
                v.r(Integer.valueOf(-2)),
                v.B(Integer.valueOf(-2)),
                v.c(Float.valueOf(2.0F)),
                v.s(Integer.valueOf(3)),
                v.a((Object) dp(16.0)),
                Typography.grey1000Color(),
                v.d(getViewModel().getText()),
                v.A(sp(20.0)),
                v.a(Typography.mediumTypeface),
                v.X(4)
            ),
            v.e(v.B(Integer.valueOf(-2)),
                v.r(Integer.valueOf(-2)),
                v.c(Float.valueOf(1.0F)))
        )
    );
  }

  /** Returns the bound view model, creating it on first use. */
  private ThumbnailLayoutViewModel getViewModel() {
    // u_3 is filled only once. The class passed on is the raw type of b()'s result when that
    // result is parameterized, because a ParameterizedType cannot be cast to Class.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ThumbnailLayoutViewModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }

  /** Encodes a value in density-independent pixels as a complex dimension. */
  private static a_2 dp(double value) {
    // The integer branch shifts the truncated value left 8 bits and sets unit 0x01, so dp(40.0) on
    // that branch gives 40 << 8 | 0x01 = 10241. The other branch stores the value times 128,
    // rounded half-even and masked to 24 bits, with 0x11, so 2.5 gives 320 << 8 | 0x11 = 81937. sp
    // differs only in using 0x02 and 0x12.
    return new a_2(!com.google.common.o.a_2.a(value)
        ? (com.google.common.o.a_2.a(value * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : (int) value << 8 | 0x01);
  }

  /** Encodes a value in scaled pixels as a complex dimension. */
  private static a_2 sp(double value) {
    return new a_2(!com.google.common.o.a_2.a(value)
        ? (com.google.common.o.a_2.a(value * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
        : (int) value << 8 | 0x02);
  }
}
