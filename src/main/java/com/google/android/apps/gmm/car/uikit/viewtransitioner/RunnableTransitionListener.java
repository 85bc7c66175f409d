/*
 * Transition listener that runs an optional runnable when a transition starts and another when it
 * ends; ContainerTransition attaches it to its transition set.
 */
package com.google.android.apps.gmm.car.uikit.viewtransitioner;

import android.transition.Transition;

/**
 * A TransitionListener that will run custom runnables when transitions start and end.
 */
final class RunnableTransitionListener implements Transition.TransitionListener {

  /**
   * Either runnable may be null, and then that event does nothing.
   */
  private final Runnable onStart;
  private final Runnable onEnd;

  RunnableTransitionListener(Runnable onStart, Runnable onEnd) {
    this.onStart = onStart;
    this.onEnd = onEnd;
  }

  @Override
  public void onTransitionStart(Transition transition) {
    if (onStart != null) {
      onStart.run();
    }
  }

  @Override
  public void onTransitionEnd(Transition transition) {
    if (onEnd != null) {
      onEnd.run();
    }
  }

  @Override
  public void onTransitionPause(Transition transition) {
    // Ignore.
  }

  @Override
  public void onTransitionResume(Transition transition) {
    // Ignore.
  }

  /**
   * A cancel runs neither runnable here.
   */
  @Override
  public void onTransitionCancel(Transition transition) {
    // Ignore.
  }
}
