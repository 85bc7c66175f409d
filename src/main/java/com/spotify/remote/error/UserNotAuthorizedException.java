/*
 * A RemoteClientException subtype with only the default constructor; ServiceStatusImpl returns a
 * fresh one as its error.
 */
package com.spotify.remote.error;

import com.spotify.protocol.error.RemoteClientException;

public final class UserNotAuthorizedException extends RemoteClientException {
  public static final long serialVersionUID = -5244695689852855989L;

}
