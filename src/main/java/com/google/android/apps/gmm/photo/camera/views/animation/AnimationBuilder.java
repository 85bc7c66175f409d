/*
 * Collects ObjectAnimators for float properties of a ViewAnimationState's view.
 * PlayTogetherFunction later loads the collected list into animatorSet so they run together.
 */
package com.google.android.apps.gmm.photo.camera.views.animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import java.util.ArrayList;
import java.util.List;

public final class AnimationBuilder {
  public final List<ObjectAnimator> animators = new ArrayList<>();
  public final AnimatorSet animatorSet = new AnimatorSet();
  private final ViewAnimationState target;

  public AnimationBuilder(ViewAnimationState target) {
    this.target = target;
  }

  /**
   * Each call appends one single-value animator, which runs from the property's current value to
   * value. The builder is returned so calls can be chained.
   */
  public final AnimationBuilder addFloatAnimation(String propertyName, float value) {
    animators.add(ObjectAnimator.ofFloat(target.view, propertyName, value));
    return this;
  }
}
