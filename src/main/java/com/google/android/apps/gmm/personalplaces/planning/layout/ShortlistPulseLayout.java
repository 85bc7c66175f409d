/*
 * Describes a view tree for a PlanCardView and drives a repeating pulse on a FrameLayout. The tree
 * nests a container 90dp wide, with bottom-right and bottom-left gravities passed to cm.a
 * alongside u_3.j(). Inside it are an oval frame sized pulseEndSize, an oval sized pulseInnerSize
 * holding a 24dp add icon, and a centered label, which the nested container is placed ABOVE
 * through the shared placeholder key. updatePulseAnimation resizes and fades the FrameLayout it is
 * given between the three pulse sizes built in the static block. It keeps one static AnimatorSet
 * for all callers, starting it when the model is shown and cancelling it when not.
 */
package com.google.android.apps.gmm.personalplaces.planning.layout;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanCardView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.f_2;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.az;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.bc;
import com.google.android.libraries.curvular.drawable.bd;
import com.google.android.libraries.curvular.drawable.bg;
import com.google.android.libraries.curvular.drawable.bh;
import com.google.android.libraries.curvular.drawable.h_2;
import com.google.android.libraries.curvular.drawable.i_2;
import com.google.android.libraries.curvular.drawable.j_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout for short list pulse animation. */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public final class ShortlistPulseLayout extends bs<PlanCardView> {
  // Packed dp values: whole numbers as value << 8 | 0x1, others as round(value * 128) << 8 | 0x11.
  private static final a_2 ninetyDp = new a_2(!com.google.common.o.a_2.a(90.0)
      ? (com.google.common.o.a_2.a(11520.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 23041);
  /**
   * Used directly in the layout and, doubled, in the static block's inner-size expression.
   */
  private static final a_2 sixteenDp = new a_2(!com.google.common.o.a_2.a(16.0)
      ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);
  /**
   * Size passed with the white add icon inside the inner oval.
   */
  private static final a_2 twentyFourDp = new a_2(!com.google.common.o.a_2.a(24.0)
      ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145);
  /**
   * Each of the four sizes below is an expression built once in the static block;
   * updatePulseAnimation turns them into pixel ints by calling a(context).
   */
  private static final aw pulseInnerSize;
  /**
   * Same object as pulseInnerSize, so each pulse cycle starts at the inner oval's size.
   */
  private static final aw pulseStartSize;
  /**
   * Middle keyframe of the pulse.
   */
  private static final aw pulseMidSize;
  /**
   * Last keyframe of the pulse; the same expression is also given to the pulsing oval frame in the
   * layout.
   */
  private static final aw pulseEndSize;
  /**
   * One shared key: the label is tagged with it, and the container holding the ovals uses
   * RelativeLayout.ABOVE with it, so the ovals stay over the label in every layout built.
   */
  private static final ck placeholder = new ck();
  /**
   * Animation shared by every caller of updatePulseAnimation; null means no pulse is running.
   */
  @f.a.a_2 private static AnimatorSet animatorSet;

  static {
    // Inner size is 90dp minus twice the 16dp margin; the pulse grows by 20dp and then 32dp.
    Float two = 2.0F;
    // Built before pulseInnerSize because the inner-size expression takes it as an operand.
    i_2 doubledMargin = new i_2(new Object[] {sixteenDp, two}, sixteenDp, two);
    pulseInnerSize = new j_2(new Object[] {ninetyDp, doubledMargin}, ninetyDp, doubledMargin);
    pulseStartSize = pulseInnerSize;
    aw[] midParts = {pulseInnerSize,
        new a_2(!com.google.common.o.a_2.a(20.0)
            ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)};
    pulseMidSize = new h_2(midParts, midParts);
    aw[] endParts = {pulseInnerSize,
        new a_2(!com.google.common.o.a_2.a(32.0)
            ? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193)};
    pulseEndSize = new h_2(endParts, endParts);
  }

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // u_3 is created lazily on the first call and reused afterwards; a parameterized type from b()
    // is reduced to its raw class before being handed to e_2.a.
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlanCardView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // Values for the pulsing oval: the transparent color plus a white stroke color with a 1dp
    // width.
    com.google.android.libraries.curvular.j.v ringFill = b_2.a(R.color.google_transparent);
    a_2 ringStrokeWidth = new a_2(!com.google.common.o.a_2.a(1.0)
        ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257);
    com.google.android.libraries.curvular.j.v ringStroke = b_2.a(R.color.google_white);
    // Values for the inner oval: the mod_black_aplha40 color plus a white stroke color with a 3dp
    // width.
    com.google.android.libraries.curvular.j.v buttonFill = b_2.a(R.color.mod_black_aplha40);
    a_2 buttonStrokeWidth = new a_2(!com.google.common.o.a_2.a(3.0)
        ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769);
    com.google.android.libraries.curvular.j.v buttonStroke = b_2.a(R.color.google_white);
    // The outer container and the label are both 90dp wide with wrap-content height; the label is
    // centered horizontally at the parent's bottom with centered white button-style text.
    return
        v.p(new m[] {
            v.b((af) ninetyDp),
            v.r(Integer.valueOf(ViewGroup.LayoutParams.WRAP_CONTENT)),
            v.d(sixteenDp),
            cm.a(u_3.j(),
                v.t(Integer.valueOf(Gravity.BOTTOM | Gravity.RIGHT)),
                v.t(Integer.valueOf(Gravity.BOTTOM | Gravity.LEFT))),
            v.e(new m[] {
                v.a(new ci[] {
                    new as(f_2.a(RelativeLayout.CENTER_HORIZONTAL), null),
                    new as(f_2.a(RelativeLayout.ABOVE), placeholder)}),
                v.k(Integer.valueOf(Gravity.CENTER)),
                v.e(new m[] {
                    v.c((af) pulseEndSize),
                    v.t(Integer.valueOf(Gravity.CENTER)),
                    v.a(
                        new bh(new bg[] {
                            new az(new Object[] {GradientDrawable.OVAL}, GradientDrawable.OVAL),
                            new bd(new Object[] {ringFill}, ringFill),
                            new bc(new Object[] {ringStrokeWidth, ringStroke},
                                ringStrokeWidth, ringStroke)})),
                    v.y(PlanningViewBinder::new)}),
                v.e(new m[] {
                    v.d(PlanCardView.HEADER_SPEC),
                    v.c((af) pulseInnerSize),
                    v.d(sixteenDp),
                    v.a(
                        new bh(new bg[] {
                            new az(new Object[] {GradientDrawable.OVAL}, GradientDrawable.OVAL),
                            new bd(new Object[] {buttonFill}, buttonFill),
                            new bc(new Object[] {buttonStrokeWidth, buttonStroke},
                                buttonStrokeWidth, buttonStroke)})),
                    v.i(
                        v.t(Integer.valueOf(Gravity.CENTER)),
                        v.l(
                            b_2.a(R.drawable.quantum_ic_add_black_24,
                                b_2.a(R.color.google_white))),
                        v.c((af) twentyFourDp))})}),
            v.z(
                v.d(placeholder),
                v.b((af) ninetyDp),
                v.r(Integer.valueOf(ViewGroup.LayoutParams.WRAP_CONTENT)),
                v.a(
                    new as(f_2.a(RelativeLayout.CENTER_HORIZONTAL), null),
                    new as(f_2.a(RelativeLayout.ALIGN_PARENT_BOTTOM), null)),
                v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_ButtonAlt)),
                v.c(b_2.a(R.color.google_white)),
                v.X(Integer.valueOf(View.TEXT_ALIGNMENT_CENTER)),
                v.W(Integer.valueOf(R.string.SHORTLIST_OVERLAY_TEXT)))});
  }

  /**
   * Repeated calls while the model is shown neither restart nor stack animations, because a set is
   * built only when the field is null. The listeners therefore keep writing to the view captured
   * on the first shown call until a hidden call clears the set.
   */
  static void updatePulseAnimation(PlanCardView model, Context context, View view) {
    // Throws ClassCastException if the view is not a FrameLayout.
    FrameLayout v = (FrameLayout) view;
    if (!model.isShown()) {
      // A hide call with nothing running is a no-op.
      if (animatorSet != null) {
        animatorSet.cancel();
        // Clearing the field lets the next shown call build a fresh set.
        animatorSet = null;
      }
      return;
    }

    if (animatorSet == null) {
      // Keyframes are resolved to pixels and cast to int once, when the set is created, so the
      // three sizes are fixed for the life of this animation.
      ValueAnimator pulseAnim = ValueAnimator.ofInt(
          (int) pulseStartSize.a(context),
          (int) pulseMidSize.a(context),
          (int) pulseEndSize.a(context));
      // Both child animators repeat forever; the set's 1300ms duration applies to each child's
      // cycle.
      pulseAnim.setRepeatCount(ValueAnimator.INFINITE);
      pulseAnim.addUpdateListener(animator -> {
        // Width and height receive the same value, keeping the frame square; setLayoutParams
        // requests a new layout pass on each frame.
        ViewGroup.LayoutParams params = v.getLayoutParams();
        params.height = (int) animator.getAnimatedValue();
        params.width = (int) animator.getAnimatedValue();
        v.setLayoutParams(params);
      });

      // Alpha rises from 0 to 0.7 and back to 0, so the frame is invisible at both ends of each
      // cycle while its size grows.
      ValueAnimator alphaAnim = ValueAnimator.ofFloat(0f, 0.7f, 0f);
      alphaAnim.setRepeatCount(ValueAnimator.INFINITE);
      alphaAnim.addUpdateListener(animator -> v.setAlpha((float) animator.getAnimatedValue()));

      animatorSet = new AnimatorSet();
      // Runs ACCELERATE_INTERPOLATOR separately over each half of the cycle, squeezed into half
      // the output range. For example, x=0.25 maps to accel(0.5)/2, and x=0.75 maps to
      // accel(0.5)/2 + 0.5, so both keyframe segments of each animator accelerate on their own.
      animatorSet.setInterpolator((float x) -> {
        return x < 0.5F ? MotionInterpolators.ACCELERATE_INTERPOLATOR
            .getInterpolation(2.0F * x) / 2.0F
            : MotionInterpolators.ACCELERATE_INTERPOLATOR
                .getInterpolation(2.0F * (x - 0.5F)) / 2.0F + 0.5F;
      });
      // Size and alpha run in lockstep, sharing the set's duration and interpolator.
      animatorSet.playTogether(pulseAnim, alphaAnim);
      animatorSet.setDuration(1300).start();
    }
  }
}
