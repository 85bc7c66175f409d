package com.google.android.apps.gmm.action;

/** Publishes the navigation context to the app's action surface while navigation is shown. */
public interface ActionInfo {
  void startPublishing();

  void stopPublishing();
}
