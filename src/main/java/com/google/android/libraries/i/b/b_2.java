// Stand-in for the maker's observable-value library: a value that observers watch on executors.
package com.google.android.libraries.i.b;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/** A current value; each change is handed to every observer on the executor it gave. */
public class b_2<T> {
  private T value;
  private final Map<f_2<T>, Executor> observers = new LinkedHashMap<>();

  public b_2(T initial) {
    this.value = initial;
  }

  /** The current value. */
  public synchronized T b() {
    return value;
  }

  /** Sets the value and tells each observer. */
  public void a(T newValue) {
    Map<f_2<T>, Executor> toNotify;
    synchronized (this) {
      value = newValue;
      toNotify = new LinkedHashMap<>(observers);
    }
    for (Map.Entry<f_2<T>, Executor> entry : toNotify.entrySet()) {
      f_2<T> observer = entry.getKey();
      entry.getValue().execute(() -> observer.a(this));
    }
  }

  /** Adds an observer, told of later changes on {@code executor}. */
  public synchronized void b(f_2<T> observer, Executor executor) {
    observers.put(observer, executor);
  }

  /** Removes an observer. */
  public synchronized void a(f_2<T> observer) {
    observers.remove(observer);
  }
}
