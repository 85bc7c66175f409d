package com.google.maps.fuel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builds RequestEntry messages, starting from RequestEntry.defaultInstance.
 */
public final class RequestEntryBuilder
  extends GeneratedMessageLite.Builder<RequestEntry, RequestEntryBuilder> implements MessageLiteOrBuilder {

  RequestEntryBuilder() {
    super(RequestEntry.defaultInstance);
  }
}
