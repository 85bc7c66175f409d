// Stand-in for the maker's utility library: an optional value, present (bv) or absent (a_2).
package com.google.common.a;

import java.io.Serializable;

public abstract class bb<T> implements Serializable {
  bb() {}

  /** Absent when reference is null, else present. */
  public static <T> bb<T> c(T reference) {
    return reference == null ? (bb<T>) a_2.a : new bv<T>(reference);
  }

  /** Present; a null reference throws. */
  public static <T> bb<T> b(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return new bv<T>(reference);
  }

  /** Whether a value is held. */
  public abstract boolean a();

  /** The value; throws when absent. */
  public abstract T b();

  /** The value, or null when absent. */
  public abstract T c();

  /** The value, or the given default when absent. */
  public abstract T a(T defaultValue);

  /** The value, or the supplier's when absent. */
  public abstract T a(cu<? extends T> supplier);

  /** This, or the given optional when absent. */
  public abstract bb<T> a(bb<? extends T> secondChoice);

  /** The function applied to the value; absent stays absent. */
  public abstract <V> bb<V> a(ao<? super T, V> function);

  /** The value as a set of zero or one element. */
  public abstract java.util.Set<T> d();

  // The same readings under the full names some callers use.

  public final boolean isPresent() {
    return a();
  }

  public final T get() {
    return b();
  }

  public final T or(T defaultValue) {
    return a(defaultValue);
  }

  public final T orNull() {
    return c();
  }

  public final <V> bb<V> transform(ao<? super T, V> function) {
    return a(function);
  }
}
