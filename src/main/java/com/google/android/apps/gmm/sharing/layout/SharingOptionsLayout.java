/*
 * Builds a sharing options panel bound to ShareLayoutFlags. The panel is a container whose column
 * and row counts come from the model, holding a rounded frame with two stacked children that use
 * the static primaryStyle and secondaryStyle. a() first assembles UE3 logging params and four ak
 * animation objects, then picks among the animations by isLandscape and isCompact. getViewModel
 * resolves the model on first use and caches it for the rest of the build.
 */
package com.google.android.apps.gmm.sharing.layout;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.views.linear.RoundedFrameLayout;
import com.google.android.apps.gmm.home.views.HomeLayouts;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.sharing.model.ShareLayoutFlags;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ak;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.l;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;
import com.google.common.base.Strings;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Sharing options panel with its size and enter/exit animations.
 */
public class SharingOptionsLayout extends bs<ShareLayoutFlags> {

  /**
   * Static, so every instance of this layout passes the same ck object to its first child.
   * secondaryStyle below is shared the same way by the second child.
   */
  private static final ck primaryStyle = new ck();
  private static final ck secondaryStyle = new ck();

  // Lazily resolves the bound view model from the layout's type argument.
  private ShareLayoutFlags getViewModel() {
    if (u_3 == null) {
      Type type = b();
      // A ParameterizedType is reduced to its raw type. Any other Type that is not a Class makes
      // the cast throw ClassCastException.
      u_3 = (ShareLayoutFlags) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Only clientLeafVe is set on the builder, to aq.adv; serverEi and serverVed keep whatever
    // values build() gives them.
    aq impressionVe = aq.adv;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = impressionVe;
    Ue3LoggingParams ue3Params = builder.build();
    // The check is true only when all three identifiers are missing. It only reports the error and
    // does not stop, so ue3Params is still attached to the container under
    // ViewPropertyKey.UE3_PARAMS.
    if (Strings.isNullOrEmpty(ue3Params.serverEi) && Strings.isNullOrEmpty(ue3Params.serverVed)
        && ue3Params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    // enterAnimation pairs with exitAnimation below, and both set p to null. This animated pair
    // goes in the isLandscape group with getNumRows, while the instant pair goes in the group with
    // 0.
    ak enterAnimation = v.a();
    enterAnimation.l = 0;
    enterAnimation.m = MotionInterpolators.DECELERATE_INTERPOLATOR;
    enterAnimation.b = 250;
    enterAnimation.q = 0.0F;
    enterAnimation.p = null;
    ak exitAnimation = v.a();
    exitAnimation.d = 8;
    exitAnimation.m = MotionInterpolators.ACCELERATE_INTERPOLATOR;
    exitAnimation.b = 200;
    exitAnimation.q = 1.0F;
    exitAnimation.p = null;
    // The instant pair sets the same l and d values as the animated pair but 0 for b, and sets no
    // interpolator or q.
    ak instantEnterAnimation = v.a();
    instantEnterAnimation.l = 0;
    instantEnterAnimation.b = 0;
    ak instantExitAnimation = v.a();
    instantExitAnimation.d = 8;
    instantExitAnimation.b = 0;
    // getNumRows is used twice: as the container's row count and as the v.d value in the first
    // group given to cm.a with isLandscape, whose second group passes 0 instead. In both groups,
    // isCompact is given the enter animation first and the exit animation second, each under
    // b_2.ANIMATE.
    return HomeLayouts.container(
        HomeLayouts.columnCount(getViewModel().getNumColumns()),
        HomeLayouts.rowCount(getViewModel().getNumRows()),
        v.B(-1),
        v.r(-1),
        cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
            com.google.android.libraries.curvular.a_2.e),
        RoundedFrameLayout.roundedFrameLayout(
            cm.a(
                getViewModel().isLandscape(),
                new l(new m[] {
                    v.d((Number) getViewModel().getNumRows()),
                    cm.a(
                        getViewModel().isCompact(),
                        cm.a(
                            com.google.android.libraries.curvular.b_2.ANIMATE,
                            enterAnimation,
                            com.google.android.libraries.curvular.a_2.e),
                        cm.a(
                            com.google.android.libraries.curvular.b_2.ANIMATE,
                            exitAnimation,
                            com.google.android.libraries.curvular.a_2.e))}),
                new l(new m[] {
                    v.d((Number) 0),
                    cm.a(
                        getViewModel().isCompact(),
                        cm.a(
                            com.google.android.libraries.curvular.b_2.ANIMATE,
                            instantEnterAnimation,
                            com.google.android.libraries.curvular.a_2.e),
                        cm.a(
                            com.google.android.libraries.curvular.b_2.ANIMATE,
                            instantExitAnimation,
                            com.google.android.libraries.curvular.a_2.e))})),
            RoundedFrameLayout.cornerRadius(new com.google.android.libraries.curvular.j.a_2(
                !DoubleMath.isMathematicalInteger(8.0)
                    ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
            v.B(-1),
            v.r(-2),
            v.t(Integer.valueOf(80)),
            v.k(Integer.valueOf(16)),
            v.j(
                v.B(-1),
                v.r(-2),
                v.J(Integer.valueOf(1)),
                v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)),
                v.e(
                    v.d(primaryStyle),
                    v.B(-1),
                    v.a((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(192.0)
                        ? (DoubleMath.roundToInt(24576.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 49153))),
                v.e(
                    v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_100)),
                    v.d(secondaryStyle),
                    v.B(-1),
                    v.r(-2)))));
  }

}
