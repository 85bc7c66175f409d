/*
 * Runs provider.a() on the first get and returns the cached result after that, guarded by
 * double-checked locking on this.
 */
package com.google.android.apps.gmm.shared.inject;

import com.google.common.a.cu;

import dagger.Lazy;

/**
 * Computes the wrapped supplier's value on first access and returns the cached value afterwards.
 */
public class LazySingleton<T>
    implements Lazy<T> {
  private final cu<T> provider;
  private transient volatile boolean initialized;
  private transient T value;

  public LazySingleton(cu<T> providerToCache) {
    provider = providerToCache;
  }

  @Override
  public final T get() {
    if (!initialized) {
      synchronized (this) {
        if (!initialized) {
          T t = provider.a();
          value = t;
          // Set after value, so the volatile write makes value visible to any reader that sees
          // true; if provider.a() throws, this stays false and the next get retries.
          initialized = true;
          return t;
        }
      }
    }
    return value;
  }

  @Override
  public final String toString() {
    return "LazySingleton.of(" + provider + ")";
  }
}
