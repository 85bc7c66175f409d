/*
 * Builds the node tree for a navigation tutorial overlay from a NavigationTutorialViewModel and
 * returns it from a(). The root holds a condition taken from the view model's c(), a full-width
 * scrim whose height comes from DisplayHeightProvider, and a tooltip group. The tooltip group
 * holds an anchor, a column with the promo title and description strings, and a TUTORIAL_GOT_IT
 * button. Logging params are built the same way for the scrim, the tooltip and the button. Before
 * each read of the view model, a() resolves the inherited u_3 field on demand, so no read depends
 * on an earlier one.
 */
package com.google.android.apps.gmm.tutorial.navigation.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.styles.TextStyles;
import com.google.android.apps.gmm.base.views.drawables.CachedDrawable;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.navigation.ui.NavigationViewKeys;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.PlatformVersion;
import com.google.android.apps.gmm.tutorial.navigation.viewmodel.NavigationTutorialViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.butterfly.l;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;
import com.google.android.libraries.curvular.node.ag;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class NavigationTutorialLayout extends bs<NavigationTutorialViewModel> {
  /**
   * Static, so every instance of this layout shares one provider and the single DisplayMetrics it
   * overwrites on each call.
   */
  private static final ad<di, Integer> heightOffsetProvider = new DisplayHeightProvider();

  @Override
  protected final h_2 a() {
    // The four root slots are the condition node, v.l(false), the scrim group and the tooltip
    // group, filled in that order.
    m[] rootAttributes = new m[4];
    // Lazily resolves the bound view model.
    if (u_3 == null) {
      // For a parameterized type, only its raw class is passed to e_2.a; any other type is cast to
      // Class directly.
      Type type = b();
      u_3 = (NavigationTutorialViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    Boolean showCondition = u_3.c();
    m[] emptyAttributes = new m[0];
    Boolean condition = cm.a(showCondition);
    rootAttributes[0] = new ag(condition, true, emptyAttributes);
    Boolean falseValue = false;
    rootAttributes[1] = v.l(falseValue);

    m[] scrimAttributes = new m[6];
    Integer matchParent = -1;
    scrimAttributes[0] = v.B(matchParent);
    // The provider is passed rather than a fixed number, so the value comes from
    // DisplayHeightProvider.a with whatever Context it receives.
    scrimAttributes[1] = v.e(heightOffsetProvider);
    // The -400 is the negative of the 400 that heightOffsetProvider adds to the display height.
    scrimAttributes[2] = v.A(Integer.valueOf(-400));
    scrimAttributes[3] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_26));
    aq scrimElement = aq.Fg;
    ParamsBuilder2 scrimParamsBuilder = Ue3LoggingParams.builder();
    scrimParamsBuilder.clientLeafVe = scrimElement;
    Ue3LoggingParams scrimParams = scrimParamsBuilder.build();
    // The error is logged only when serverEi and serverVed both satisfy bf.a and no client leaf is
    // set. Logging does not stop the build, and the params are attached below either way.
    if (bf.a(scrimParams.serverEi) && bf.a(scrimParams.serverVed) && scrimParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    scrimAttributes[4] = cm.a(ViewPropertyKey.UE3_PARAMS, scrimParams,
        com.google.android.libraries.curvular.a_2.e);
    // Each use of u_3 repeats this null check, so any of these blocks can be moved or removed
    // without leaving a later read unresolved.
    if (u_3 == null) {
      Type type = b();
      u_3 = (NavigationTutorialViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The scrim's last attribute is bound to the view model's e().
    scrimAttributes[5] = v.b(u_3.e());
    rootAttributes[2] = v.e(scrimAttributes);

    m[] tooltipAttributes = new m[13];
    tooltipAttributes[0] = v.B(matchParent);
    Integer wrapContent = -2;
    tooltipAttributes[1] = v.r(wrapContent);
    // binderCondition together with u_3.k() selects between the sizes 76 and 64 encoded in
    // tooltipAttributes[2].
    Boolean binderCondition = bs.q_3;
    if (u_3 == null) {
      Type type = b();
      u_3 = (NavigationTutorialViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // Sizes are encoded as dp values: whole numbers directly, fractions as fixed point.
    tooltipAttributes[2] = cm.a(cm.a(binderCondition, u_3.k()),
        v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(76.0)
            ? (com.google.common.o.a_2.a(9728.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 19457)),
        v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(64.0)
            ? (com.google.common.o.a_2.a(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385)));
    // Worked example of the size encoding for 5: the fallback literal is 1281 = 5 × 256 + 1. The
    // other branch rounds 640 = 5 × 128 half-even, keeps the low 24 bits, shifts left by 8 and ORs
    // in 0x11.
    tooltipAttributes[3] = v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(5.0)
        ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
    tooltipAttributes[4] = v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(5.0)
        ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
    tooltipAttributes[5] = v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    tooltipAttributes[6] = v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    // The upward tooltip arrow drawable, resolved from its resource id.
    com.google.android.libraries.curvular.j.ag tooltipArrow =
        com.google.android.libraries.curvular.j.b_2.c(R.drawable.tooltip_up);
    // CachedDrawable is given the arrow both inside an Object[] and as its second argument.
    tooltipAttributes[7] = v.a(new CachedDrawable(new Object[]{tooltipArrow}, tooltipArrow));
    aq tooltipElement = aq.Fe;
    ParamsBuilder2 tooltipParamsBuilder = Ue3LoggingParams.builder();
    tooltipParamsBuilder.clientLeafVe = tooltipElement;
    Ue3LoggingParams tooltipParams = tooltipParamsBuilder.build();
    if (bf.a(tooltipParams.serverEi) && bf.a(tooltipParams.serverVed) && tooltipParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    tooltipAttributes[8] = cm.a(ViewPropertyKey.UE3_PARAMS, tooltipParams,
        com.google.android.libraries.curvular.a_2.e);
    if (u_3 == null) {
      Type type = b();
      u_3 = (NavigationTutorialViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The tooltip is bound to the view model's f(), separately from the scrim's e() and the
    // button's d().
    tooltipAttributes[9] = v.b(u_3.f());

    // The anchor uses the sizes 133 and about 139.98. For 139.98 the fallback literal is 35585 =
    // 139 × 256 + 1, and the other branch encodes 17917.76 = 139.98 × 128 rounded half-even.
    m[] anchorAttributes = new m[6];
    anchorAttributes[0] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(133.0)
        ? (com.google.common.o.a_2.a(17024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 34049));
    anchorAttributes[1] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(139.9824981689453)
        ? (com.google.common.o.a_2.a(17917.759765625, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 35585));
    anchorAttributes[2] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(9.0)
        ? (com.google.common.o.a_2.a(1152.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2305));
    anchorAttributes[3] = v.t(Integer.valueOf(8388693));
    // The anchor is keyed by NavigationViewKeys.PROMO_ANCHOR, with true passed through l.a next to
    // it.
    anchorAttributes[4] = l.a(NavigationViewKeys.PROMO_ANCHOR);
    Boolean trueValue = true;
    anchorAttributes[5] = l.a(trueValue);
    // The anchor group fills tooltip slot 10, ahead of the text column and the button.
    tooltipAttributes[10] = l.a(anchorAttributes);

    // The text column is matchParent wide and wrapContent tall, with a 48 size. It nests the title
    // and then the description, both using the 133 size; they differ in the 20 and 6 sizes and in
    // their text style.
    tooltipAttributes[11] = v.j(v.J(Integer.valueOf(1)), v.B(matchParent), v.r(wrapContent), v.t(Integer.valueOf(8388659)),
        v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
            ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
        v.z(v.r(wrapContent), v.B(matchParent),
            v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
            v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(133.0)
                ? (com.google.common.o.a_2.a(17024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 34049)),
            TextStyles.titleTextStyle(), TextStyles.titleTextAttributes(), v.A(falseValue),
            v.X(Integer.valueOf(!PlatformVersion.supportsRtl ? 1 : 5)),
            v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.ENROUTE_FAB_PROMO_TITLE))),
        v.z(v.r(wrapContent), v.B(matchParent),
            v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0)
                ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)),
            v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(133.0)
                ? (com.google.common.o.a_2.a(17024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 34049)),
            TextStyles.bodyTextStyle(), TextStyles.bodyTextAttributes(), v.A(falseValue),
            v.X(Integer.valueOf(!PlatformVersion.supportsRtl ? 1 : 5)),
            v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.ENROUTE_FAB_PROMO_DESCRIPTION))));

    // The button's 17 slots set its size and style, the qu_google_blue_500 color, end truncation
    // and the TUTORIAL_GOT_IT text. Its logging params use aq.Ff, and its last slot binds to
    // u_3.d().
    m[] buttonAttributes = new m[17];
    buttonAttributes[0] = v.n(Dimensions.buttonHeight());
    buttonAttributes[1] = v.B(wrapContent);
    buttonAttributes[2] = v.r(wrapContent);
    buttonAttributes[3] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    buttonAttributes[4] = v.p(Dimensions.mediumSize());
    buttonAttributes[5] = v.t(Integer.valueOf(8388691));
    buttonAttributes[6] = v.k(Integer.valueOf(16));
    buttonAttributes[7] = v.a(TextStyles.buttonTextStyle());
    buttonAttributes[8] = TextStyles.buttonTextAttributes();
    buttonAttributes[9] = v.d(trueValue);
    buttonAttributes[10] = v.a(TextUtils.TruncateAt.END);
    buttonAttributes[11] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500));
    buttonAttributes[12] = v.A(falseValue);
    buttonAttributes[13] = v.X(!PlatformVersion.supportsRtl ? 1 : 5);
    buttonAttributes[14] = v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.TUTORIAL_GOT_IT));
    aq buttonElement = aq.Ff;
    ParamsBuilder2 buttonParamsBuilder = Ue3LoggingParams.builder();
    buttonParamsBuilder.clientLeafVe = buttonElement;
    Ue3LoggingParams buttonParams = buttonParamsBuilder.build();
    // This is the same validity check as for the scrim and tooltip params, and the button params
    // are attached even if it fails.
    if (bf.a(buttonParams.serverEi) && bf.a(buttonParams.serverVed) && buttonParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    buttonAttributes[15] = cm.a(ViewPropertyKey.UE3_PARAMS, buttonParams,
        com.google.android.libraries.curvular.a_2.e);
    if (u_3 == null) {
      Type type = b();
      u_3 = (NavigationTutorialViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    buttonAttributes[16] = v.b(u_3.d());
    // The button becomes the last tooltip slot. The tooltip group then fills root slot 3, and the
    // root node is returned.
    tooltipAttributes[12] = v.z(buttonAttributes);
    rootAttributes[3] = v.e(tooltipAttributes);
    return v.e(rootAttributes);
  }
}
