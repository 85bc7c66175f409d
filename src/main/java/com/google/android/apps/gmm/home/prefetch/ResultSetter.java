package com.google.android.apps.gmm.home.prefetch;

import com.google.common.util.a.cx;

/** Runnable that completes a future with null. */
final class ResultSetter implements Runnable {

  private final cx<Void> future;

  @Override
  public void run() {
    // The finish future carries no value, so null is the only result it gets.
    future.b(null);
  }

  ResultSetter(cx<Void> future) {
    this.future = future;
  }
}
