/*
 * Subclass of bl over LocationDescriptor, constructed from LocationDescriptor.DEFAULT_INSTANCE;
 * only this package can call its constructor.
 */
package com.google.maps.fuel;

import com.google.ag.bl;

public final class LocationDescriptorBuilder extends bl<LocationDescriptor, LocationDescriptorBuilder> implements com.google.ag.dh {
    LocationDescriptorBuilder() {
        super(LocationDescriptor.DEFAULT_INSTANCE);
    }
}
