/*
 * Moves a view to a fixed visibility and alpha, either at once or through a 200 ms alpha
 * animation. During that animation a FadeAnimationListener shows the view at the start and sets
 * its final visibility at the end.
 */
package com.google.android.apps.gmm.base.layouts.maploader;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.libraries.curvular.c_2;

final class VisibilityFader implements c_2 {
  public final boolean visible;
  public final float alpha;

  VisibilityFader(boolean visible, float alpha) {
    this.visible = visible;
    this.alpha = alpha;
  }

  @Override
  public final void a(View view, boolean immediate) {
    // Fade to the target state unless it has to be applied right away.
    if (!immediate) {
      // Each animated call attaches a new listener bound to this fader and this view.
      ViewPropertyAnimator propertyAnimator = view.animate();
      FadeAnimationListener listener = new FadeAnimationListener(this, view);
      propertyAnimator.alpha(this.alpha).setInterpolator(MotionInterpolators.STANDARD_INTERPOLATOR)
        .setDuration(200L).setListener(((Animator.AnimatorListener) listener)).start();
    } else {
      // 0 is View.VISIBLE and 8 is View.GONE, the same values the listener applies after an
      // animation.
      view.setVisibility(this.visible ? 0 : 8);
      view.setAlpha(this.alpha);
    }
  }
}
