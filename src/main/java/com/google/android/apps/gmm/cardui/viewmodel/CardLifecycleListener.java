package com.google.android.apps.gmm.cardui.viewmodel;

/** Listener for the lifecycle of a card in the UI. */
public interface CardLifecycleListener {

  /**
   * The only callback; no matching attach event is declared here.
   */
  void onDetach();
}
