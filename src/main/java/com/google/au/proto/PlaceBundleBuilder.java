/*
 * Builder for PlaceBundle, seeded through its superclass with PlaceBundle.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class PlaceBundleBuilder extends com.google.ag.bl<PlaceBundle, PlaceBundleBuilder> implements com.google.ag.dh {
    PlaceBundleBuilder() {
        super(PlaceBundle.DEFAULT_INSTANCE);
    }
}
