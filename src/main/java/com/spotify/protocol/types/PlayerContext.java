package com.spotify.protocol.types;

/** What the player plays from, as the music app reports it on the context subscription. */
public final class PlayerContext {
  public PlayerContext() {}
}
