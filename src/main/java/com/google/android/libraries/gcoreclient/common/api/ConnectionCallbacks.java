package com.google.android.libraries.gcoreclient.common.api;

/** Told when a client connects to the services or loses the connection. */
public interface ConnectionCallbacks {
  void onConnected();

  void onConnectionSuspended(int cause);
}
