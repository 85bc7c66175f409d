package com.google.android.apps.gmm.tutorial.contract;

/** Output part of the tutorial interface. */
public interface TutorialCallbacks {
  void onStep(int step);

  void onDismiss();

  void onShow();

  void onHide();

  void onPause();

  void onResume();
}
