package com.google.android.apps.gmm.shared.util.threading;

import javax.annotation.Nullable;

/**
 * Gets a result. Implementations name the method in several ways and write one; each default
 * hands on to the next name, round the ring, so a call under any name reaches the written one.
 */
public interface ResultCallback<T> {

  default void onResult(@Nullable T result) {
    accept(result);
  }

  default void accept(@Nullable T result) {
    onLoaded(result);
  }

  default void onLoaded(@Nullable T result) {
    onEvent(result);
  }

  default void onEvent(@Nullable T result) {
    onDeleteResult(result);
  }

  default void onDeleteResult(@Nullable T result) {
    onSessionReady(result);
  }

  default void onSessionReady(@Nullable T result) {
    dispatchTo(result);
  }

  default void dispatchTo(@Nullable T result) {
    onComplete(result);
  }

  default void onComplete(@Nullable T result) {
    onSuccess(result);
  }

  default void onSuccess(@Nullable T result) {
    registerSubscribers(result);
  }

  default void registerSubscribers(@Nullable T result) {
    onResult(result);
  }
}
