/*
 * Builder for RouteSummary, handed out by dynamicMethod case 4 and seeded with RouteSummary's
 * shared default instance.
 */
package com.google.maps.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RouteSummaryBuilder extends GeneratedMessageLite.Builder<RouteSummary, RouteSummaryBuilder> implements MessageLiteOrBuilder {
   RouteSummaryBuilder() {
      super(RouteSummary.defaultInstance);
   }
}
