/*
 * Holds one value under the object's lock, with a map from each listener to its executor kept in
 * insertion order. set replaces the value and, only when it differs by equals, posts onChanged to
 * each listener on that listener's executor.
 */
package com.google.android.libraries.observable.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/** An observable that its owner sets; a set that changes the value tells every listener. */
public class ObservableValue<T> implements Observable<T> {
  private T value;
  private final Map<ObservableListener<T>, Executor> listeners = new LinkedHashMap<>();

  public ObservableValue(T initial) {
    this.value = initial;
  }

  @Override
  public synchronized T get() {
    return value;
  }

  public void set(T newValue) {
    Map<ObservableListener<T>, Executor> toNotify;
    synchronized (this) {
      if (value == null ? newValue == null : value.equals(newValue)) {
        return;
      }
      value = newValue;
      // The map is copied under the lock and the listeners are notified after the lock is
      // released. A listener added or removed meanwhile therefore leaves this round alone, and no
      // executor is called while the lock is held.
      toNotify = new LinkedHashMap<>(listeners);
    }
    for (Map.Entry<ObservableListener<T>, Executor> entry : toNotify.entrySet()) {
      ObservableListener<T> listener = entry.getKey();
      entry.getValue().execute(() -> listener.onChanged(this));
    }
  }

  @Override
  public synchronized void addObserver(ObservableListener<T> listener, Executor executor) {
    listeners.put(listener, executor);
  }

  @Override
  public synchronized void removeObserver(ObservableListener<T> listener) {
    listeners.remove(listener);
  }
}
