/*
 * Builder for Marker2 messages, with its superclass seeded with Marker2's shared default instance.
 */
package com.google.maps.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MarkerBuilder2 extends GeneratedMessageLite.Builder<Marker2, MarkerBuilder2> implements MessageLiteOrBuilder {
   MarkerBuilder2() {
      super(Marker2.defaultInstance);
   }
}
