package com.google.android.libraries.gcoreclient.common.api;

import com.google.android.libraries.gcoreclient.common.ConnectionError;

/** Told when a client fails to connect to the services. */
public interface FailureListener {
  void onConnectionFailed(ConnectionError error);
}
