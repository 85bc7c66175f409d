/*
 * Builder for SizeInfo messages, seeded with the SizeInfo default instance created during class
 * loading.
 */
package com.google.maps.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SizeInfoBuilder extends GeneratedMessageLite.Builder<SizeInfo, SizeInfoBuilder> implements MessageLiteOrBuilder {
   SizeInfoBuilder() {
      super(SizeInfo.defaultInstance);
   }
}
