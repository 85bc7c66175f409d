/*
 * Describes the view tree of a card section declaratively for a CardSectionViewModel. The method
 * a() returns a single nested expression whose leaves read values from the view model: y() and B()
 * near the root, z() for a center-cropped web image, d() and a() for the title, j() for the
 * caption, s() for spacing choices and t() for the trailing web image. Every one of those reads
 * goes through viewModel(). It resolves the view model once, from the type returned by b(), and
 * then caches it in u_3, so a() can call it dozens of times at the cost of one lookup.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Card section with a background image, a column holding a title and a caption, and a trailing
 * image.
 */
public class CardContentLayout5 extends bs<CardSectionViewModel> {

  /**
   * The tree is built as a fresh expression on each call, and only the view model is cached
   * between calls. Both text children truncate at the end. Both web images use CENTER_CROP, which
   * scales an image to fill its bounds while keeping the aspect ratio and cropping any overflow.
   */
  @Override
  protected final h_2 a() {
    // Each numeric argument to a_2 is chosen by a ternary that tests whether a double constant is
    // a mathematical integer. For example, 140.0 is whole, so the negated test is false and the
    // literal 35841 is passed. Every constant tested in this method (140, 90, 0, 25, 27, 15, -5,
    // 4, 75, 14, 2) is whole, so each ternary yields its literal. To change a size, change the
    // literal or the tested constant, not only the roundToInt argument.
    return v.e(
        v.B(-1),
        v.r(-2),
        cm.a(viewModel().y(),
            v.n(new a_2(!DoubleMath.isMathematicalInteger(140.0)
                ? (DoubleMath.roundToInt(17920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 35841)),
            v.n(new a_2(!DoubleMath.isMathematicalInteger(90.0)
                ? (DoubleMath.roundToInt(11520.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 23041))),
        v.a(Typography.primaryTextProperty()),
        v.e(v.B(-1),
            v.r(-1),
            v.r(cm.a(viewModel().B())),
            v.a(viewModel().B())),
        WebImageView.webImageView(v.a(ImageView.ScaleType.CENTER_CROP),
            WebImageView.image(viewModel().z())),
        cm.a(ViewPropertyKey.UE3_PARAMS, viewModel().c(),
            com.google.android.libraries.curvular.a_2.e),
        v.b(viewModel().a(e_2.b())),
        v.k(viewModel().C()),
        v.j(v.B(-1),
            v.r(-2),
            v.J(0),
            v.t(16),
            v.j(v.c(1.0f),
                v.b((af) new a_2(!DoubleMath.isMathematicalInteger(0.0)
                    ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
                v.r(-2),
                v.J(1),
                v.t(16),
                v.u(new a_2(!DoubleMath.isMathematicalInteger(25.0)
                    ? (DoubleMath.roundToInt(3200.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6401)),
                v.p(new a_2(!DoubleMath.isMathematicalInteger(25.0)
                    ? (DoubleMath.roundToInt(3200.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6401)),
                v.t(new a_2(!DoubleMath.isMathematicalInteger(27.0)
                    ? (DoubleMath.roundToInt(3456.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6913)),
                cm.a(viewModel().s(),
                    v.q(new a_2(!DoubleMath.isMathematicalInteger(27.0)
                        ? (DoubleMath.roundToInt(3456.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6913)),
                    v.q(new a_2(!DoubleMath.isMathematicalInteger(15.0)
                        ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841))),
                v.z(v.B(-2),
                    v.r(-2),
                    v.u(new a_2(!DoubleMath.isMathematicalInteger(-5.0)
                        ? (DoubleMath.roundToInt(-640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -1279)),
                    v.X(5),
                    v.F(2),
                    v.a(TextUtils.TruncateAt.END),
                    Typography.titleMediumStyle(),
                    cm.a(cm.a(viewModel().w()),
                        v.c(b_2.a(R.color.qu_black_alpha_87)),
                        v.c(viewModel().w())),
                    v.d(viewModel().d()),
                    v.d(viewModel().a())),
                v.r(v.a((af) new a_2(!DoubleMath.isMathematicalInteger(4.0)
                        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
                    v.r(cm.b(cm.a(viewModel().a()),
                        cm.a(viewModel().j())))),
                v.z(v.B(-2),
                    v.r(-2),
                    v.X(5),
                    v.F(2),
                    v.a(TextUtils.TruncateAt.END),
                    v.r(cm.a(viewModel().j())),
                    Typography.captionStyle(),
                    v.A(new a_2(!DoubleMath.isMathematicalInteger(14.0)
                        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585)),
                    v.a(new a_2(!DoubleMath.isMathematicalInteger(2.0)
                        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513), false),
                    cm.a(cm.a(viewModel().x()),
                        v.c(b_2.a(R.color.qu_black_alpha_54)),
                        v.c(viewModel().x())),
                    v.d(viewModel().j()))),
            WebImageView.webImageView(
                v.r(viewModel().s()),
                v.c(0.0f),
                v.b((af) new a_2(!DoubleMath.isMathematicalInteger(75.0)
                    ? (DoubleMath.roundToInt(9600.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 19201)),
                v.a((af) new a_2(!DoubleMath.isMathematicalInteger(75.0)
                    ? (DoubleMath.roundToInt(9600.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 19201)),
                v.t(16),
                v.f(new a_2(!DoubleMath.isMathematicalInteger(15.0)
                    ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841)),
                v.a(ImageView.ScaleType.CENTER_CROP),
                WebImageView.image(viewModel().t()))));
  }

  // Resolves the bound view model lazily from the binder's type argument.
  private di viewModel() {
    // Only the first call resolves the view model. Later calls find u_3 set and return it
    // directly.
    if (u_3 == null) {
      // The Type comes from b() on each resolution. It may be a ParameterizedType or a plain
      // Class, which is why the next step branches.
      Type type = b();
      // A ParameterizedType is not a Class, so its raw type is taken first; for example, a type
      // Foo<Bar> yields Foo.class. A plain Class is cast as it is. Any other kind of Type, such as
      // a type variable, makes the cast throw ClassCastException.
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The same instance is returned on every call after the first, so all values read in a() come
    // from one view model object.
    return u_3;
  }
}
