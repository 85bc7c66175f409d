// Stand-in for the maker's utility library: supplier helpers.
package com.google.common.a;

public final class cv {
  private cv() {}

  /** A supplier that asks the delegate once, on first use, and keeps its value. */
  public static <T> cu<T> a(final cu<T> delegate) {
    if (delegate == null) {
      throw new NullPointerException();
    }
    if (delegate instanceof Memoizing || delegate instanceof cy) {
      return delegate;
    }
    return new Memoizing<T>(delegate);
  }

  static final class Memoizing<T> implements cu<T> {
    private volatile cu<T> delegate;
    private volatile boolean initialized;
    private T value;

    Memoizing(cu<T> delegate) {
      this.delegate = delegate;
    }

    @Override
    public T a() {
      if (!initialized) {
        synchronized (this) {
          if (!initialized) {
            T t = delegate.a();
            value = t;
            initialized = true;
            delegate = null;
            return t;
          }
        }
      }
      return value;
    }
  }
}
