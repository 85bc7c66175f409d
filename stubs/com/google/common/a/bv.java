// Stand-in for the maker's utility library: an optional that holds a value.
package com.google.common.a;

import java.util.Collections;
import java.util.Set;

public final class bv<T> extends bb<T> {
  private final T reference;

  public bv(T reference) {
    this.reference = reference;
  }

  @Override public boolean a() { return true; }
  @Override public T b() { return reference; }
  @Override public T c() { return reference; }

  @Override public T a(T defaultValue) {
    if (defaultValue == null) {
      throw new NullPointerException("use Optional.orNull() instead of Optional.or(null)");
    }
    return reference;
  }

  @Override public T a(cu<? extends T> supplier) {
    if (supplier == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  @Override public bb<T> a(bb<? extends T> secondChoice) {
    if (secondChoice == null) {
      throw new NullPointerException();
    }
    return this;
  }

  @Override public <V> bb<V> a(ao<? super T, V> function) {
    V v = function.a(reference);
    if (v == null) {
      throw new NullPointerException("the Function passed to Optional.transform() must not return null.");
    }
    return new bv<V>(v);
  }

  @Override public Set<T> d() { return Collections.singleton(reference); }

  @Override public boolean equals(Object object) {
    return object instanceof bv && reference.equals(((bv<?>) object).reference);
  }

  @Override public int hashCode() { return 0x598df91c + reference.hashCode(); }

  @Override public String toString() { return "Optional.of(" + reference + ")"; }
}
