package com.spotify.protocol;

/** Hands each incoming message to its listeners by message type. */
public interface MessageHandler {
  /** False when the message is of a type nobody handles. */
  boolean handle(IncomingMessage message);

  void addListener(MessageListener listener);
}
