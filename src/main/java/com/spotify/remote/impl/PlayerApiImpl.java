/*
 * Maps player controls onto named remote procedures of a WampClient. Play and pause both set the
 * playback speed, to 1 and 0 respectively. Skips send calls with no argument. Player state and
 * context come back as subscriptions rather than one-shot calls. When the client is a
 * GuardedSpotifyApi, any of these can return an already-failed result without reaching the
 * service.
 */
package com.spotify.remote.impl;

import com.spotify.protocol.types.Empty;
import com.spotify.protocol.types.PlaybackSpeed;
import com.spotify.protocol.types.PlayerContext;
import com.spotify.protocol.types.PlayerState;
import com.spotify.protocol.wamp.ResultFuture;
import com.spotify.protocol.wamp.SubscriptionResult;
import com.spotify.protocol.wamp.WampClient;
import com.spotify.remote.sdk.api.PlayerApi;

public final class PlayerApiImpl implements PlayerApi {
  private final WampClient client;

  public PlayerApiImpl(WampClient client)
  {
    this.client = client;
    ApiInitializer init = new ApiInitializer();
  }

  @Override
  public final ResultFuture<Empty> play()
  {
    // Play is speed 1 on the same procedure that pause uses with 0, so both controls share one
    // remote endpoint.
    PlaybackSpeed playbackSpeed = new PlaybackSpeed(1);
    return this.client.call("com.spotify.set_playback_speed", playbackSpeed, Empty.class);
  }

  @Override
  public final ResultFuture<Empty> pause()
  {
    PlaybackSpeed playbackSpeed = new PlaybackSpeed(0);
    return this.client.call("com.spotify.set_playback_speed", playbackSpeed, Empty.class);
  }

  @Override
  public final ResultFuture<Empty> skipNext()
  {
    // No argument object is sent, so the two-argument call overload is used.
    return this.client.call("com.spotify.skip_next", Empty.class);
  }

  @Override
  public final ResultFuture<Empty> skipPrevious()
  {
    return this.client.call("com.spotify.skip_previous", Empty.class);
  }

  @Override
  public final SubscriptionResult<PlayerState> getPlayerState()
  {
    // A subscription, unlike the calls above, so the result type is SubscriptionResult.
    return this.client.subscribe("com.spotify.player_state", PlayerState.class);
  }

  @Override
  public final SubscriptionResult<PlayerContext> getPlayerContext()
  {
    return this.client.subscribe("com.spotify.current_context", PlayerContext.class);
  }
}
