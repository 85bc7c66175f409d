package com.google.maps.fuel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builds Tag messages, starting from Tag.defaultInstance.
 */
public final class TagBuilder
  extends GeneratedMessageLite.Builder<Tag, TagBuilder> implements MessageLiteOrBuilder {

  TagBuilder() {
    super(Tag.defaultInstance);
  }
}
