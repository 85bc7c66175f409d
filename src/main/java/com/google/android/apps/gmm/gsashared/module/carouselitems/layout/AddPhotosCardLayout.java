/*
 * Builds the node tree for the add-photos card, reading every dynamic value from a CarouselModel
 * that viewModel() resolves once and caches in u_3. The card's background is a
 * CardBackgroundDrawable that layers a dashed outline over a ripple. Its content is a text group
 * and an icon group that share one gravity value. CarouselLayout binds this layout with the same
 * CarouselModel it receives, so the add-photos flags, add click listener, add icon and logging
 * params here come from that shared model.
 */
package com.google.android.apps.gmm.gsashared.module.carouselitems.layout;

import com.google.android.apps.gmm.base.components.RippleFactory;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsKey;
import com.google.android.apps.gmm.gsashared.module.carouselitems.model.CarouselModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout of the card that invites the user to add photos. */
public class AddPhotosCardLayout extends bs<CarouselModel> {

  /**
   * Each size below is a ternary that uses the packed whole-number form when the value is integral
   * and the 1/128 form otherwise. For 160 the value is integral, so the result is 160 << 8 | 1 =
   * 40961, and the 160 × 128 = 20480 branch is not taken.
   */
  @Override
  protected final h_2 a() {
    // Sizes are packed ints: whole values as (value << 8) | unit, others in 1/128 steps with flag 0x10.
    m[] nodes = new m[10];
    Boolean showCard = viewModel().showAddPhotosCard();
    // The first node depends on two model flags, showAddPhotosCard and canAddPhotos, passed
    // together to cm.a.
    nodes[0] = v.s(cm.a(showCard, viewModel().canAddPhotos()));
    nodes[1] = v.J(Integer.valueOf(1));
    nodes[2] = v.b((af) new a_2(!DoubleMath.isMathematicalInteger(160.0)
        ? (DoubleMath.roundToInt(20480.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 40961));
    nodes[3] = v.a((af) new a_2(!DoubleMath.isMathematicalInteger(160.0)
        ? (DoubleMath.roundToInt(20480.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 40961));
    // 3 is integral and packs to 3 << 8 | 1 = 769.
    nodes[4] = v.f(new a_2(!DoubleMath.isMathematicalInteger(3.0)
        ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769));
    nodes[5] = v.a(viewModel().getAddClickListener());
    ag ripple = RippleFactory.createRipple();
    com.google.android.libraries.curvular.j.v strokeColor = b_2.a(R.color.quantum_googblue);
    // 2.5 is not integral, so the first branch runs: 2.5 × 128 = 320, and 320 << 8 | 0x11 = 81937.
    // The 513 fallback is never reached here.
    a_2 strokeWidth = new a_2(!DoubleMath.isMathematicalInteger(2.5)
        ? (DoubleMath.roundToInt(320.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
    // 0.0 is integral, so the packed value is 0 << 8 | 1 = 1.
    a_2 cornerRadius = new a_2(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
    e_2.b(ripple);
    e_2.b(strokeColor);
    e_2.b(strokeWidth);
    // The constructor takes the ripple as its inner drawable, so the ripple sits under the dashed
    // outline. The four values are also handed over as the data array.
    nodes[6] = v.a(new CardBackgroundDrawable(
        new Object[] {ripple, strokeColor, strokeWidth, cornerRadius},
        cornerRadius, strokeWidth, strokeColor, ripple));
    m[] textNodes = new m[7];
    // 48 is integral and packs to 48 << 8 | 1 = 12289.
    textNodes[0] = v.j(new a_2(!DoubleMath.isMathematicalInteger(48.0)
        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    // 17 is Android's Gravity.CENTER; the same boxed value is reused by the icon group.
    Integer gravityCenter = 17;
    textNodes[1] = v.k(gravityCenter);
    // This is the same blue color resource as the dashed outline's stroke.
    textNodes[2] = v.c(b_2.a(R.color.quantum_googblue));
    textNodes[3] = v.W(R.string.CAROUSEL_ADD_PHOTOS);
    textNodes[4] = v.t(new a_2(!DoubleMath.isMathematicalInteger(2.5)
        ? (DoubleMath.roundToInt(320.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
    textNodes[5] = v.q(new a_2(!DoubleMath.isMathematicalInteger(2.5)
        ? (DoubleMath.roundToInt(320.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
    textNodes[6] = v.F(Integer.valueOf(3));
    nodes[7] = v.z(textNodes);
    m[] iconNodes = new m[3];
    // 15 is integral and packs to 15 << 8 | 1 = 3841.
    iconNodes[0] = v.j(new a_2(!DoubleMath.isMathematicalInteger(15.0)
        ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841));
    iconNodes[1] = v.k(gravityCenter);
    iconNodes[2] = v.l(viewModel().getAddIcon());
    nodes[8] = v.i(iconNodes);
    // The model's add-photos logging params are attached under the shared
    // GSA_SHARED_LOGGING_PARAMS key.
    LoggingParams loggingParams = viewModel().getAddPhotosLoggingParams();
    nodes[9] = cm.a(LoggingParamsKey.GSA_SHARED_LOGGING_PARAMS, loggingParams,
        com.google.android.libraries.curvular.a_2.e);
    return v.j(nodes);
  }

  /** Returns the bound view model, creating it from the declared type on first use. */
  private CarouselModel viewModel() {
    if (u_3 == null) {
      Type type = b();
      // A parameterized type is reduced to its raw class, and a plain Class is cast directly. Any
      // other Type, or a result that is not a CarouselModel, ends in ClassCastException.
      u_3 = (CarouselModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return (CarouselModel) u_3;
  }
}
