/*
 * Callback whose onResult ignores its argument; the private constructor makes INSTANCE the only
 * instance.
 */
package com.google.android.apps.gmm.shared.entitylist;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;

public final class EmptyConsumer implements ResultCallback {
  public static final ResultCallback INSTANCE = new EmptyConsumer();

  @Override
  public final void onResult(Object obj) {
  }

  private EmptyConsumer() {}
}
