package com.google.android.apps.gmm.shared.util.threading;

import com.google.common.a.ca;

import javax.annotation.Nullable;

/**
 * Holds a callback for a result that arrives later. The owner detaches by setting {@link
 * #callback} to null; whoever delivers reads it at delivery time and skips a null one.
 */
public final class CallbackHolder<T> {
  @Nullable public volatile ca<T> callback;

  public CallbackHolder(@Nullable ca<T> callback) {
    this.callback = callback;
  }
}
