package com.google.android.apps.gmm.cache;

import javax.annotation.Nullable;

/**
 * Hears of each new value of a ResultCallback. onResult is the one real name; the others are
 * names some callers give it, and hand on to it.
 */
public interface Listener<T> {

  void onResult(@Nullable T value);

  default void onValueChanged(@Nullable T value) {
    onResult(value);
  }

  default void onChanged(@Nullable T value) {
    onResult(value);
  }

  default void onDataChanged(@Nullable T value) {
    onResult(value);
  }

  default void onUpdate(@Nullable T value) {
    onResult(value);
  }

  default void onEvent(@Nullable T value) {
    onResult(value);
  }

  default void onResume(@Nullable T value) {
    onResult(value);
  }

  default void onComplete(@Nullable T value) {
    onResult(value);
  }
}
