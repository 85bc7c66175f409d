package com.google.android.apps.gmm.navigation.ui.guidednav.views;

/** Lays a step cue view's text out again, once a sign's image has loaded. */
final class CueLayoutRunnable implements Runnable {
  private final StepCueView view;

  CueLayoutRunnable(StepCueView view) {
    this.view = view;
  }

  @Override
  public void run() {
    view.layoutCueText();
  }
}
