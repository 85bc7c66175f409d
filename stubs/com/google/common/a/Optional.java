// Stand-in for the maker's utility library: the optional value (bb) under its long name in this package.
package com.google.common.a;

import java.util.Collections;
import java.util.Set;

public abstract class Optional<T> extends bb<T> {
  Optional() {}

  @Override
  public T c() {
    return a() ? b() : null;
  }

  @Override
  public T a(T defaultValue) {
    if (defaultValue == null) {
      throw new NullPointerException("use Optional.orNull() instead of Optional.or(null)");
    }
    return a() ? b() : defaultValue;
  }

  @Override
  public T a(cu<? extends T> supplier) {
    // If the value is present, this returns without checking the supplier, whereas Guava throws on
    // a null supplier.
    if (a()) {
      return b();
    }
    T t = supplier.a();
    if (t == null) {
      throw new NullPointerException("use Optional.orNull() instead of a Supplier that returns null");
    }
    return t;
  }

  @SuppressWarnings("unchecked")
  @Override
  public bb<T> a(bb<? extends T> secondChoice) {
    if (secondChoice == null) {
      throw new NullPointerException();
    }
    return a() ? this : (bb<T>) secondChoice;
  }

  @SuppressWarnings("unchecked")
  @Override
  public <V> bb<V> a(ao<? super T, V> function) {
    // If the value is absent, this returns absent without checking the function, whereas Guava
    // throws on a null function.
    if (!a()) {
      return (bb<V>) Absent.a;
    }
    V v = function.a(b());
    if (v == null) {
      throw new NullPointerException("the Function passed to Optional.transform() must not return null.");
    }
    return new Present<V>(v);
  }

  @Override
  public Set<T> d() {
    return a() ? Collections.singleton(b()) : Collections.<T>emptySet();
  }
}
