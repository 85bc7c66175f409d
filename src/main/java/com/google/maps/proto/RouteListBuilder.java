/*
 * Builder for RouteList, starting from the default instance that RouteList's static block
 * registers.
 */
package com.google.maps.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RouteListBuilder extends GeneratedMessageLite.Builder<RouteList, RouteListBuilder> implements MessageLiteOrBuilder {
   RouteListBuilder() {
      super(RouteList.defaultInstance);
   }
}
