package com.google.android.libraries.social.sendkit.core;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.view.ac;
import android.support.v4.view.bc;
import android.view.View;

import java.util.List;

/**
 * Animation helpers for views.
 */
public final class ViewEffects {
  /**
   * Pulses the alpha of the provided views one after another, restarting when done.
   */
  public static void pulseViews(List<View> views) {
    AnimatorSet pulseAnimation = new AnimatorSet();
    // Each view starts 50 ms after the previous one, with delays of 200, 250 and 300 ms, so the
    // third view finishes at 300 + 600 = 900 ms.
    int offset = 200;
    for (int i=0; i<views.size(); i++) {
      View view = views.get(i);
      ObjectAnimator fadeOut = ObjectAnimator.ofFloat(view, "alpha", 1f, .5f);
      fadeOut.setDuration(300);
      ObjectAnimator fadeIn = ObjectAnimator.ofFloat(view, "alpha", .5f, 1f);
      fadeIn.setDuration(300);

      AnimatorSet animatorSetab = new AnimatorSet();
      // Fade to half opacity over 300 ms, then back to full over 300 ms.
      animatorSetab.play(fadeIn).after(fadeOut);
      animatorSetab.setStartDelay(offset);
      offset += 50;

      // All per-view sets play together; only their start delays stagger them.
      pulseAnimation.play(animatorSetab);
    }
    // The listener starts the same set again each time it ends, so the pulse repeats.
    pulseAnimation.addListener(new RestartAnimatorListener(pulseAnimation));
    pulseAnimation.start();
  }

  /**
   * Sets the elevation of the provided view. Below API 21 this goes through the compat library,
   * otherwise the Z translation is animated.
   */
  @TargetApi(21)
  public static void setElevationCompat(View view, float z) {
    if (Build.VERSION.SDK_INT < 21) {
      ac.d(view, z);
    } else if (view.getTag(view.getId()) == null || (float) view.getTag(view.getId()) != z) {
      // Only animate when the value stored in the view's tag actually changes.
      view.setTag(view.getId(), z);
      // The target is read again before each step, and that step is skipped when it is null.
      bc animator = ac.o(view);
      View target = animator.a.get();
      if (target != null && Build.VERSION.SDK_INT >= 21) {
        target.animate().translationZ(z);
      }
      target = animator.a.get();
      if (target != null) {
        target.animate().setDuration(100);
      }
      target = animator.a.get();
      if (target != null) {
        target.animate().setStartDelay(0);
      }
      target = animator.a.get();
      if (target != null) {
        target.animate().start();
      }
    }
  }
}
