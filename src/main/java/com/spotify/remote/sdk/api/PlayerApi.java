/*
 * Commands return ResultFuture<Empty>, a reply with no content, while player state and context
 * come as SubscriptionResult, matching the subscriptions on which the music app reports them.
 */
package com.spotify.remote.sdk.api;

import com.spotify.protocol.types.Empty;
import com.spotify.protocol.types.PlayerContext;
import com.spotify.protocol.types.PlayerState;
import com.spotify.protocol.wamp.ResultFuture;
import com.spotify.protocol.wamp.SubscriptionResult;

/** Controls the music app's player. */
public interface PlayerApi {
  ResultFuture<Empty> play();

  ResultFuture<Empty> pause();

  ResultFuture<Empty> skipNext();

  ResultFuture<Empty> skipPrevious();

  SubscriptionResult<PlayerState> getPlayerState();

  SubscriptionResult<PlayerContext> getPlayerContext();
}
