package com.spotify.protocol.types;

/** A value with no content: an empty reply, or a role the client takes without options. */
public final class Empty {
  public Empty() {}
}
