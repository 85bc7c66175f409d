package com.google.android.apps.gmm.cache;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * A reference to a value that pages share and that can be saved in a bundle: each new value set
 * is handed to the listeners, each on its own executor. Listeners are not saved.
 */
public class ResultCallback<T> implements Serializable {
  private static final long serialVersionUID = 1L;

  @Nullable private volatile T value;
  private transient Map<Listener<? super T>, Executor> listeners;

  /**
   * Holds the first value. Every caller passes a null key (the value is stored nowhere else) and
   * true for the two flags, which mark the value as current and as loaded.
   */
  public ResultCallback(@Nullable String key, @Nullable T value, boolean current,
      boolean loaded) {
    this.value = value;
  }

  @Nullable
  public final T get() {
    return value;
  }

  @Nullable
  public final T getResult() {
    return value;
  }

  @Nullable
  public final T getValue() {
    return value;
  }

  /** Replaces the value and hands it to each listener. */
  public final void set(@Nullable T newValue) {
    this.value = newValue;
    for (Map.Entry<Listener<? super T>, Executor> entry : listeners().entrySet()) {
      Listener<? super T> listener = entry.getKey();
      entry.getValue().execute(() -> listener.onResult(newValue));
    }
  }

  /** Hands each later value to the listener on the executor. */
  public final void addListener(Listener<? super T> listener, Executor executor) {
    listeners().put(listener, executor);
  }

  /** Hands each later value to the listener on the thread that sets it. */
  public final void register(Listener<? super T> listener) {
    addListener(listener, Runnable::run);
  }

  public final void removeListener(Listener<? super T> listener) {
    listeners().remove(listener);
  }

  private synchronized Map<Listener<? super T>, Executor> listeners() {
    if (listeners == null) {
      listeners = new ConcurrentHashMap<>();
    }
    return listeners;
  }
}
