package com.google.android.libraries.observable.api;

/** A value that others watch for changes. */
public interface Observable<T> {
  /** The current value. */
  T get();
}
