/*
 * Builds each Explore card's outer container and fills it with the item's own content spec, fading
 * the view in when the item asks. a() passes the item's isVisible result to cm.a along with a
 * shadow-sized alternative and a zero alternative, and sets a white background. It also attaches
 * FadeInListenerProvider so each view gets a FadeInListener for its item. The four-argument a adds
 * the item's getCardContent spec to the binding, and fadeIn runs a 225 ms alpha animation.
 */
package com.google.android.apps.gmm.explore.library.ui;

import android.content.Context;
import android.view.View;

import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Binder that lays out the content of an {@link ExploreCardItem} and fades it in. */
public class ExploreCardsBinder extends com.google.android.libraries.curvular.bs {
  /**
   * Four packed values 0, 0, 28, 0 (1, 1, 7169, 1, where 7169 = 28 << 8 | 1), so only the third
   * position is non-zero. It is used for both entries of the padded alternative.
   */
  private static final com.google.android.libraries.curvular.j.aw shadowStyle =
      new com.google.android.libraries.curvular.j.w(
          new com.google.android.libraries.curvular.j.a_2(
              !DoubleMath.isMathematicalInteger(0.0)
                  ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                  : 1),
          new com.google.android.libraries.curvular.j.a_2(
              !DoubleMath.isMathematicalInteger(0.0)
                  ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                  : 1),
          new com.google.android.libraries.curvular.j.a_2(
              !DoubleMath.isMathematicalInteger(28.0)
                  ? (DoubleMath.roundToInt(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                  : 7169),
          new com.google.android.libraries.curvular.j.a_2(
              !DoubleMath.isMathematicalInteger(0.0)
                  ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                  : 1));

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Applied last, after the four properties below; the provider yields a new FadeInListener for
    // each view model.
    com.google.android.libraries.curvular.f.m[] listModifiers = {
        com.google.android.libraries.curvular.v.y(new FadeInListenerProvider(this)),
        com.google.android.libraries.curvular.v.l(new com.google.android.libraries.curvular.bx(this, 0))};
    com.google.android.libraries.curvular.f.m[] properties =
        new com.google.android.libraries.curvular.f.m[4];
    properties[0] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
    properties[1] = com.google.android.libraries.curvular.v.r(Integer.valueOf(-2));
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // u_3 is cast to ExploreCardItem, so a bound model that does not implement it throws
    // ClassCastException here.
    Boolean visible = ((ExploreCardItem) u_3).isVisible();
    com.google.android.libraries.curvular.f.m[] shadowPadding = {
        com.google.android.libraries.curvular.v.t(shadowStyle),
        com.google.android.libraries.curvular.v.q(shadowStyle)};
    com.google.android.libraries.curvular.f.l paddedLayout =
        new com.google.android.libraries.curvular.f.l(shadowPadding);
    // Both values are 1: zero in the upper bits with tag 0x01.
    com.google.android.libraries.curvular.f.m[] noPadding = {
        com.google.android.libraries.curvular.v.t(
            new com.google.android.libraries.curvular.j.a_2(
                !DoubleMath.isMathematicalInteger(0.0)
                    ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 1)),
        com.google.android.libraries.curvular.v.q(
            new com.google.android.libraries.curvular.j.a_2(
                !DoubleMath.isMathematicalInteger(0.0)
                    ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 1))};
    // The visible flag, paddedLayout and the zero alternative are the three arguments to cm.a.
    properties[2] =
        cm.a(visible, paddedLayout, new com.google.android.libraries.curvular.f.l(noPadding));
    properties[3] =
        com.google.android.libraries.curvular.v.a(
            com.google.android.libraries.curvular.j.b_2.a(R.color.google_white));
    return com.google.android.libraries.curvular.v.e(properties).a(listModifiers);
  }

  /** Returns a listener that fades the view in. */
  @f.a.a_2
  protected static com.google.android.libraries.curvular.c_2 createFadeInListener(
      ExploreCardItem item) {
    // Each call creates a new listener that holds the item, so fadeIn can later ask that item
    // whether to animate.
    return new FadeInListener(item);
  }

  /**
   * A view model that is not an ExploreCardItem fails the cast first. A null getCardContent result
   * throws NullPointerException with "Null item provided". Otherwise the spec is appended to
   * binding.b.
   */
  @Override
  protected final void a(
      int position, di viewModel, Context context, com.google.android.libraries.curvular.by binding) {
    com.google.android.libraries.curvular.ca content = ((ExploreCardItem) viewModel).getCardContent();
    if (content == null) {
      throw new NullPointerException(String.valueOf("Null item provided"));
    }
    binding.b.add(content);
  }

  /** Fades the view in when the item asks for an animation. */
  static final void fadeIn(ExploreCardItem item, View view) {
    // shouldAnimate is always asked with false, and a false answer leaves the view's alpha
    // untouched. Alpha is set to 0 before animating so the fade starts from transparent even on a
    // view already drawn opaque.
    if (item.shouldAnimate(false)) {
      view.setAlpha(0.0F);
      view.animate()
          .alpha(1.0F)
          .setDuration(225L)
          .setInterpolator(MotionInterpolators.DECELERATE_INTERPOLATOR)
          .start();
    }
  }
}
