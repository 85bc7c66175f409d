/*
 * Builds the view tree for a card anchored by a FollowPageModel, whose show and hide are animated
 * through the shared FollowTranslationAnimator. The tree is assembled bottom-up from arrays of m.
 * Each array is filled with leaf entries first, and then a finished child array is wrapped and
 * stored into the next free slot of its parent. The card holds a shadow, then a content row with
 * an icon, a title and a body, then a button row with a secondary and a primary button. Every
 * model read goes through viewModel(), which resolves the model once and caches it.
 */
package com.google.android.apps.gmm.place.follow.layout;

import android.text.method.LinkMovementMethod;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.mod.components.button.ButtonStyles;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.place.follow.model.FollowPageModel;
import com.google.android.apps.gmm.place.follow.model.ViewSwipeListener;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class FollowCardLayout extends bs<FollowPageModel> {

  /**
   * Being static, this one ck instance is shared by every FollowCardLayout and is the first entry
   * of each card's content row (arr8[0]).
   */
  public static final ck placeholder = new ck();

  /**
   * Slides the card vertically when it is shown or hidden.
   */
  private static final ViewSwipeListener swipeListener = new FollowTranslationAnimator();

  /**
   * Each array is sized to exactly the slots it receives, so adding an entry means enlarging the
   * matching new m[...] size first; otherwise the store throws ArrayIndexOutOfBoundsException.
   */
  @Override
  protected final h_2 a() {
    m[] arr = new m[1];
    m[] arr2 = new m[13];
    arr2[0] = v.s(viewModel().cardVisibility());
    arr2[1] = v.r(Integer.valueOf(-2));
    arr2[2] = v.B(Integer.valueOf(-1));
    arr2[3] = v.J(Integer.valueOf(1));
    arr2[4] = v.t(Integer.valueOf(80));
    // The static swipeListener is handed to the model here, which is how the card's show and hide
    // get the 250 ms vertical slide and the toggle callback.
    arr2[5] = v.a(viewModel().createView(swipeListener));
    arr2[6] = v.d((Number) viewModel().cardOffset());
    // The card, secondary button and primary button each fetch their own logging params and attach
    // them under ViewPropertyKey.UE3_PARAMS with the same cm.a call.
    Ue3LoggingParams cardParams = viewModel().cardLoggingParams();
    arr2[7] = cm.a(ViewPropertyKey.UE3_PARAMS, cardParams, com.google.android.libraries.curvular.a_2.e);
    arr2[8] = v.o(Integer.valueOf(2));
    arr2[9] = v.u(Boolean.valueOf(false));
    arr2[10] = v.k(Boolean.valueOf(true));
    // Groups one entry with the prompt_drop_shadow_above drawable resource as the card's slot 11,
    // ahead of the content column in slot 12.
    arr2[11] = v.e(v.B(Integer.valueOf(-1)),
        v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
            ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
        v.a(com.google.android.libraries.curvular.j.b_2.c(R.drawable.prompt_drop_shadow_above)));
    m[] arr5 = new m[8];
    arr5[0] = v.J(Integer.valueOf(1));
    arr5[1] = v.r(Integer.valueOf(-2));
    arr5[2] = v.B(Integer.valueOf(-1));
    arr5[3] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    arr5[4] = v.k(Integer.valueOf(16));
    arr5[5] = v.a((Object) Dimensions.mediumSize());
    m[] arr8 = new m[8];
    arr8[0] = v.d(placeholder);
    arr8[1] = v.J(Integer.valueOf(0));
    arr8[2] = v.k(Integer.valueOf(16));
    arr8[3] = v.w(Boolean.valueOf(true));
    arr8[4] = v.o(Integer.valueOf(1));
    arr8[5] = v.a((CharSequence) viewModel().contentDescription());
    // viewModel().icon() is read twice: wrapped by cm.a for the first entry and passed as-is to
    // v.l for the last.
    m[] arr9 = new m[5];
    arr9[0] = v.r(cm.a(viewModel().icon()));
    arr9[1] = v.b((af) Dimensions.smallSize());
    arr9[2] = v.a((af) Dimensions.smallSize());
    arr9[3] = v.f(Dimensions.mediumSize());
    arr9[4] = v.l(viewModel().icon());
    arr8[6] = v.i(arr9);
    m[] arr11 = new m[4];
    arr11[0] = v.J(Integer.valueOf(1));
    arr11[1] = v.r(Integer.valueOf(-2));
    m[] arr12 = new m[6];
    arr12[0] = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Subtitle2));
    arr12[1] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey900));
    arr12[2] = v.X(Integer.valueOf(5));
    arr12[3] = v.w(Boolean.valueOf(false));
    arr12[4] = v.o(Integer.valueOf(2));
    arr12[5] = v.d(viewModel().title());
    arr11[2] = v.z(arr12);
    // The body differs from the title only in text style, colour and the extra LinkMovementMethod
    // entry.
    m[] arr13 = new m[7];
    arr13[0] = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body2));
    arr13[1] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey800));
    arr13[2] = v.X(Integer.valueOf(5));
    arr13[3] = v.w(Boolean.valueOf(false));
    arr13[4] = v.o(Integer.valueOf(2));
    // LinkMovementMethod lets link spans in the body text respond to taps; the title has no such
    // entry, so links there would not be clickable.
    arr13[5] = v.a(LinkMovementMethod.getInstance());
    arr13[6] = v.d(viewModel().body());
    arr11[3] = v.z(arr13);
    arr8[7] = v.j(arr11);
    arr5[6] = v.j(arr8);
    // Slots 4 and 5 put the secondary button before the primary one, so swapping them changes
    // their on-screen order.
    m[] arr14 = new m[6];
    arr14[0] = v.J(Integer.valueOf(0));
    arr14[1] = v.B(Integer.valueOf(-1));
    arr14[2] = v.k(Integer.valueOf(8388613));
    arr14[3] = v.j(Dimensions.buttonRowPadding());
    m[] arr16 = new m[5];
    arr16[0] = v.d(viewModel().secondaryButtonText());
    arr16[1] = v.o(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(112.0)
        ? (com.google.common.o.a_2.a(14336.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 28673));
    arr16[2] = v.b(viewModel().secondaryButtonClick());
    Ue3LoggingParams secondaryParams = viewModel().secondaryButtonLoggingParams();
    arr16[3] = cm.a(ViewPropertyKey.UE3_PARAMS, secondaryParams, com.google.android.libraries.curvular.a_2.e);
    // Only the secondary button carries this spacing entry, which keeps a gap between it and the
    // primary button that follows.
    arr16[4] = v.f(Dimensions.buttonSpacing());
    arr14[4] = ButtonStyles.hairlineButton(arr16);
    m[] arr17 = new m[4];
    arr17[0] = v.d(viewModel().primaryButtonText());
    arr17[1] = v.o(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(112.0)
        ? (com.google.common.o.a_2.a(14336.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 28673));
    arr17[2] = v.b(viewModel().primaryButtonClick());
    Ue3LoggingParams primaryParams = viewModel().primaryButtonLoggingParams();
    arr17[3] = cm.a(ViewPropertyKey.UE3_PARAMS, primaryParams, com.google.android.libraries.curvular.a_2.e);
    arr14[5] = ButtonStyles.filledButton(arr17);
    arr5[7] = v.j(arr14);
    arr2[12] = v.j(arr5);
    arr[0] = v.j(arr2);
    return v.e(arr);
  }

  /** Lazily resolves the view model from the binder's type argument. */
  private FollowPageModel viewModel() {
    // The first call resolves the model and stores it in u_3, so later calls in a() all see that
    // same instance.
    if (u_3 == null) {
      Type type = b();
      // A parameterized type is reduced to its raw Class, because casting a ParameterizedType
      // straight to Class would throw ClassCastException.
      u_3 = (FollowPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }
}
