package com.google.android.libraries.social.autocomplete.affinity;

/** Receives the result of an asynchronous load. */
public interface ListenerFactory<T> {
  void onResult(T result);
}
