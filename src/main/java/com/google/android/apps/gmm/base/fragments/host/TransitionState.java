package com.google.android.apps.gmm.base.fragments.host;

/**
 * The queue through which a host runs its fragment transitions: IMMEDIATE, which runs each at
 * once, unless a listener such as navigation holds them back for a while.
 */
public final class TransitionState {
  public static final TransitionQueue IMMEDIATE = new ImmediateTransitionQueue();

  public TransitionQueue queue = IMMEDIATE;

  public void setQueueListener(TransitionQueue listener) {
    queue = listener;
  }

  /** Lets the listener run or drop what it holds, then runs transitions at once again. */
  public void flush() {
    queue.flush();
    reset();
  }

  public void reset() {
    queue = IMMEDIATE;
  }
}
