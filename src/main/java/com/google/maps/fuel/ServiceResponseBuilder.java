/*
 * Passes Catalog.DEFAULT_INSTANCE to its bl superclass, tying this builder to Catalog.
 */
package com.google.maps.fuel;

public final class ServiceResponseBuilder extends com.google.ag.bl<Catalog, ServiceResponseBuilder>
        implements com.google.ag.dh {
    ServiceResponseBuilder() {
        super(Catalog.DEFAULT_INSTANCE);
    }
}
