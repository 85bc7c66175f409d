package com.google.android.libraries.gcoreclient.common.api;

/** A client, or a result bound to one, that can be disconnected from the services. */
public interface Disconnectable {
  void disconnect();
}
