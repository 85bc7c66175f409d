package com.spotify.protocol;

import com.spotify.protocol.mappers.MessageArray;

/** A message received from the other side, parsed. */
public final class IncomingMessage {
  public final MessageArray array;

  public IncomingMessage(MessageArray array) {
    this.array = array;
  }
}
