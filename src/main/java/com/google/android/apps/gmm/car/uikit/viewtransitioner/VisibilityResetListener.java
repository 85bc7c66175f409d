package com.google.android.apps.gmm.car.uikit.viewtransitioner;

import android.transition.Transition;
import android.view.View;

/**
 * Makes a view VISIBLE again once the transition that it was hidden for has ended, and then stops
 * listening.
 */
final class VisibilityResetListener implements Transition.TransitionListener {

  private final View view;

  VisibilityResetListener(View view) {
    this.view = view;
  }

  @Override
  public void onTransitionStart(Transition transition) {}

  @Override
  public void onTransitionEnd(Transition transition) {
    view.setVisibility(View.VISIBLE);
    transition.removeListener(this);
  }

  @Override
  public void onTransitionPause(Transition transition) {}

  @Override
  public void onTransitionResume(Transition transition) {}

  @Override
  public void onTransitionCancel(Transition transition) {}
}
