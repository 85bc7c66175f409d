package com.google.android.libraries.observable.core;

/** The owner's handle on an observable value that it sets and others watch. */
public class ObservableSource<T> {
  public final ObservableValue<T> observable;

  public ObservableSource() {
    this(null);
  }

  public ObservableSource(T initial) {
    this.observable = new ObservableValue<>(initial);
  }
}
