// Stand-in for the maker's observable-value library: the observer of a b_2.
package com.google.android.libraries.i.b;

/** Told when the observed value changes. */
public interface f_2<T> {
  void a(b_2<T> observable);
}
