/*
 * ServiceFlags.a builds this for ordinal 5; the constructor gives bl
 * ServiceFlags.DEFAULT_INSTANCE.
 */
package com.google.maps.routing.summary;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ServiceFlagsBuilder extends bl<ServiceFlags, ServiceFlagsBuilder> implements dh {
   ServiceFlagsBuilder() {
      super(ServiceFlags.DEFAULT_INSTANCE);
   }
}
