/*
 * Builds the binding tree of the local stream onboarding overview from a LocalStreamPanel, with
 * a() reading the panel only through the single prototype returned by cachedViewModel(). One root
 * holds an IconDrawable image group, a title node and a description node, and a card node; both
 * text nodes also bind isLoading(). The card carries the UE3 logging params and cardStyle. It also
 * holds a SubtitleTextLayout for getSubtitle(), a nested pair of TruncatingChipBinder buttons for
 * the primary and secondary buttons, and a CardViewClippedFrameLayout with the two animation
 * configurations and ConsumingTouchHandler.
 */
package com.google.android.apps.gmm.localstream.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.localstream.library.ui.CardViewClippedFrameLayout;
import com.google.android.apps.gmm.localstream.library.ui.StreamCardUtils;
import com.google.android.apps.gmm.localstream.model.LocalStreamPanel;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ak;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.aw;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout of the local stream onboarding overview page. */
public class OnboardingOverviewBinder extends bs<LocalStreamPanel> {
  /**
   * Constant true, and ConsumingTouchHandler returns it for every event, so that handler's result
   * can change only here.
   */
  static final boolean isTouchAllowed() {
    return true;
  }

  /** Lazily creates the view model prototype that the property bindings are built against. */
  private LocalStreamPanel cachedViewModel() {
    // The object is built on the first call only; later calls, including the many made while a()
    // builds its tree, reuse what is stored in u_3, a field not declared in this class.
    if (u_3 == null) {
      Type type = b();
      // When b() returns a ParameterizedType its raw type is used; any other Type is cast straight
      // to Class, which throws ClassCastException if it is not a Class.
      u_3 = (LocalStreamPanel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return (LocalStreamPanel) u_3;
  }

    /**
     * Returns one nested expression built against the cachedViewModel() prototype. The title and
     * description nodes share the same string-selection shape. An outer cm.a over
     * getPrimaryButton() takes an inner cm.a over isFollowing() and the _TO_SIGN_IN string; the
     * inner cm.a takes the plain and _TO_FOLLOW strings. The two nodes differ in text appearance
     * (Headline5 versus Body2) and dimensions, so a new state must be added to both.
     */
    @Override
  protected final h_2 a() {
        // fadeIn and fadeOut are separate v.a() results, so editing one leaves the other alone.
        // Both are declared before the return because the card branch passes them, each paired
        // with b_2.ANIMATE, to one cm.a call over isLoading(), fadeIn first.
        ak fadeIn = v.a();
        fadeIn.a = 1.0F;
        fadeIn.l = 0;
        ak fadeOut = v.a();
        fadeOut.a = 0.0F;
        fadeOut.i = true;
        fadeOut.d = 8;
        // Each dimension literal here follows one pattern. When com.google.common.o.a_2.a(x) is
        // false, x × 128 rounded half-even is masked to 24 bits, shifted left by 8 and given low
        // byte 0x11 or 0x12; otherwise a precomputed constant is used. For x = 60, 7680 gives
        // (7680 << 8) | 0x11, and the fallback 15361 is (60 << 8) | 0x01. For 250 with 0x12, 32000
        // is used and the fallback 64002 is (250 << 8) | 0x02. For 204.88 the fallback 52225 is
        // built from the whole part 204. Changing a size means changing x, x × 128 and the
        // fallback together.
        return v.j(
                v.J(Integer.valueOf(1)),
                v.B(Integer.valueOf(-1)),
                v.k(Integer.valueOf(1)),
                v.u(Boolean.FALSE),
                v.w(Boolean.FALSE),
                v.i(
                        v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(60.0)
                                ? (com.google.common.o.a_2.a(7680.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15361)),
                        v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(30.0)
                                ? (com.google.common.o.a_2.a(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681)),
                        v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(204.8800048828125)
                                ? (com.google.common.o.a_2.a(26224.640625, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 52225)),
                        v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(213.0)
                                ? (com.google.common.o.a_2.a(27264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 54529)),
                        v.a(ImageView.ScaleType.FIT_CENTER),
                        v.l(new IconDrawable(new Object[]{Integer.valueOf(R.raw.localstream_onboarding_overview_svg2), DefaultOptions.DEFAULT},
                                R.raw.localstream_onboarding_overview_svg2, DefaultOptions.DEFAULT))),
                v.z(v.r(cachedViewModel().isLoading()),
                        v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(250.0)
                                ? (com.google.common.o.a_2.a(32000.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 64002)),
                        v.r(Integer.valueOf(-2)),
                        v.u(Boolean.TRUE),
                        v.X(Integer.valueOf(4)),
                        v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Headline5)),
                        cm.a(cm.a(cachedViewModel().getPrimaryButton()),
                                cm.a(cachedViewModel().isFollowing(),
                                        v.W(Integer.valueOf(R.string.LOCALSTREAM_SIMPLIFIED_ONBOARDING_PAGE_TITLE_TEXT)),
                                        v.W(Integer.valueOf(R.string.LOCALSTREAM_SIMPLIFIED_ONBOARDING_PAGE_TITLE_TEXT_TO_FOLLOW))),
                                v.W(Integer.valueOf(R.string.LOCALSTREAM_SIMPLIFIED_ONBOARDING_PAGE_TITLE_TEXT_TO_SIGN_IN)))),
                v.z(v.r(cachedViewModel().isLoading()),
                        v.r(Integer.valueOf(-2)),
                        v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(230.0)
                                ? (com.google.common.o.a_2.a(29440.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 58882)),
                        v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
                                ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585)),
                        v.u(Boolean.TRUE),
                        v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body2)),
                        v.X(Integer.valueOf(4)),
                        cm.a(cm.a(cachedViewModel().getPrimaryButton()),
                                cm.a(cachedViewModel().isFollowing(),
                                        v.W(Integer.valueOf(R.string.LOCALSTREAM_SIMPLIFIED_ONBOARDING_PAGE_DESCRIPTION_TEXT)),
                                        v.W(Integer.valueOf(R.string.LOCALSTREAM_SIMPLIFIED_ONBOARDING_PAGE_DESCRIPTION_TEXT_TO_FOLLOW))),
                                v.W(Integer.valueOf(R.string.LOCALSTREAM_SIMPLIFIED_ONBOARDING_PAGE_DESCRIPTION_TEXT_TO_SIGN_IN)))),
                v.e(v.B(Integer.valueOf(-1)), v.r(Integer.valueOf(-2)),
                        v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                        v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                        cm.a(ViewPropertyKey.UE3_PARAMS, cachedViewModel().getUe3LoggingParams(),
                                com.google.android.libraries.curvular.a_2.e),
                        v.p(cardStyle),
                        v.b(
                  new SubtitleTextLayout(),
                  cachedViewModel().getSubtitle(),
                  v.a((Object) StreamCardUtils.getInnerPaddingDimension())),
                        v.e(v.B(Integer.valueOf(-1)),
                                v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
                                        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
                                v.k(Integer.valueOf(1)),
                                v.b(new TruncatingChipBinder(),
                                        cachedViewModel().getPrimaryButton(), v.t(Integer.valueOf(1)),
                                        v.r(Integer.valueOf(-2))),
                                v.b(new TruncatingChipBinder(),
                                        cachedViewModel().getSecondaryButton(), v.t(Integer.valueOf(1)))),
                    CardViewClippedFrameLayout.cardViewClippedFrameLayout(
                            cm.a(cachedViewModel().isLoading(),
                                    cm.a(com.google.android.libraries.curvular.b_2.ANIMATE, fadeIn, com.google.android.libraries.curvular.a_2.e),
                                    cm.a(com.google.android.libraries.curvular.b_2.ANIMATE, fadeOut, com.google.android.libraries.curvular.a_2.e)),
                            v.a(ConsumingTouchHandler.INSTANCE),
                            v.m(v.c((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
                                    ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
                                    v.t(Integer.valueOf(17)))))
        )
;
  }

  /**
   * Assigned once in the static block when the class is initialized, then passed to v.p on the
   * card node each time a() runs; TextBoxContainerBinder instead calls Dimensions.fabSize() inside
   * its own a().
   */
  private static final aw cardStyle;


  static {
    cardStyle = Dimensions.fabSize();
  }
}
