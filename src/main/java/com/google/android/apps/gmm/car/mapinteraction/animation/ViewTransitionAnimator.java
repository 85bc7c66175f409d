package com.google.android.apps.gmm.car.mapinteraction.animation;

import android.animation.AnimatorSet;
import android.annotation.TargetApi;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;
import f.meta.RuntimeMarker;

import java.math.RoundingMode;

/**
 * Helper for reusable animations for display objects.
 */
@TargetApi(21)
public final class ViewTransitionAnimator {
  /**
   * 3.0 is an integer, so this always takes the 769 branch.
   */
  private static final DimensionValue RAISED_ELEVATION =
      new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
          ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 769);
  // Controls how far views slide off-screen when fading out.
  private final DimensionValue minSlideDistance = CarSizes.iconSize96DpOutline;

  public final Interpolator fadeOutInterpolator = MotionInterpolators.DECELERATE_INTERPOLATOR;
  public final Interpolator fadeInInterpolator = MotionInterpolators.ACCELERATE_INTERPOLATOR;
  public final Interpolator raiseInterpolator = MotionInterpolators.STANDARD_INTERPOLATOR;

  @RuntimeMarker
  public AnimatorSet raiseAnimator;

  @RuntimeMarker
  public AnimatorSet lowerAnimator;

  /** Scales up the specified view and elevates it. */
  public void raise(@RuntimeMarker View view) {
    // A null view is ignored, here and in lower.
    if (view == null) {
      return;
    }
    // Raise and lower use the same 200 ms duration and interpolator, so lower reverses raise.
    // Scale goes from 1.0 to 1.14 and back, and elevation from 0 to RAISED_ELEVATION and back.
    view.animate()
        .setDuration(200L)
        .setInterpolator(raiseInterpolator)
        .scaleX(1.14f)
        .scaleY(1.14f)
        .translationZ(TypedValue.complexToDimension(RAISED_ELEVATION.value,
            view.getContext().getResources().getDisplayMetrics()));
  }

  /** Lowers the specified view and removes its elevation. */
  public void lower(@RuntimeMarker View view) {
    if (view == null) {
      return;
    }
    view.animate()
        .setDuration(200L)
        .setInterpolator(raiseInterpolator)
        .scaleX(1.0f)
        .scaleY(1.0f)
        .translationZ(0.0f);
  }

  /** Returns true if the view is alpha animating with fade in interpolator */
  public boolean isFadingIn(View view) {
    // view.animate() returns the view's own ViewPropertyAnimator, so these checks read the
    // settings of the last animation started on the view.
    ViewPropertyAnimator animator = view.animate();
    boolean hasFadeInInterpolator = animator.getInterpolator() == fadeInInterpolator;
    boolean isFadingIn = view.getAlpha() < 1.0f || animator.getStartDelay() == 0;
    return hasFadeInInterpolator && isFadingIn;
  }

  /** Returns true if the view is alpha animating with fade out interpolator */
  public boolean isFadingOut(View view) {
    ViewPropertyAnimator animator = view.animate();
    boolean hasFadeOutInterpolator = animator.getInterpolator() == fadeOutInterpolator;
    boolean isFadingOut = view.getAlpha() > 0.0f || animator.getStartDelay() == 0;
    return hasFadeOutInterpolator && isFadingOut;
  }

  /** Slides and fades a view out the screen */
  public void fadeAndSlideOut(View view, boolean slideRight) {
    // The slide direction follows slideRight and is negated again in right-to-left layouts by
    // getSlideDistance.
    view.animate()
        .alpha(0.0f)
        .translationX(slideRight ? getSlideDistance(view) : -getSlideDistance(view))
        .setInterpolator(fadeInInterpolator);
  }

  /**
   * Returns a horizontal distance which pushes the view off-screen.
   */
  private float getSlideDistance(View view) {
    // The slide is at least minSlideDistance, or the view's width if wider. E.g. a 50 px view with
    // a 144 px minimum slides 144 px.
    int width = Math.max(view.getWidth(),
        TypedValue.complexToDimensionPixelSize(minSlideDistance.value,
            view.getContext().getResources().getDisplayMetrics()));
    return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? -width : width;
  }

  public static void hide(View view) {
    // INVISIBLE keeps the view's layout space, unlike GONE.
    view.setVisibility(View.INVISIBLE);
  }

}
