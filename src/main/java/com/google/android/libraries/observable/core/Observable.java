package com.google.android.libraries.observable.core;

import java.util.concurrent.Executor;

/** A value that others watch: each change reaches every listener on the executor it gave. */
public interface Observable<T> {
  /** The current value. */
  T get();

  void addObserver(ObservableListener<T> listener, Executor executor);

  void removeObserver(ObservableListener<T> listener);
}
