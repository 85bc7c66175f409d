package com.spotify.protocol.types;

/** The argument of a call that names one item by its id. */
public final class Identifier {
  public final String id;

  public Identifier(String id) {
    this.id = id;
  }
}
