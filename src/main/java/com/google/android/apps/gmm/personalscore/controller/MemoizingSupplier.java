/*
 * Wraps a supplier and caches its first non-null result, so later get calls return that value
 * without calling the delegate again.
 */
package com.google.android.apps.gmm.personalscore.controller;

import com.google.common.base.Supplier;

import javax.annotation.Nullable;

public final class MemoizingSupplier<T> implements Supplier<T> {

  private final Supplier<T> delegate;
  @Nullable
  private T cachedValue;

  public MemoizingSupplier(Supplier<T> delegate) {
    this.delegate = delegate;
  }

  @Override
  public T get() {
    // A null result is not cached, so the delegate is asked again on the next get.
    if (cachedValue == null) {
      cachedValue = delegate.get();
    }
    return cachedValue;
  }
}
