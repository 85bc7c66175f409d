/*
 * Holds the TilePrefetchBroadcastReceiver given to a(Object). a() refuses with
 * IllegalStateException until one is held, and after that returns a fresh
 * TilePrefetchReceiverMembersInjector over the same AppComponentImpl.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.map.prefetch.TilePrefetchBroadcastReceiver2;
import com.google.android.apps.gmm.map.prefetch.background.TilePrefetchBroadcastReceiver;

final class TilePrefetchReceiverSubcomponentBuilder extends TilePrefetchBroadcastReceiver2 {
  private TilePrefetchBroadcastReceiver receiver;
  private final AppComponentImpl component;

  @Override
  public final dagger.a.b_2 a() {
    if (this.receiver == null) {
      // String.valueOf turns a null canonical name into "null", so the message can still be built.
      String className = String.valueOf(TilePrefetchBroadcastReceiver.class.getCanonicalName());
      throw new IllegalStateException(new StringBuilder(String.valueOf(className).length() + 18).append(className).append(" must be set").toString());
    }
    return new TilePrefetchReceiverMembersInjector(this.component);
  }

  @Override
  public final void a(Object paramObject) {
    TilePrefetchBroadcastReceiver localTilePrefetchBroadcastReceiver = (TilePrefetchBroadcastReceiver) paramObject;
    // The cast runs first, so a null passes it and is rejected here, while an object of another
    // type fails earlier with ClassCastException.
    if (localTilePrefetchBroadcastReceiver == null) {
      throw new NullPointerException();
    }
    this.receiver = localTilePrefetchBroadcastReceiver;
  }

  TilePrefetchReceiverSubcomponentBuilder(AppComponentImpl paramAppComponentImpl) {
    this.component = paramAppComponentImpl;
  }
}
