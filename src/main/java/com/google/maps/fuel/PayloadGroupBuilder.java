/*
 * Builds PayloadGroup messages, starting from PayloadGroup.defaultInstance with an empty payload
 * list.
 */
package com.google.maps.fuel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PayloadGroupBuilder
  extends GeneratedMessageLite.Builder<PayloadGroup, PayloadGroupBuilder> implements MessageLiteOrBuilder {

  PayloadGroupBuilder() {
    super(PayloadGroup.defaultInstance);
  }
}
