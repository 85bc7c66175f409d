package com.google.android.apps.gmm.base.animation;

/**
 * Takes no arguments, so listeners learn only that a transition finished.
 */
public interface TransitionEndListener {

  /**
   * Called when the transition has ended.
   */
  public void onTransitionEnd();
}
