package com.google.android.apps.gmm.cache;

import javax.annotation.Nullable;

/**
 * Hears of each new value of a ResultCallback. Implementations name the method in several ways
 * and write one; each default hands on to the next name, round the ring, so a call under any name
 * reaches the written one.
 */
public interface Listener<T> {

  default void onValueChanged(@Nullable T value) {
    onChanged(value);
  }

  default void onChanged(@Nullable T value) {
    onResult(value);
  }

  default void onResult(@Nullable T value) {
    onDataChanged(value);
  }

  default void onDataChanged(@Nullable T value) {
    onUpdate(value);
  }

  default void onUpdate(@Nullable T value) {
    onEvent(value);
  }

  default void onEvent(@Nullable T value) {
    onResume(value);
  }

  default void onResume(@Nullable T value) {
    onComplete(value);
  }

  default void onComplete(@Nullable T value) {
    onValueChanged(value);
  }
}
