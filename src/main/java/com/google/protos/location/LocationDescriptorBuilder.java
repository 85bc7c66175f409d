/*
 * Pairs with LocationDescriptor: its package-private constructor passes
 * LocationDescriptor.DEFAULT_INSTANCE to bl's constructor.
 */
package com.google.protos.location;

public final class LocationDescriptorBuilder extends com.google.ag.bl<LocationDescriptor, LocationDescriptorBuilder> implements com.google.ag.dh {
    LocationDescriptorBuilder() {
        super(LocationDescriptor.DEFAULT_INSTANCE);
    }
}
