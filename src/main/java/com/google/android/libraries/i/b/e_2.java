// Stand-in for the maker's observable-value library: the owner's handle on a b_2 it publishes.
package com.google.android.libraries.i.b;

/** Holds the observable value that its owner sets and others watch. */
public class e_2<T> {
  public final b_2<T> a;

  public e_2() {
    this(null);
  }

  public e_2(T initial) {
    this.a = new b_2<>(initial);
  }
}
