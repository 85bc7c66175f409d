package com.spotify.protocol.wamp.error;

import com.spotify.protocol.error.RemoteClientException;

/** The other side answered a request with a WAMP error. */
public class ProtocolError extends RemoteClientException {
  /** The error's details as received. */
  public final String details;
  /** The error's URI. */
  public final String error;

  public ProtocolError(String details, String error) {
    super(error + ": " + details);
    this.details = details;
    this.error = error;
  }
}
