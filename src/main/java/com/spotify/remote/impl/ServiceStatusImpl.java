/*
 * A ConnectionState that follows RemoteLogger.connected; while that flag is false,
 * GuardedSpotifyApi fails requests with this error.
 */
package com.spotify.remote.impl;

import com.spotify.remote.sdk.api.RemoteLogger;
import com.spotify.remote.error.UserNotAuthorizedException;

public final class ServiceStatusImpl implements ConnectionState {
  private final RemoteLogger remote;

  public ServiceStatusImpl(RemoteLogger remote)
  {
    super();
    this.remote = remote;
  }

  @Override
  public final boolean isConnected()
  {
    return remote.connected;
  }

  @Override
  public final Throwable getError()
  {
    // Creates a new exception on every call, whatever the flag says.
    return new UserNotAuthorizedException();
  }
}
