/*
 * A RemoteClientException subtype that has only the default constructor, so it carries no message
 * or cause.
 */
package com.spotify.remote.error;

import com.spotify.protocol.error.RemoteClientException;

public final class NotAvailableException extends RemoteClientException {
  public static final long serialVersionUID = 5590500674899572733L;
}
