/*
 * ServiceOptions.a creates this for ordinal 5, seeding bl with ServiceOptions.DEFAULT_INSTANCE.
 */
package com.google.maps.routing.summary;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ServiceOptionsBuilder extends bl<ServiceOptions, ServiceOptionsBuilder> implements dh {
   ServiceOptionsBuilder() {
      super(ServiceOptions.DEFAULT_INSTANCE);
   }
}
