package com.google.android.libraries.gcoreclient.common;

/** Why a client could not connect to the services: the error code and its message. */
public final class ConnectionError {
  private final int errorCode;
  private final String message;

  public ConnectionError(int errorCode, String message) {
    this.errorCode = errorCode;
    this.message = message;
  }

  @Override
  public String toString() {
    return "ConnectionError{code=" + errorCode + ", message=" + message + "}";
  }
}
