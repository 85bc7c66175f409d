package com.google.android.libraries.observable.value;

/** Told when a value it watches changes. */
public interface ValueObserver<T> {
  void onChanged(ObservableValue<T> value);
}
