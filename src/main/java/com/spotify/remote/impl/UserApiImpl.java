/*
 * Exposes the user's capabilities and status as subscriptions to two named remote procedures,
 * passing everything to the given WampClient. Behind a GuardedSpotifyApi, either subscription may
 * come back already failed.
 */
package com.spotify.remote.impl;

import com.spotify.protocol.types.Capabilities;
import com.spotify.protocol.types.UserStatus;
import com.spotify.protocol.wamp.SubscriptionResult;
import com.spotify.protocol.wamp.WampClient;
import com.spotify.remote.sdk.api.UserApi;

public final class UserApiImpl implements UserApi {
  private final WampClient api;

  public UserApiImpl(WampClient api)
  {
    super();
    this.api = api;
    new ApiInitializer();
  }

  @Override
  public final SubscriptionResult<Capabilities> getCapabilities()
  {
    return this.api.subscribe("com.spotify.capabilities", Capabilities.class);
  }

  @Override
  public final SubscriptionResult<UserStatus> getStatus()
  {
    return this.api.subscribe("com.spotify.status", UserStatus.class);
  }
}
