/*
 * Builds the view tree for a dismissible promo card about saving places to lists: a close button,
 * an illustration, a title, and a block that holds a message and a learn-more button. The four
 * static keys let sibling views refer to each other in their placement rules. The title is placed
 * against the close button, the message block against the title and the illustration, and the
 * illustration against the message block. a() builds two UE3 logging param sets, one attached to
 * the card root and one to the learn-more button. The model that the buttons bind to is resolved
 * once and then reused.
 */
package com.google.android.apps.gmm.personalplaces.constellations.promo.layout;

import android.view.Gravity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.personalplaces.constellations.promo.a.DualActionModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.f_2;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The layout's type argument fixes the model type, which a() reads through b() when no model has
 * been set yet.
 */
public class SaveToPlaceListPromoLayout extends bs<DualActionModel> {

  /** Identifies the close button; the title is placed relative to it. */
  private static final ck closeButtonKey = new ck();

  /** Identifies the illustration; the message block is placed relative to it. */
  private static final ck illustrationKey = new ck();

  /** Identifies the title; the message block is placed relative to it. */
  private static final ck titleKey = new ck();

  /**
   * Identifies the block holding the message and the learn-more button; the illustration is
   * placed relative to it.
   */
  private static final ck buttonKey = new ck();

  /**
   * Each call builds fresh logging params, but the model is resolved only on a call where it is
   * still null. Later calls bind the buttons to the same instance.
   */
  @Override
  protected final h_2 a() {
    ParamsBuilder2 promoParamsBuilder = Ue3LoggingParams.builder();
    promoParamsBuilder.clientLeafVe = aq.Sa;
    Ue3LoggingParams promoParams = promoParamsBuilder.build();
    // The validity check only logs. When both server ids are empty and no client leaf VE is set,
    // the message is written, but the params are still attached below.
    if (bf.a(promoParams.serverEi) && bf.a(promoParams.serverVed) && promoParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }

    // Resolves the view model whose handlers the close and learn-more buttons are bound to.
    if (u_3 == null) {
      // b() supplies the declared model type. For a parameterized type only the raw class is
      // taken, because e_2.a is handed a Class in both branches.
      Type type = b();
      u_3 = (DualActionModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }

    // This is the second param set, for the learn-more button alone, so its events carry a
    // different leaf VE from the card's.
    ParamsBuilder2 learnMoreParamsBuilder = Ue3LoggingParams.builder();
    learnMoreParamsBuilder.clientLeafVe = aq.RZ;
    Ue3LoggingParams learnMoreParams = learnMoreParamsBuilder.build();
    if (bf.a(learnMoreParams.serverEi) && bf.a(learnMoreParams.serverVed)
        && learnMoreParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }

    // The root holds the card's params, and its four children are the close button, illustration,
    // title and message block. Each size expression below chooses between two values according to
    // com.google.common.o.a_2.a applied to the raw value. One value is a packed form of 128 times
    // that raw value; the other is a fixed constant. For example, 12.0 pairs with 1536.0 and 3073,
    // 20.0 with 2560.0 and 5121, and 140.0 with 17920.0 and 35841. The title and message use the
    // variant that sets the low bits to 0x12 instead of 0x11.
    return v.p(
        v.t(Dimensions.mediumSize()),
        v.l((Boolean) false),
        v.B(Integer.valueOf(-1)),
        v.r(Integer.valueOf(-2)),
        cm.a(ViewPropertyKey.UE3_PARAMS, promoParams, com.google.android.libraries.curvular.a_2.e),
        v.i(
            v.d(closeButtonKey),
            v.l(b_2.c(R.drawable.quantum_ic_close_grey600_24)),
            v.a(b_2.d(R.string.DISMISS)),
            v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
            v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
            v.g(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
            v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
            v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
            v.a(
                new as(f_2.a(10), null),
                new as(f_2.a(21), null)),
            v.k((Boolean) true),
            v.b(u_3.a())
        ),
        v.i(
            v.d(illustrationKey),
            v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(140.0)
                ? (com.google.common.o.a_2.a(17920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 35841)),
            v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(80.0)
                ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481)),
            v.i(Dimensions.mediumSize()),
            v.f(Dimensions.mediumSize()),
            v.a(
                new as(f_2.a(8), buttonKey),
                new as(f_2.a(21), null)),
            v.l(b_2.c(R.drawable.save_to_place_list_promo_illustration))
        ),
        v.z(
            v.d(titleKey),
            Typography.titleMediumStyle(),
            v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098)),
            v.f(5),
            v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
            v.r(Integer.valueOf(-2)),
            v.j(Dimensions.mediumSize()),
            v.a(
                new as(f_2.a(10), null),
                new as(f_2.a(20), null),
                new as(f_2.a(16), closeButtonKey)),
            Typography.black87Color(),
            v.W(R.string.SAVE_TO_PLACE_LIST_PROMO_TITLE)
        ),
        v.j(
            v.d(buttonKey),
            v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
            v.r(Integer.valueOf(-2)),
            v.J(Integer.valueOf(1)),
            v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
            v.a(
                new as(f_2.a(20), null),
                new as(f_2.a(3), titleKey),
                new as(f_2.a(16), illustrationKey)),
            v.z(
                Typography.body1Style(),
                v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
                    ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586)),
                v.f(5),
                v.a(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
                    ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513), false),
                v.t(Integer.valueOf(Gravity.START)),
                Typography.black54Color(),
                v.e(Dimensions.mediumSize()),
                v.W(R.string.SAVE_TO_PLACE_LIST_PROMO_MESSAGE)
            ),
            v.z(
                Typography.buttonStyle(),
                v.e(Dimensions.mediumSize()),
                v.B(Integer.valueOf(-2)),
                v.t(Integer.valueOf(Gravity.START)),
                v.c(b_2.a(R.color.qu_google_blue_500)),
                v.k((Boolean) true),
                v.W(R.string.LEARN_MORE),
                v.b(u_3.b()),
                cm.a(ViewPropertyKey.UE3_PARAMS, learnMoreParams, com.google.android.libraries.curvular.a_2.e)
            )
        )
    );
  }

}
