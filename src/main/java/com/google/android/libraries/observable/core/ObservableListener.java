package com.google.android.libraries.observable.core;

/** Told when an observable it watches changes. */
public interface ObservableListener<T> {
  void onChanged(Observable<T> observable);
}
