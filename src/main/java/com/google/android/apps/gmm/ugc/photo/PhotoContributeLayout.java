/*
 * Builds the node tree for a panel on a qu_grey_200 background. The panel holds one inner
 * container with a placeholder image, three text resources and a contribute button. Runtime values
 * come from the PhotoViewModel returned by viewModel(): the outer container reads isFinished, and
 * the button reads getContributeAction and getUe3LoggingParams. a() only wires these getters into
 * properties, and every viewModel() call inside it returns the same cached proxy.
 */
package com.google.android.apps.gmm.ugc.photo;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.ButtonBuilder;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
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
 * Declares no fields of its own; its only state is the view model that viewModel() caches in u_3.
 */
public class PhotoContributeLayout extends bs<PhotoViewModel> {
  /**
   * Builds a new tree on every call; only the view model is reused, so two calls give two trees
   * bound to the same proxy.
   */
  @Override
  protected final h_2 a() {
    // Each a_2 argument is a ternary whose test is isMathematicalInteger on a whole number (27.0,
    // 20.0, 13.0, 40.0). That test returns true, so the literal after the colon is used: 27.0
    // selects 6913, 20.0 selects 5121, 13.0 selects 3330 and 40.0 selects 10241. The roundToInt
    // branch is not reached. The trailing .a call is made on the inner node, so v.B(0) and the
    // 0.7f value apply to that node rather than to the outer one.
    return v.j(
        v.s(viewModel().isFinished()),
        v.B(-1),
        v.r(-1),
        v.a(b_2.a(R.color.qu_grey_200)),
        v.J(0),
        v.l(Float.valueOf(1.0f)),
        v.k(17),
        (h_2) v.j(
                v.r(-2),
                v.J(1),
                v.i(
                    v.r(bs.q_3),
                    v.r(-2),
                    v.a(ImageView.ScaleType.FIT_CENTER),
                    v.V(Integer.valueOf(R.drawable.img_nophoto))),
                v.z(
                    v.j(
                        new a_2(
                            !DoubleMath.isMathematicalInteger(27.0)
                                ? ((DoubleMath.roundToInt(3456.0, RoundingMode.HALF_EVEN) & 0xffffff)
                                        << Byte.SIZE)
                                    | 17
                                : 6913)),
                    Typography.headlineStyle(),
                    v.X(4),
                    v.c(b_2.a(R.color.qu_grey_600)),
                    v.c(b_2.d(R.string.TODO_PHOTO_NO_MORE_PHOTOS))),
                v.z(
                    v.j(
                        new a_2(
                            !DoubleMath.isMathematicalInteger(20.0)
                                ? ((DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff)
                                        << Byte.SIZE)
                                    | 17
                                : 5121)),
                    Typography.body1Style(),
                    v.X(4),
                    v.c(b_2.a(R.color.qu_grey_600)),
                    v.a(
                        new a_2(
                            !DoubleMath.isMathematicalInteger(13.0)
                                ? ((DoubleMath.roundToInt(1664.0, RoundingMode.HALF_EVEN) & 0xffffff)
                                        << Byte.SIZE)
                                    | 18
                                : 3330),
                        false),
                    v.c(b_2.d(R.string.TODO_PHOTO_THANK_YOU_TEXT))),
                v.z(
                    v.j(
                        new a_2(
                            !DoubleMath.isMathematicalInteger(40.0)
                                ? ((DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff)
                                        << Byte.SIZE)
                                    | 17
                                : 10241)),
                    Typography.body1Style(),
                    v.c(b_2.a(R.color.qu_grey_600)),
                    v.X(4),
                    v.c(b_2.d(R.string.TODO_PHOTO_RATE_AND_REVIEW))),
                v.e(
                    v.j(
                        new a_2(
                            !DoubleMath.isMathematicalInteger(20.0)
                                ? ((DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff)
                                        << Byte.SIZE)
                                    | 17
                                : 5121)),
                    v.a((af) Dimensions.fabSize()),
                    v.B(-2),
                    v.t(1),
                    v.k(Boolean.valueOf(true)),
                    v.b(viewModel().getContributeAction()),
                    v.k(17),
                    ButtonBuilder.createButton(
                        cm.a(Integer.valueOf(R.string.TODO_PHOTO_CONTRIBUTE)),
                        null,
                        Boolean.TRUE,
                        v.a((af) Dimensions.buttonHeight()),
                        v.B(-2),
                        cm.a(
                            ViewPropertyKey.UE3_PARAMS,
                            viewModel().getUe3LoggingParams(),
                            com.google.android.libraries.curvular.a_2.e),
                        v.a(Typography.buttonTextAppearance()),
                        v.c(b_2.a(R.color.qu_grey_white_1000)))))
            .a(v.B(0), v.c(Float.valueOf(0.7f))));
  }

  /** Lazily creates the view model proxy that the layout properties are bound to. */
  private PhotoViewModel viewModel() {
    // The proxy is built only while u_3 is still null, so the several viewModel() calls in a() all
    // share one instance.
    if (u_3 == null) {
      // b() may yield either a plain Class or a ParameterizedType. For a ParameterizedType the raw
      // type is taken, which drops the type arguments, so e_2.a always receives a Class.
      Type type = b();
      u_3 =
          (PhotoViewModel)
              e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // Later calls skip creation and return the cached instance.
    return u_3;
  }
}
