/*
 * Builder type for ServiceAttribution; its constructor passes ServiceAttribution.DEFAULT_INSTANCE
 * to com.google.ag.bl.
 */
package com.google.maps.proto;

public final class ServiceAttributionBuilder extends com.google.ag.bl<ServiceAttribution, ServiceAttributionBuilder> implements com.google.ag.dh {
    ServiceAttributionBuilder() {
        super(ServiceAttribution.DEFAULT_INSTANCE);
    }
}
