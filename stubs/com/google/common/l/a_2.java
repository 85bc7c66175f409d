// Stand-in for the maker's utility library: a provider that always gives one instance.
package com.google.common.l;

import javax.inject.Provider;

public final class a_2<T> implements Provider<T> {
  private final T instance;

  public a_2(T instance) {
    this.instance = instance;
  }

  @Override
  public T get() {
    return instance;
  }
}
