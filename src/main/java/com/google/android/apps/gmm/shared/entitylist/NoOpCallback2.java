/*
 * Shared result callback whose onResult does nothing; fetchDirections passes it as its error
 * callback.
 */
package com.google.android.apps.gmm.shared.entitylist;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;

final class NoOpCallback2 implements ResultCallback {
  public static final ResultCallback INSTANCE = new NoOpCallback2();

  private NoOpCallback2() {}

  @Override
  public final void onResult(Object result) {
  }
}
