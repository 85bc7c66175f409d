/*
 * Three ObjectAnimators start together in one AnimatorSet, and update listeners mirror each
 * frame's value into public fields, so callers read alpha, secondaryAlpha and maxHeight while the
 * set runs. collapsed and animating are plain flags that CollapseTextRunnable reads and clears
 * when an animation ends.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.ViewPropertyAnimator;

import com.google.android.apps.gmm.base.animation2.BezierInterpolator;
import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Holds the animators of an expand/collapse animation of a text view and the values they
 * produce while running.
 */
public final class ExpandCollapseAnimator {
  public float alpha = 1.0f;
  public float secondaryAlpha;
  public int maxHeight;
  public boolean collapsed;
  public boolean animating;
  @Nullable
  public ViewPropertyAnimator viewAnimator;
  public final AnimatorSet animatorSet = new AnimatorSet();
  public final ObjectAnimator alphaAnimator = new ObjectAnimator();
  public final ObjectAnimator secondaryAlphaAnimator = new ObjectAnimator();
  public final ObjectAnimator maxHeightAnimator = new ObjectAnimator();

  /**
   * Each listener casts the animated value. alphaAnimator and secondaryAlphaAnimator must
   * therefore be given float values, and maxHeightAnimator int values, before the set starts.
   */
  private final ValueAnimator.AnimatorUpdateListener alphaListener = new AlphaUpdateListener(this);
  private final ValueAnimator.AnimatorUpdateListener secondaryAlphaListener =
      new SecondaryAlphaUpdateListener(this);
  private final ValueAnimator.AnimatorUpdateListener maxHeightListener =
      new MaxHeightUpdateListener(this);

  @Inject
  public ExpandCollapseAnimator() {
    // The constructor sets property names, listeners and one interpolator, but no target, values
    // or duration on any animator.
    animatorSet.playTogether(alphaAnimator, secondaryAlphaAnimator, maxHeightAnimator);
    alphaAnimator.setPropertyName("alpha");
    alphaAnimator.addUpdateListener(alphaListener);
    secondaryAlphaAnimator.setPropertyName("alpha");
    secondaryAlphaAnimator.addUpdateListener(secondaryAlphaListener);
    maxHeightAnimator.setPropertyName("maxHeight");
    maxHeightAnimator.addUpdateListener(maxHeightListener);
    // Only the max-height animator gets this interpolator; both alpha animators keep their default
    // one.
    maxHeightAnimator.setInterpolator(BezierInterpolator.createInterpolator(0, 0, 1, 1));
  }
}
