/*
 * Builds circular reveal animators centered on the point that getRevealCenter supplies. Before
 * each animator is built, the center and the radius to the view's farthest corner are recomputed.
 * Entry grows from zero to that radius in 283 ms. Exit holds at full radius for 100 ms and then
 * shrinks to zero over 250 ms.
 */
package com.google.android.apps.gmm.iamhere.superblue;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.graphics.Point;
import android.view.View;
import android.view.ViewAnimationUtils;

import com.google.android.apps.gmm.base.animation.SlideAnimator;
import javax.annotation.Nullable;

/**
 * A base for animations that reveal part of the screen using a circle.
 */
@SuppressLint({"NewApi"})
public abstract class RevealAnimation implements SlideAnimator {
  // Written by computeRevealRadius before each animator is built.
  private float revealRadius;
  private int centerX, centerY;

  @Override
  public final Animator createEnterAnimator(View view) {
    computeRevealRadius(view);
    Animator circularReveal = ViewAnimationUtils.createCircularReveal(view, this.centerX, this.centerY, 0.0f, this.revealRadius);
    circularReveal.setDuration(283L);
    circularReveal.setInterpolator(android.support.v4.view.b.f_2.a(0.75f, 0.0f, 0.35f, 1.0f));
    return circularReveal;
  }

  @Override
  public final Animator createExitAnimator(View view) {
    computeRevealRadius(view);

    /*
     * Two animations: hold for a bit then collapse to the dot.
     */
    Animator holdAnimator = ViewAnimationUtils.createCircularReveal(view, this.centerX, this.centerY, this.revealRadius, this.revealRadius);
    // Start and end radius are equal, so the view stays fully revealed until the collapse starts.
    holdAnimator.setDuration(100L);
    Animator collapseAnimator = ViewAnimationUtils.createCircularReveal(view, this.centerX, this.centerY, this.revealRadius, 0.0f);
    collapseAnimator.setDuration(250L);
    collapseAnimator.setInterpolator(new android.support.v4.view.b.b_2());
    AnimatorSet animatorSet = new AnimatorSet();
    // Played in sequence, so the collapse starts only after the hold ends.
    animatorSet.playSequentially(holdAnimator, collapseAnimator);
    return animatorSet;
  }

  private final void computeRevealRadius(View view) {
    Point revealCenter = getRevealCenter();
    if (revealCenter == null) {
      // With no center, both x and y become half the view's width.
      revealCenter = new Point(view.getWidth() / 2, view.getWidth() / 2);
    }
    this.centerX = revealCenter.x;
    this.centerY = revealCenter.y;
    // Example: a center of (100, 100) in a 400 by 300 view has its farthest corner at (400, 300),
    // giving a radius of hypot(300, 200), about 360.6.
    int width = view.getWidth();
    int height = view.getHeight();
    // Distance from the center to the farthest corner of the view.
    this.revealRadius = (float) Math.max(Math.max(Math.hypot(centerX, centerY), Math.hypot(centerX - width, centerY)), Math.max(Math.hypot(centerX, centerY - height), Math.hypot(centerX - width, centerY - height)));
  }

  @Nullable
  public abstract Point getRevealCenter();

  @Override
  public final void reset(View view) {
  }
}
