/*
 * A RemoteClientException subtype that has only the default constructor, so it carries no message
 * or cause.
 */
package com.spotify.remote.error;

import com.spotify.protocol.error.RemoteClientException;

public final class RequestTimeoutException extends RemoteClientException {

  public static final long serialVersionUID = -1590418221479216933L;

}
