/*
 * ResultCallback that discards whatever onResult receives, reached through INSTANCE because its
 * constructor is private.
 */
package com.google.android.apps.gmm.personalplaces.planning.listeners;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;

final class NoOpConsumer implements ResultCallback {
  public static final ResultCallback INSTANCE = new NoOpConsumer();

  private NoOpConsumer() {
  }

  @Override
  public void onResult(Object result) {
  }
}
