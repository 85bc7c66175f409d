/*
 * Builder for RouteProgress, made by its dynamicMethod case 4 and seeded with RouteProgress's
 * shared default instance.
 */
package com.google.maps.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RouteProgressBuilder extends GeneratedMessageLite.Builder<RouteProgress, RouteProgressBuilder> implements MessageLiteOrBuilder {
   RouteProgressBuilder() {
      super(RouteProgress.defaultInstance);
   }
}
