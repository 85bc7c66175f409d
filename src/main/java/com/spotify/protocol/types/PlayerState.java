package com.spotify.protocol.types;

/** The player's state, as the music app reports it on the player state subscription. */
public final class PlayerState {
  public PlayerState() {}
}
