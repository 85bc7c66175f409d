/*
 * Both values come as SubscriptionResult, matching the capabilities and status subscriptions on
 * which the music app reports them.
 */
package com.spotify.remote.sdk.api;

import com.spotify.protocol.types.Capabilities;
import com.spotify.protocol.types.UserStatus;
import com.spotify.protocol.wamp.SubscriptionResult;

/** Tells about the music app's user. */
public interface UserApi {
  SubscriptionResult<Capabilities> getCapabilities();

  SubscriptionResult<UserStatus> getStatus();
}
