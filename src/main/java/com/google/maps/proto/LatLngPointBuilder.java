/*
 * Builder for LatLngPoint, created through dynamicMethod case 4 and seeded with LatLngPoint's
 * shared default instance.
 */
package com.google.maps.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LatLngPointBuilder extends GeneratedMessageLite.Builder<LatLngPoint, LatLngPointBuilder> implements MessageLiteOrBuilder {
   LatLngPointBuilder() {
      super(LatLngPoint.defaultInstance);
   }
}
