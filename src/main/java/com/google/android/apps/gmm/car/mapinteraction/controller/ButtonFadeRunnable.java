/*
 * Fills the shared ViewTransitionAnimator held by the controller with two parallel alpha animator
 * sets over the same three views. lowerAnimator fades them to 0 and then hands them to
 * HideViewsListener. raiseAnimator fades them back to 1 after a short delay and hands them to
 * ShowViewsListener. Both sets use the config's mask interpolator.
 */
package com.google.android.apps.gmm.car.mapinteraction.controller;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.google.android.apps.gmm.car.mapinteraction.animation.HideViewsListener;
import com.google.android.apps.gmm.car.mapinteraction.animation.ShowViewsListener;
import com.google.android.apps.gmm.car.mapinteraction.animation.ViewTransitionAnimator;
import com.google.android.apps.gmm.car.mapinteraction.layout.CarLayoutConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the fade-out and fade-in animator sets for the zoom container, the speed limits
 * container and the controls container. Posted to the recenter button by
 * {@link MapButtonsController}.
 */
final class ButtonFadeRunnable implements Runnable {
  private final MapButtonsController controller;

  ButtonFadeRunnable(MapButtonsController controller) {
    this.controller = controller;
  }

  @Override
  public final void run() {
    MapButtonsController controller = this.controller;
    List<View> fadeOutViews = new ArrayList<>();
    // The controls container is searched for inside the recenter button's own view subtree, not
    // the layout root.
    View controls = controller.recenterButton.findViewById(CarLayoutConstants.CONTROLS_CONTAINER_ID);
    fadeOutViews.add(controller.zoomContainer);
    fadeOutViews.add(controller.speedLimitsContainer);
    fadeOutViews.add(controls);
    // fade-out animation
    ViewTransitionAnimator animationConfig = controller.animationConfig;
    // A fresh set replaces any earlier lowerAnimator, so running this again discards the
    // previously built animators.
    animationConfig.lowerAnimator = new AnimatorSet();
    List<Animator> fadeOutAnimators = new ArrayList<>();
    for (int i = 0; i < fadeOutViews.size(); i++) {
      // One alpha animator per view, each targeting 0; playTogether then runs them all at once.
      fadeOutAnimators.add(ObjectAnimator.ofFloat(fadeOutViews.get(i), "alpha", 0));
    }
    animationConfig.lowerAnimator.playTogether(fadeOutAnimators);
    animationConfig.lowerAnimator.setDuration(133L);
    animationConfig.lowerAnimator.addListener(new HideViewsListener(fadeOutViews));
    animationConfig.lowerAnimator.setInterpolator(animationConfig.maskInterpolator);
    // fade-in animation
    animationConfig.raiseAnimator = new AnimatorSet();
    List<Animator> fadeInAnimators = new ArrayList<>();
    // Fade-in walks the fade-out list, so both sets animate exactly the same views in the same
    // order.
    for (int i = 0; i < fadeOutViews.size(); i++) {
      fadeInAnimators.add(ObjectAnimator.ofFloat(fadeOutViews.get(i), "alpha", 1));
    }
    animationConfig.raiseAnimator.playTogether(fadeInAnimators);
    animationConfig.raiseAnimator.setDuration(133L);
    // With a 66 ms start delay and 133 ms duration, the fade-in ends 199 ms after it is started.
    animationConfig.raiseAnimator.setStartDelay(66L);
    animationConfig.raiseAnimator.addListener(new ShowViewsListener(fadeOutViews));
    animationConfig.raiseAnimator.setInterpolator(animationConfig.maskInterpolator);
  }
}
