package com.google.android.libraries.gcoreclient.common.api;

/** The outcome of a call to the services: a status code and its message. A result holds itself. */
public interface Result extends ResultHolder {
  boolean isSuccess();

  boolean isTimeout();

  int getStatusCode();

  String getStatusMessage();
}
