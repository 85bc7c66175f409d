/*
 * Builds the declarative view tree for a share header bound to a ShareHeader view model. a() nests
 * two groups. The first is a white rounded card holding a title from getFooterText, a place-count
 * line from the R.plurals.HEADER_SUBTITLE_PLACE_COUNT resource, and a PhotoCardLayout bound to
 * getPlaceSelector. The second is a row with a WebImageView fed by getLayout beside two texts: the
 * SHARING_AS_EXPLANATION string and getSubtitle. Every getter read goes through getViewModel,
 * which resolves the model once and reuses it for the rest of the tree.
 */
package com.google.android.apps.gmm.sharing.layout;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.mod.curvular.ModLabelSpecs;
import com.google.android.apps.gmm.base.views.linear.RoundedFrameLayout;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.personalplaces.planning.layout.PhotoCardLayout;
import com.google.android.apps.gmm.sharing.model.ShareHeader;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ah;
import com.google.android.libraries.curvular.drawable.bw;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Header with a title, place count and photo, above a row showing the account used for sharing.
 */
public class SharingHeaderLayout extends bs<ShareHeader> {

  // Lazily resolves the bound view model from the layout's type argument.
  private ShareHeader getViewModel() {
    // When u_3 is null the model is resolved and stored there. Once it is set, each later call
    // returns that stored instance without resolving again, including the many calls made within
    // one a() build.
    if (u_3 == null) {
      // b() must return either a ParameterizedType or a Class. The next line casts any other Type,
      // such as a TypeVariable or WildcardType, to Class and throws ClassCastException.
      Type type = b();
      // For a ParameterizedType only the raw type is kept, so its generic arguments are dropped
      // before the Class goes to g.e_2.a. The result is then cast to ShareHeader, which throws
      // ClassCastException if it is any other type.
      u_3 = (ShareHeader) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // If g.e_2.a returned null, u_3 stays null, so null is returned here and the next call repeats
    // the lookup.
    return u_3;
  }

  /**
   * Builds the whole tree in one expression. Each model getter is called while a() runs and its
   * return value is passed into the tree, and getMaxPlaces and getHeaderText are each called
   * twice.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Each a_2 size argument has the form !isMathematicalInteger(x) ? (roundToInt(y) & 0xffffff)
    // << 8 | 0x11 : constant. For 132.0, isMathematicalInteger returns true, so the ternary yields
    // 33793 and roundToInt is not called. The same holds for every literal here: 14.0 gives 3585,
    // 8.0 gives 2049, 16.0 gives 4097, 64.0 gives 16385, 34.0 gives 8705 and 32.0 gives 8193.
    // getMaxPlaces is passed to the plurals call both on its own and inside the Object[] of format
    // arguments, so one value goes in both places. getHeaderText feeds both the WebImageView and
    // the SHARING_AS_EXPLANATION format argument.
    return v.j(
        v.J(1),
        v.B(-1),
        v.r(-2),
        v.e(
            v.B(-1),
            v.a((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(132.0)
                ? (DoubleMath.roundToInt(16896.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 33793)),
            v.c(Float.valueOf(1.0f)),
            v.i(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(14.0)
                ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585)),
            v.f(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(14.0)
                ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585)),
            RoundedFrameLayout.roundedFrameLayout(
                v.B(-1),
                v.r(-1),
                v.t(80),
                RoundedFrameLayout.cornerRadius(new com.google.android.libraries.curvular.j.a_2(
                    !DoubleMath.isMathematicalInteger(8.0)
                        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.google_white)),
                v.j(
                    v.J(0),
                    v.B(-1),
                    v.r(-2),
                    v.a((Object) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
                        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                    v.j(
                        v.B(-2),
                        v.r(-1),
                        v.J(1),
                        v.c(Float.valueOf(1.0f)),
                        v.k(Integer.valueOf(16)),
                        v.z(
                            v.B(-2),
                            v.r(-2),
                            v.a(com.google.android.libraries.curvular.j.b_2.e(
                                R.style.TextAppearance_GoogleMaterial_Headline6)),
                            v.F(Integer.valueOf(3)),
                            v.a(TextUtils.TruncateAt.END),
                            v.d(getViewModel().getFooterText())),
                        v.z(
                            v.B(-2),
                            v.r(-2),
                            v.a(com.google.android.libraries.curvular.j.b_2.e(
                                R.style.TextAppearance_GoogleMaterial_Body2)),
                            v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey600)),
                            v.a(
                                Integer.valueOf(R.plurals.HEADER_SUBTITLE_PLACE_COUNT),
                                getViewModel().getMaxPlaces(),
                                new Object[] {getViewModel().getMaxPlaces()}))),
                    v.r(v.b((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
                        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097))),
                    RoundedFrameLayout.roundedFrameLayout(
                        v.B(-2),
                        v.r(-2),
                        RoundedFrameLayout.cornerRadius(new com.google.android.libraries.curvular.j.a_2(
                            !DoubleMath.isMathematicalInteger(8.0)
                                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                : 2049)),
                        v.t(8388613),
                        v.k(8388613),
                        v.a(
                            new PhotoCardLayout(100), getViewModel().getPlaceSelector(),
                            new m[] {v.B(-2), v.r(-2)}))))),
        v.e(
            v.B(-1),
            v.a((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(64.0)
                ? (DoubleMath.roundToInt(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385)),
            v.j(
                v.J(0),
                v.B(-1),
                v.r(-2),
                v.t(80),
                v.i(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(14.0)
                    ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585)),
                v.e(
                    v.c((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(34.0)
                        ? (DoubleMath.roundToInt(4352.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8705)),
                    v.t(17),
                    v.a(
                        ah.a(
                            new bw(new Object[0]),
                            com.google.android.libraries.curvular.j.b_2.a(R.color.google_white),
                            Paint.Style.FILL,
                            null)),
                    WebImageView.webImageView(
                        v.t(17),
                        v.c((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(32.0)
                            ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193)),
                        v.a(ImageView.ScaleType.CENTER_INSIDE),
                        WebImageView.image(getViewModel().getLayout()),
                        v.a((CharSequence) getViewModel().getHeaderText()))),
                v.j(
                    v.J(1),
                    v.t(17),
                    v.i(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
                        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                    v.f(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
                        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                    v.z(
                        v.a(com.google.android.libraries.curvular.j.b_2.e(
                            R.style.TextAppearance_GoogleMaterial_Subtitle2)),
                        ModLabelSpecs.createLabelStyle(),
                        v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_white)),
                        v.b(
                            Integer.valueOf(R.string.SHARING_AS_EXPLANATION),
                            new Object[] {getViewModel().getHeaderText()})),
                    v.z(
                        v.a(com.google.android.libraries.curvular.j.b_2.e(
                            R.style.TextAppearance_GoogleMaterial_Body2)),
                        ModLabelSpecs.createLabelStyle(),
                        v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey500)),
                        v.d(getViewModel().getSubtitle()))))));
  }

}
