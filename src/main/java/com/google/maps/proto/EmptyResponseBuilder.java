/*
 * Builder for EmptyResponse, made by its dynamicMethod case 4 and seeded with the shared default
 * instance.
 */
package com.google.maps.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyResponseBuilder extends GeneratedMessageLite.Builder<EmptyResponse, EmptyResponseBuilder> implements MessageLiteOrBuilder {
   EmptyResponseBuilder() {
      super(EmptyResponse.defaultInstance);
   }
}
