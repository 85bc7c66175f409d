/*
 * An exception type raised for authentication failures, carrying a message and cause up through
 * RemoteClientException.
 */
package com.spotify.remote.error;

import com.spotify.protocol.error.RemoteClientException;

public final class AuthenticationException extends RemoteClientException {

  public static final long serialVersionUID = -2168285044517789333L;

  public AuthenticationException(String message, Throwable cause) {
    super(message, cause);
  }

}
