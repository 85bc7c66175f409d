/*
 * Its package-private constructor passes ServiceInfo.DEFAULT_INSTANCE to the superclass, for use
 * by case 4.
 */
package com.google.maps.proto;

public final class ServiceInfoBuilder extends com.google.ag.bl<
    ServiceInfo, ServiceInfoBuilder> implements
    com.google.ag.dh {
  ServiceInfoBuilder() {
    super(ServiceInfo.DEFAULT_INSTANCE);
  }

}
