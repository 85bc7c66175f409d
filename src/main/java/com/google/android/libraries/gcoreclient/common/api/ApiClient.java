package com.google.android.libraries.gcoreclient.common.api;

import android.content.Context;

/** A client of the services on the device: connect it before its calls, disconnect it after. */
public interface ApiClient extends Disconnectable {
  Context getContext();

  /** Starts connecting; the callbacks and failure listeners hear the outcome. */
  void connect();

  /** Connects on the calling thread and returns the outcome. */
  Result blockingConnect();

  /** Connects on the calling thread, ignoring the outcome. */
  void connectBlocking();

  void addConnectionCallbacks(ConnectionCallbacks callbacks);

  /** The same as {@link #addConnectionCallbacks}. */
  default void registerConnectionCallbacks(ConnectionCallbacks callbacks) {
    addConnectionCallbacks(callbacks);
  }

  void addFailureListener(FailureListener listener);
}
