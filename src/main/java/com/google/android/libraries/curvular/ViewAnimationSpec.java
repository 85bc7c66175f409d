/*
 * apply sets on the view's ViewPropertyAnimator only the fields that are non-null, so a null field
 * leaves that property as it is. Visibility changes and listeners are carried by start and end
 * runnables, and the timing depends on the two skip flags.
 */
package com.google.android.libraries.curvular;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewPropertyAnimator;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import f.meta.RuntimeMarker;

/**
 * Describes a view property animation and applies it to a view.
 */
public class ViewAnimationSpec implements AnimationBinding {

  public boolean enabled;
  /**
   * Zeroes the duration and delay only when apply is also called with isAnimationSkipped set to
   * true.
   */
  public boolean skipAnimation;

  @RuntimeMarker public Integer startVisibility;

  @RuntimeMarker public ViewAction startListener;

  @RuntimeMarker public Integer endVisibility;

  @RuntimeMarker public ViewAction endListener;

  @RuntimeMarker public TimeInterpolator interpolator;

  @RuntimeMarker public Float alpha;

  @RuntimeMarker public DimensionValue translationXSpec;

  @RuntimeMarker public Float translationXPercent;

  @RuntimeMarker public DimensionValue translationYSpec;

  @RuntimeMarker public Float translationYPercent;

  @RuntimeMarker public Float rotation;

  @RuntimeMarker public Float scaleX;

  @RuntimeMarker public Float scaleY;

  @RuntimeMarker public Integer duration;

  @RuntimeMarker public Long startDelay;

  @Override
  public void apply(View view, @RuntimeMarker ViewModel model, boolean isAnimationSkipped) {
    // animate returns the view's own animator, so a duration, delay or interpolator left unset
    // here keeps any value from an earlier call.
    ViewPropertyAnimator animator = view.animate();
    if (startVisibility != null || startListener != null) {
      animator.withStartAction(
          new StartActionRunnable(this, startVisibility, view, model));
    }
    if (endVisibility != null || endListener != null) {
      animator.withEndAction(new EndActionRunnable(this, endVisibility, view, model));
    }
    if (alpha != null) {
      animator.alpha(alpha);
    }
    // A fixed dimension wins over the percentage when both are set; its value is converted to
    // pixels using the display metrics.
    if (translationXSpec != null) {
      Context context = view.getContext();
      animator.translationX(TypedValue.complexToDimensionPixelSize(translationXSpec.value,
          context.getResources().getDisplayMetrics()));
    } else if (translationXPercent != null) {
      // The percentage scales the measured width, so 0.5 on a 200-pixel view moves it 100 pixels;
      // a view that has not been measured gives 0.
      animator.translationX(translationXPercent * view.getMeasuredWidth());
    }
    if (translationYSpec != null) {
      Context context = view.getContext();
      animator.translationY(TypedValue.complexToDimensionPixelSize(translationYSpec.value,
          context.getResources().getDisplayMetrics()));
    } else if (translationYPercent != null) {
      animator.translationY(translationYPercent * view.getMeasuredHeight());
    }
    if (rotation != null) {
      animator.rotation(rotation);
    }
    if (scaleX != null) {
      animator.scaleX(scaleX);
    }
    if (scaleY != null) {
      animator.scaleY(scaleY);
    }
    if (interpolator != null) {
      animator.setInterpolator(interpolator);
    }
    // Both flags must be true. Otherwise the stored duration and delay are applied wherever they
    // are non-null.
    if (skipAnimation && isAnimationSkipped) {
      animator.setDuration(0);
      animator.setStartDelay(0);
    } else {
      if (duration != null) {
        animator.setDuration(duration);
      }
      if (startDelay != null) {
        animator.setStartDelay(startDelay);
      }
    }
    animator.start();
  }

}
