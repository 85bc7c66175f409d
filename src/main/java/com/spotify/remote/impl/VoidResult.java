package com.spotify.remote.impl;

/**
 * A ResultFuture typed to Void, for operations that finish without a value.
 */
public final class VoidResult extends com.spotify.protocol.wamp.ResultFuture<Void> {
  public VoidResult()
  {
    super();
  }
}
