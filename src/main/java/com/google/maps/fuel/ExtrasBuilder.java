/*
 * Builds Extras messages, starting from Extras.defaultInstance; only code in this package, such as
 * Extras itself, can construct one.
 */
package com.google.maps.fuel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExtrasBuilder
  extends GeneratedMessageLite.Builder<Extras, ExtrasBuilder> implements MessageLiteOrBuilder {

  ExtrasBuilder() {
    super(Extras.defaultInstance);
  }
}
