/*
 * Builder for Heartbeat messages, starting from the shared default instance that Heartbeat's
 * static block creates.
 */
package com.google.maps.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class HeartbeatBuilder extends GeneratedMessageLite.Builder<Heartbeat, HeartbeatBuilder> implements MessageLiteOrBuilder {
   HeartbeatBuilder() {
      super(Heartbeat.defaultInstance);
   }
}
