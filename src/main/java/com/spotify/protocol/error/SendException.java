package com.spotify.protocol.error;

/** A message could not be sent. */
public class SendException extends RemoteClientException {
  public SendException(Throwable cause) {
    super(cause.getMessage(), cause);
  }
}
