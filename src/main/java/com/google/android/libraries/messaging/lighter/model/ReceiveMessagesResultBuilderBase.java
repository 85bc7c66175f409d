/*
 * Declares the builder for a ReceiveMessagesResult: a subclass takes the message and the ack id
 * through setters that return the builder, then build makes the result.
 */
package com.google.android.libraries.messaging.lighter.model;

import com.google.android.libraries.messaging.lighter.backend.message.TachyonMessage;

/** Builds a {@link ReceiveMessagesResult}; the setters chain. */
public abstract class ReceiveMessagesResultBuilderBase {
  public abstract ReceiveMessagesResultBuilderBase setTachyonMessage(TachyonMessage tachyonMessage);

  public abstract ReceiveMessagesResultBuilderBase setAckId(String ackId);

  public abstract ReceiveMessagesResult build();
}
