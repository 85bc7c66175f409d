/*
 * Builds the declarative view tree for a multi-waypoint promo bubble whose root holds three
 * children: an icon wrapped in a LargeScreenDrawable, a text node showing the
 * DIRECTIONS_MULTI_WAYPOINT_TOOLTIP_PROMO_BODY string, and a button-styled node showing the
 * TUTORIAL_GOT_IT string. The button also carries UE3 logging params built by ue3Params for the
 * aq.mz VE, and the value returned by the view model's dismiss(). The view model comes from
 * viewModel(), which resolves it once from the layout's type parameter and caches it in the
 * inherited u_3 field.
 */
package com.google.android.apps.gmm.tutorial.directions.layout;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.DeviceFlags;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.tutorial.directions.viewmodel.ClosableBubble;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class MultiWaypointPromoLayout extends bs<ClosableBubble> {
  @Override
  protected final h_2 a() {
    // The resource id and these options are each passed twice, once packed in the Object array and
    // once as plain arguments, so a change to either must be made in both places.
    DefaultOptions options = DefaultOptions.DEFAULT;
    // The icon is used once, inside the LargeScreenDrawable in the v.i child, and that wrapper
    // also receives it both inside an array and as a direct argument.
    IconDrawable promoIcon = new IconDrawable(
        new Object[] {R.raw.multi_waypoint_promo_icon, options},
        R.raw.multi_waypoint_promo_icon,
        options);
    // Each a_2 size below is chosen by a ternary. When com.google.common.o.a_2.a is false for the
    // first number, the second number is used: it is 128 times the first (1280 for 10), rounded
    // HALF_EVEN, masked to 24 bits, shifted left 8 and or-ed with 0x11. Otherwise the literal is
    // used, which is the first number times 256 plus 1 (10 gives 2561, 100 gives 25601). All three
    // numbers in an entry must change together. The text and button nodes pass v.X either 1 or 5
    // depending on DeviceFlags.supportsRtl; both ternaries give 5 when it is true.
    return v.e(new m[] {
        v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
            ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
        v.B(-1),
        v.r(-2),
        v.i(new m[] {
            v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(100.0)
                ? (com.google.common.o.a_2.a(12800.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 25601)),
            v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(110.0)
                ? (com.google.common.o.a_2.a(14080.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 28161)),
            v.t(8388693),
            v.l(new LargeScreenDrawable(new Object[] {promoIcon}, promoIcon)),
        }),
        v.z(new m[] {
            v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
                ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
            v.B(-1),
            v.r(-2),
            v.t(8388659),
            v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
                ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
            v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
            v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
                ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
            v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(100.0)
                ? (com.google.common.o.a_2.a(12800.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 25601)),
            Typography.body1Style(),
            Typography.black87Color(),
            v.A(false),
            v.X(!DeviceFlags.supportsRtl ? 1 : 5),
            v.c(com.google.android.libraries.curvular.j.b_2.d(
                R.string.DIRECTIONS_MULTI_WAYPOINT_TOOLTIP_PROMO_BODY)),
        }),
        v.z(new m[] {
            v.B(-2),
            v.r(-2),
            v.e(Dimensions.fabSize()),
            v.a((Object) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
                ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
            v.t(8388691),
            v.k(16),
            v.a(Typography.primaryTextProperty()),
            cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params(aq.mz),
                com.google.android.libraries.curvular.a_2.e),
            Typography.buttonStyle(),
            v.d(true),
            v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500)),
            v.A(false),
            v.X(DeviceFlags.supportsRtl ? 5 : 1),
            v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.TUTORIAL_GOT_IT)),
            v.b(viewModel().dismiss())
        }),
    });
  }

  /** Lazily creates the view model matching this layout's type parameter. */
  private ClosableBubble viewModel() {
    // u_3 is an inherited field. While it stays non-null, the type lookup and the e_2.a call are
    // skipped and every call returns the same object.
    if (u_3 == null) {
      Type type = b();
      // When b() yields a ParameterizedType, its raw type is unwrapped because e_2.a is handed a
      // Class. Any other Type is cast straight to Class, which throws ClassCastException if it is
      // not one.
      u_3 = (ClosableBubble) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }

  /** Builds the UE3 logging params for the given VE type, reporting invalid ones. */
  private static Ue3LoggingParams ue3Params(aq veType) {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    // Only clientLeafVe is set here, so serverEi and serverVed hold whatever build() gives them.
    builder.clientLeafVe = veType;
    Ue3LoggingParams params = builder.build();
    // The error is logged only when all three conditions hold. The params are returned either way,
    // so an invalid set still reaches the button instead of stopping the layout.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
