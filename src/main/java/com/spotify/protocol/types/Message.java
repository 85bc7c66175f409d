package com.spotify.protocol.types;

/** A text message, such as the reason sent with a goodbye. */
public final class Message {
  public final String message;

  public Message(String message) {
    this.message = message;
  }
}
