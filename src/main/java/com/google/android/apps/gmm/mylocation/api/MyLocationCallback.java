package com.google.android.apps.gmm.mylocation.api;

/** An interface for objects that wish to listen to client responses for location interactions. */
public interface MyLocationCallback {

  /** Called when the client state changes. */
  void onUpdate(LocationMode mode);
}
