// Stand-in for Guava's com.google.common.base.Suppliers (the maker's utility library, full name).
package com.google.common.base;

import java.io.Serializable;

public final class Suppliers {
  private Suppliers() {}

  /**
   * Always wraps and is never serializable; Guava returns a memoizing delegate unchanged and
   * serializes serializable ones.
   */
  public static <T> Supplier<T> memoize(final Supplier<T> delegate) {
    Preconditions.checkNotNull(delegate);
    return new Supplier<T>() {
      private volatile boolean initialized;
      private T value;

      @Override
      public T get() {
        if (!initialized) {
          synchronized (this) {
            if (!initialized) {
              value = delegate.get();
              initialized = true;
            }
          }
        }
        return value;
      }
    };
  }

  public static <T> Supplier<T> ofInstance(final T instance) {
    return new OfInstance<T>(instance);
  }

  private static final class OfInstance<T> implements Supplier<T>, Serializable {
    private final T instance;

    OfInstance(T instance) {
      this.instance = instance;
    }

    @Override
    public T get() {
      return instance;
    }
  }
}
