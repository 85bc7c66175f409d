/*
 * Builds the view tree for a promo popup bound to a ClosableBubbleAlwaysVisible view model. The
 * tree holds a close icon button, an illustration, a title, a body text and a text dismiss button,
 * all placed in one container returned by a(). Later nodes are positioned against ids read from
 * earlier ones: the close button's id is used by the illustration and the title, the title's and
 * illustration's ids by the body, and the body's id by the dismiss button. The nodes must
 * therefore be built in this order. Every view-model binding reads the lazily resolved u_3, and
 * both buttons call its dismiss() with their own logging params.
 */
package com.google.android.apps.gmm.tutorial.directions.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.animation.lottie.LottieBindings;
import com.google.android.apps.gmm.base.animation.lottie.RawResourceAnimationSource;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.DeviceFlags;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.tutorial.directions.viewmodel.ClosableBubbleAlwaysVisible;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ag;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.j_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * ViewModelTypeResolverImpl maps this layout class to ClosableBubbleAlwaysVisible, which is the
 * type the guarded u_3 lookups resolve from b().
 */
public class TwoWheelerPromoPopupLayout extends bs<ClosableBubbleAlwaysVisible> {
  @Override
  protected final h_2 a() {
    // Each index below is filled exactly once, so the array length has to change together with the
    // assignments when a property is added or removed.
    m[] closeButtonNodes = new m[7];
    closeButtonNodes[0] = Typography.enabledStyle();
    closeButtonNodes[1] = v.a(new as(com.google.android.libraries.curvular.f_2.a(21), null),
        new as(com.google.android.libraries.curvular.f_2.a(10), null));
    // Pairs the ic_qu_close drawable with the qu_grey_600 color resource.
    closeButtonNodes[2] = v.l(com.google.android.libraries.curvular.j.b_2.a(R.drawable.ic_qu_close,
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_600)));
    // The close control shows only an icon, and the DISMISS string is the only text bound to it.
    closeButtonNodes[3] = v.a(com.google.android.libraries.curvular.j.b_2.d(R.string.DISMISS));
    // Dimension pattern used throughout: when the static check on the first number succeeds, the
    // packed constant is used. Otherwise the rounded second number keeps its low 24 bits and is
    // shifted above an 8-bit tag (0x11 here, 0x12 for text sizes below).
    closeButtonNodes[4] = v.d(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(5.0)
        ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
    // mU is the close button's leaf event. The dismiss button uses mV, so the two buttons carry
    // different clientLeafVe values.
    aq closeEventType = aq.mU;
    ParamsBuilder2 closeParamsBuilder = Ue3LoggingParams.builder();
    closeParamsBuilder.clientLeafVe = closeEventType;
    Ue3LoggingParams closeParams = closeParamsBuilder.build();
    // The error branch also requires clientLeafVe to be null, so it is skipped whenever aq.mU,
    // just assigned, is non-null.
    if (bf.a(closeParams.serverEi) && bf.a(closeParams.serverVed) && closeParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    // Attaches closeParams to the close button node under ViewPropertyKey.UE3_PARAMS.
    closeButtonNodes[5] = cm.a(ViewPropertyKey.UE3_PARAMS, closeParams,
        com.google.android.libraries.curvular.a_2.e);
    // Lazily resolves the bound view model from the layout's type argument.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ClosableBubbleAlwaysVisible) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Binds the close icon to dismiss(). In ClosableBubbleImpl that dismisses the bubble's popup
    // window when a bubble was supplied.
    closeButtonNodes[6] = v.b(u_3.dismiss());
    // Built first because the illustration and title rules below need this node's id.
    h_2 closeButton = v.i(closeButtonNodes);

    m[] illustrationNodes = new m[7];
    illustrationNodes[0] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(88.0)
        ? (com.google.common.o.a_2.a(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529));
    illustrationNodes[1] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(88.0)
        ? (com.google.common.o.a_2.a(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529));
    ci[] illustrationRules = new ci[2];
    // Takes the id from j_2.a when it yields one. Otherwise it falls back to closeButton.b,
    // filling it from closeButton.c() only while still null, so the title's lookup below reuses
    // the same value.
    ck closeButtonId = j_2.a(closeButton.c, closeButton.d);
    if (closeButtonId == null) {
      if (closeButton.b == null) {
        closeButton.b = closeButton.c();
      }
      closeButtonId = closeButton.b;
    }
    // Anchors the illustration to the close button through rule 3. The title later anchors to the
    // same id through rule 16.
    illustrationRules[0] = new as(com.google.android.libraries.curvular.f_2.a(3), closeButtonId);
    illustrationRules[1] = new as(com.google.android.libraries.curvular.f_2.a(21), null);
    illustrationNodes[2] = v.a(illustrationRules);
    illustrationNodes[3] = v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    // Sets ViewPropertyKey.MIRROR_IN_RTL on the illustration with a null value.
    illustrationNodes[4] = cm.a(ViewPropertyKey.MIRROR_IN_RTL, null,
        com.google.android.libraries.curvular.a_2.e);
    m[] staticImageNodes = new m[2];
    // Repeats the guarded lookup so this binding does not depend on the earlier block having
    // assigned u_3.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ClosableBubbleAlwaysVisible) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean alwaysVisible = u_3.isAlwaysVisible();
    m[] noStaticImageNodes = new m[0];
    // The static image's ag node is built from isAlwaysVisible() as returned. The animation's ag
    // node below is built from cm.a of the same flag. ClosableBubbleAlwaysVisibleImpl always
    // returns true.
    staticImageNodes[0] = new ag(alwaysVisible, true, noStaticImageNodes);
    DefaultOptions defaultOptions = DefaultOptions.DEFAULT;
    // The IconDrawable key array repeats the raw resource id and options that are also passed
    // separately.
    staticImageNodes[1] = v.l(new IconDrawable(new Object[]{Integer.valueOf(R.raw.two_wheeler_tab_popup_promo),
        defaultOptions}, R.raw.two_wheeler_tab_popup_promo, defaultOptions));
    illustrationNodes[5] = v.i(staticImageNodes);
    m[] animationNodes = new m[3];
    if (u_3 == null) {
      Type type = b();
      u_3 = (ClosableBubbleAlwaysVisible) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean alwaysVisibleForAnimation = u_3.isAlwaysVisible();
    m[] noAnimationNodes = new m[0];
    Boolean animationCondition = cm.a(alwaysVisibleForAnimation);
    animationNodes[0] = new ag(animationCondition, true, noAnimationNodes);
    animationNodes[1] = v.t(Integer.valueOf(17));
    // Loads the Lottie animation from the two_wheeler_popup_promo_lottie raw resource rather than
    // from a file or URL.
    animationNodes[2] = LottieBindings.loader(new RawResourceAnimationSource(Integer.valueOf(R.raw.two_wheeler_popup_promo_lottie)));
    illustrationNodes[6] = LottieBindings.lottieView(animationNodes);
    h_2 illustration = v.e(illustrationNodes);

    m[] titleNodes = new m[8];
    // The same -2 value is given to both leading bindings of the title, body and dismiss button.
    Integer wrapContent = -2;
    titleNodes[0] = v.B(wrapContent);
    titleNodes[1] = v.r(wrapContent);
    titleNodes[2] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    ci[] titleRules = new ci[3];
    titleRules[0] = new as(com.google.android.libraries.curvular.f_2.a(10), null);
    titleRules[1] = new as(com.google.android.libraries.curvular.f_2.a(20), null);
    // Second lookup on the close button. Because any generated value was cached in closeButton.b,
    // this yields the same id the illustration used.
    ck closeButtonIdForTitle = j_2.a(closeButton.c, closeButton.d);
    if (closeButtonIdForTitle == null) {
      if (closeButton.b == null) {
        closeButton.b = closeButton.c();
      }
      closeButtonIdForTitle = closeButton.b;
    }
    titleRules[2] = new as(com.google.android.libraries.curvular.f_2.a(16), closeButtonIdForTitle);
    titleNodes[3] = v.a(titleRules);
    titleNodes[4] = Typography.titleMediumStyle();
    titleNodes[5] = v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(17.0)
        ? (com.google.common.o.a_2.a(2176.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4354));
    // Picks 1 or 5 from DeviceFlags.supportsRtl. The body and dismiss button repeat this choice.
    titleNodes[6] = v.X(!DeviceFlags.supportsRtl ? 1 : 5);
    titleNodes[7] = v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.TWO_WHEELER_PROMO_POPUP_TITLE));
    h_2 title = v.z(titleNodes);

    m[] bodyNodes = new m[9];
    bodyNodes[0] = v.B(wrapContent);
    bodyNodes[1] = v.r(wrapContent);
    ci[] bodyRules = new ci[3];
    // The body anchors through rule 3 to the title, as the illustration did to the close button,
    // and through rule 16 to the illustration.
    ck titleId = j_2.a(title.c, title.d);
    if (titleId == null) {
      if (title.b == null) {
        title.b = title.c();
      }
      titleId = title.b;
    }
    bodyRules[0] = new as(com.google.android.libraries.curvular.f_2.a(3), titleId);
    bodyRules[1] = new as(com.google.android.libraries.curvular.f_2.a(20), null);
    ck illustrationId = j_2.a(illustration.c, illustration.d);
    if (illustrationId == null) {
      if (illustration.b == null) {
        illustration.b = illustration.c();
      }
      illustrationId = illustration.b;
    }
    bodyRules[2] = new as(com.google.android.libraries.curvular.f_2.a(16), illustrationId);
    bodyNodes[2] = v.a(bodyRules);
    bodyNodes[3] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(5.0)
        ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
    bodyNodes[4] = Typography.body1Style();
    bodyNodes[5] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54));
    bodyNodes[6] = v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098));
    bodyNodes[7] = v.X(!DeviceFlags.supportsRtl ? 1 : 5);
    if (u_3 == null) {
      Type type = b();
      u_3 = (ClosableBubbleAlwaysVisible) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Body text comes from the view model's getValue(), which is the cf given to
    // ClosableBubbleImpl's constructor.
    bodyNodes[8] = v.c(u_3.getValue());
    h_2 body = v.z(bodyNodes);

    m[] dismissButtonNodes = new m[13];
    dismissButtonNodes[0] = v.B(wrapContent);
    dismissButtonNodes[1] = v.r(wrapContent);
    ci[] dismissButtonRules = new ci[2];
    // Same cached-id lookup, now on the body, so the dismiss button can anchor to it through rule
    // 3.
    ck bodyId = j_2.a(body.c, body.d);
    if (bodyId == null) {
      if (body.b == null) {
        body.b = body.c();
      }
      bodyId = body.b;
    }
    dismissButtonRules[0] = new as(com.google.android.libraries.curvular.f_2.a(3), bodyId);
    dismissButtonRules[1] = new as(com.google.android.libraries.curvular.f_2.a(20), null);
    dismissButtonNodes[2] = v.a(dismissButtonRules);
    dismissButtonNodes[3] = v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(15.0)
        ? (com.google.common.o.a_2.a(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841));
    dismissButtonNodes[4] = v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
        ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    dismissButtonNodes[5] = v.a(Typography.primaryTextProperty());
    dismissButtonNodes[6] = Typography.buttonStyle();
    dismissButtonNodes[7] = v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098));
    dismissButtonNodes[8] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500));
    dismissButtonNodes[9] = v.X(!DeviceFlags.supportsRtl ? 1 : 5);
    dismissButtonNodes[10] = v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.TWO_WHEELER_PROMO_POPUP_DISMISS));
    // Separate params built the same way as closeParams, but with mV.
    aq dismissEventType = aq.mV;
    ParamsBuilder2 dismissParamsBuilder = Ue3LoggingParams.builder();
    dismissParamsBuilder.clientLeafVe = dismissEventType;
    Ue3LoggingParams dismissParams = dismissParamsBuilder.build();
    if (bf.a(dismissParams.serverEi) && bf.a(dismissParams.serverVed) && dismissParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    dismissButtonNodes[11] = cm.a(ViewPropertyKey.UE3_PARAMS, dismissParams,
        com.google.android.libraries.curvular.a_2.e);
    if (u_3 == null) {
      Type type = b();
      u_3 = (ClosableBubbleAlwaysVisible) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The text button and the close icon both call dismiss(), so either one closes the popup.
    dismissButtonNodes[12] = v.b(u_3.dismiss());
    h_2 dismissButton = v.z(dismissButtonNodes);
    // The root receives -1 in the slot where the children receive wrapContent. Its five children
    // are passed in creation order.
    return v.p(v.B(Integer.valueOf(-1)), v.r(wrapContent),
        v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(18.0)
            ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609)),
        closeButton, illustration, title, body, dismissButton);
  }
}
