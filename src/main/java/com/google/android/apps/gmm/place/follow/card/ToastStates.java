package com.google.android.apps.gmm.place.follow.card;

/**
 * Display modes of a pending toast visibility change.
 */
final class ToastStates {
  /**
   * The toast comes in from a hidden state.
   */
  public static final int HIDDEN = 1;

  /**
   * The toast is dismissed from a shown state.
   */
  public static final int SHOWN = 2;
}
