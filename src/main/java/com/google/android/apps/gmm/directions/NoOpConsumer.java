/*
 * Supplies one shared ResultCallback that drops its result; onSheetChanged uses it for the
 * scheduled tutorial task's future.
 */
package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;

/**
 * A {@link ResultCallback} that ignores its result.
 */
final class NoOpConsumer implements ResultCallback {

  public static final ResultCallback INSTANCE = new NoOpConsumer();

  private NoOpConsumer() {}

  @Override
  public final void onResult(Object ignored) {
    DirectionsPageController.doNothing();
  }
}
