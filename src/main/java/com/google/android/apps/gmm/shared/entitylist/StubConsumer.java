/*
 * Callback that discards every result it receives; it is reachable only through the shared
 * INSTANCE.
 */
package com.google.android.apps.gmm.shared.entitylist;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;

final class StubConsumer implements ResultCallback {
  public static final ResultCallback INSTANCE = new StubConsumer();

  @Override
  public final void onResult(Object obj) {
  }

  private StubConsumer() {}
}
