package com.google.android.apps.gmm.shared.util.threading;

import javax.annotation.Nullable;

/**
 * Gets a result. onResult is the one real name; the others are names some callers give it, and
 * hand on to it.
 */
public interface ResultCallback<T> {

  void onResult(@Nullable T result);

  default void accept(@Nullable T result) {
    onResult(result);
  }

  default void onLoaded(@Nullable T result) {
    onResult(result);
  }

  default void onEvent(@Nullable T result) {
    onResult(result);
  }

  default void onDeleteResult(@Nullable T result) {
    onResult(result);
  }

  default void onSessionReady(@Nullable T result) {
    onResult(result);
  }

  default void dispatchTo(@Nullable T result) {
    onResult(result);
  }

  default void onComplete(@Nullable T result) {
    onResult(result);
  }

  default void onSuccess(@Nullable T result) {
    onResult(result);
  }

  default void registerSubscribers(@Nullable T result) {
    onResult(result);
  }
}
