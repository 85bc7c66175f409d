package com.spotify.protocol.types;

/** The WAMP roles the client takes; a null role is one it does not take. */
public final class Roles {
  public final Empty publisher;
  public final Empty callee;
  public final Empty subscriber;
  public final Empty caller;

  public Roles(Empty publisher, Empty callee, Empty subscriber, Empty caller) {
    this.publisher = publisher;
    this.callee = callee;
    this.subscriber = subscriber;
    this.caller = caller;
  }
}
