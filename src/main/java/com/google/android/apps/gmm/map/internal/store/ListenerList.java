package com.google.android.apps.gmm.map.internal.store;

import java.util.ArrayList;
import java.util.List;

/** Listeners that may be added and removed while others are being told: tell a snapshot. */
final class ListenerList<T> {
  private final List<T> listeners = new ArrayList<>();

  synchronized void add(T listener) {
    listeners.add(listener);
  }

  synchronized void remove(T listener) {
    listeners.remove(listener);
  }

  synchronized List<T> snapshot() {
    return new ArrayList<>(listeners);
  }
}
