/*
 * Package-private callback that ignores every result, with one shared instance exposed as
 * INSTANCE.
 */
package com.google.android.apps.gmm.shared.entitylist;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;

final class NoOpConsumer implements ResultCallback {
  public static final ResultCallback INSTANCE = new NoOpConsumer();

  @Override
  public final void onResult(Object obj) {
  }

  private NoOpConsumer() {}
}
