// Stand-in for the maker's observable-value library: the owner's handle on a ValueSource.
package com.google.android.libraries.value.source;

/** Holds the observable value that its owner sets through {@code source.a} and others watch. */
public class ValueSourceHolder<T> {
  public final ValueSource<T> source = new ValueSource<>(null);
}
