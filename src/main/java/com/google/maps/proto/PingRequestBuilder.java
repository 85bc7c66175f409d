/*
 * Builder for PingRequest, built by its dynamicMethod case 4 and starting from PingRequest's
 * shared default instance.
 */
package com.google.maps.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PingRequestBuilder extends GeneratedMessageLite.Builder<PingRequest, PingRequestBuilder> implements MessageLiteOrBuilder {
   PingRequestBuilder() {
      super(PingRequest.defaultInstance);
   }
}
