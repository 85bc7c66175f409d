/*
 * Raw byte link to the peer: attach registers who receives incoming bytes, transmit sends outgoing
 * ones.
 */
package com.spotify.protocol.wamp;

import com.spotify.remote.error.RequestTimeoutException;
import com.spotify.remote.error.UserNotAuthorizedException;

public interface Connection {
  void attach(Transport transport);
  void transmit(byte[] data) throws RequestTimeoutException, UserNotAuthorizedException;
}
