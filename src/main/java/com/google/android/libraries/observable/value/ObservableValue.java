/*
 * Keeps a value under the object's lock and an insertion-ordered map from each observer to its
 * executor. A set that changes the value by equals hands onChanged to each observer's executor, in
 * the order the observers were added.
 */
package com.google.android.libraries.observable.value;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/** A value that its owner sets and others watch; a set that changes it tells every observer. */
public class ObservableValue<T> implements com.google.android.libraries.observable.api.Observable<T> {
  private T value;
  private final Map<ValueObserver<T>, Executor> observers = new LinkedHashMap<>();

  public ObservableValue(T initial) {
    this.value = initial;
  }

  public synchronized T get() {
    return value;
  }

  public void set(T newValue) {
    Map<ValueObserver<T>, Executor> toNotify;
    synchronized (this) {
      // An equal value, including null set over null, returns early, so observers hear only of
      // real changes.
      if (value == null ? newValue == null : value.equals(newValue)) {
        return;
      }
      value = newValue;
      toNotify = new LinkedHashMap<>(observers);
    }
    for (Map.Entry<ValueObserver<T>, Executor> entry : toNotify.entrySet()) {
      ValueObserver<T> observer = entry.getKey();
      entry.getValue().execute(() -> observer.onChanged(this));
    }
  }

  public synchronized void addObserver(ValueObserver<T> observer, Executor executor) {
    // The map is keyed by observer, so adding the same observer again only swaps its executor; it
    // is still told once per change.
    observers.put(observer, executor);
  }

  public synchronized void removeObserver(ValueObserver<T> observer) {
    observers.remove(observer);
  }
}
