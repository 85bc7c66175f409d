package com.google.android.libraries.messaging.lighter.contact;

/** A message of a conversation, as the conversation screens show it. */
public abstract class Message2 {
  public abstract MessageDirection getDirection();

  public abstract MessageStatus getStatus();
}
