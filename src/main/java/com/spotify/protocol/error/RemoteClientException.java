package com.spotify.protocol.error;

/** A failure reported by the remote client of the music app; subtypes tell the cause. */
public class RemoteClientException extends RuntimeException {

  public RemoteClientException() {
  }

  public RemoteClientException(String message) {
    super(message);
  }

  public RemoteClientException(String message, Throwable cause) {
    super(message, cause);
  }
}
