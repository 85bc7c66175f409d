package com.spotify.protocol.types;

/** What the user may do, as the music app reports it on the capabilities subscription. */
public final class Capabilities {
  public Capabilities() {}
}
