/*
 * A RemoteClientException subtype that has only the default constructor, so it carries no message
 * or cause.
 */
package com.spotify.remote.error;

import com.spotify.protocol.error.RemoteClientException;

public final class NotLoggedInException extends RemoteClientException {
  public static final long serialVersionUID = 1395890028850719927L;
}
