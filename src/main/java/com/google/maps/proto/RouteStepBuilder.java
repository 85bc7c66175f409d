/*
 * Builder for RouteStep messages, seeded with RouteStep.defaultInstance from its static block.
 */
package com.google.maps.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RouteStepBuilder extends GeneratedMessageLite.Builder<RouteStep, RouteStepBuilder> implements MessageLiteOrBuilder {
   RouteStepBuilder() {
      super(RouteStep.defaultInstance);
   }
}
