package com.google.android.apps.gmm.suggest.list;

/** The interface for a listener of the suggest card. */
public interface SuggestCardListener {
  /** Called when the suggest card's action is triggered. */
  void onAction();
}
