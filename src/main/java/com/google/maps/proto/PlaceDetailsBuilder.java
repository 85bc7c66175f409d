/*
 * Builder for PlaceDetails, handed out by its dynamicMethod case 4 and seeded with the shared
 * default instance.
 */
package com.google.maps.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaceDetailsBuilder extends GeneratedMessageLite.Builder<PlaceDetails, PlaceDetailsBuilder> implements MessageLiteOrBuilder {
   PlaceDetailsBuilder() {
      super(PlaceDetails.defaultInstance);
   }
}
