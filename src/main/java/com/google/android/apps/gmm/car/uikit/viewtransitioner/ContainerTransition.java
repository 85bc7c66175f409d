package com.google.android.apps.gmm.car.uikit.viewtransitioner;

import android.annotation.TargetApi;
import android.transition.ChangeBounds;
import android.transition.Fade;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.ViewGroup;

import com.google.android.apps.gmm.car.base.CarBaseController;
import javax.annotation.Nullable;

/**
 * Holds the containers of a car screen and animates layout changes within the root container.
 */
@TargetApi(21)
public final class ContainerTransition {

  public final TransitionLayoutManager stateHolder;
  private final ViewGroup rootContainer;
  public final ViewGroup leftContainer;
  public final ViewGroup rightContainer;
  public final ViewGroup footerContainer;
  public final CarBaseController carContext;

  public ContainerTransition(
      TransitionLayoutManager stateHolder,
      ViewGroup rootContainer,
      ViewGroup leftContainer,
      ViewGroup rightContainer,
      ViewGroup footerContainer,
      CarBaseController carContext) {
    // All six arguments are required; a null throws NullPointerException and no instance is
    // created.
    if (stateHolder == null) {
      throw new NullPointerException();
    }
    this.stateHolder = stateHolder;
    if (rootContainer == null) {
      throw new NullPointerException();
    }
    this.rootContainer = rootContainer;
    if (leftContainer == null) {
      throw new NullPointerException();
    }
    this.leftContainer = leftContainer;
    if (rightContainer == null) {
      throw new NullPointerException();
    }
    this.rightContainer = rightContainer;
    if (footerContainer == null) {
      throw new NullPointerException();
    }
    this.footerContainer = footerContainer;
    if (carContext == null) {
      throw new NullPointerException();
    }
    this.carContext = carContext;
  }

  /**
   * Begins a delayed transition on the root container that first fades out disappearing views
   * using {@link HideOnFadeTransition}, then animates changed bounds and finally fades in appearing
   * views. {@code onTransitionStart} and {@code onTransitionEnd} are run when the transition starts
   * and ends.
   */
  public void animateTransition(
      @Nullable Runnable onTransitionStart, @Nullable Runnable onTransitionEnd) {
    // Sequential ordering starts each child only after the previous one ends. Disappearing views
    // fade out first, then bounds move, then appearing views fade in once layout has settled.
    TransitionSet transitionSet =
        new TransitionSet()
            .setOrdering(TransitionSet.ORDERING_SEQUENTIAL)
            .addTransition(new HideOnFadeTransition())
            .addTransition(new ChangeBounds())
            .addTransition(new Fade(Fade.IN));
    // Start and end states are paired by view id, so a view keeps its match across the change only
    // if its id stays the same.
    transitionSet.setMatchOrder(Transition.MATCH_ID);
    transitionSet.addListener(new RunnableTransitionListener(onTransitionStart, onTransitionEnd));
    // Captures the current state now and animates to whatever the hierarchy looks like at the next
    // frame. Callers must change the views after this call, not before it.
    TransitionManager.beginDelayedTransition(rootContainer, transitionSet);
  }
}
