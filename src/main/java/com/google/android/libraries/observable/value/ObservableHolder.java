package com.google.android.libraries.observable.value;

/** The owner's handle on an observable value that it sets and others watch. */
public class ObservableHolder<T> {
  public final ObservableValue<T> observable;

  public ObservableHolder() {
    this(null);
  }

  public ObservableHolder(T initial) {
    this.observable = new ObservableValue<>(initial);
  }
}
