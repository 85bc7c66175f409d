// Stand-in for the maker's utility library: the optional that holds nothing.
package com.google.common.a;

import java.util.Collections;
import java.util.Set;

public final class a_2<T> extends bb<T> {
  public static final a_2<Object> a = new a_2<Object>();

  private a_2() {}

  @Override public boolean a() { return false; }

  @Override public T b() {
    throw new IllegalStateException("Optional.get() cannot be called on an absent value");
  }

  @Override public T c() { return null; }

  @Override public T a(T defaultValue) {
    if (defaultValue == null) {
      throw new NullPointerException("use Optional.orNull() instead of Optional.or(null)");
    }
    return defaultValue;
  }

  @Override public T a(cu<? extends T> supplier) {
    T t = supplier.a();
    if (t == null) {
      throw new NullPointerException("use Optional.orNull() instead of a Supplier that returns null");
    }
    return t;
  }

  @SuppressWarnings("unchecked")
  @Override public bb<T> a(bb<? extends T> secondChoice) {
    if (secondChoice == null) {
      throw new NullPointerException();
    }
    return (bb<T>) secondChoice;
  }

  @SuppressWarnings("unchecked")
  @Override public <V> bb<V> a(ao<? super T, V> function) {
    if (function == null) {
      throw new NullPointerException();
    }
    return (bb<V>) a;
  }

  @Override public Set<T> d() { return Collections.emptySet(); }

  @Override public boolean equals(Object object) { return object == this; }

  @Override public int hashCode() { return 0x79a31aac; }

  @Override public String toString() { return "Optional.absent()"; }
}
