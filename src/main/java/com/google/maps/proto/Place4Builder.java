/*
 * Builder for Place4, seeded with Place4's shared default instance.
 */
package com.google.maps.proto;

public final class Place4Builder extends com.google.ag.bl<Place4, Place4Builder> implements com.google.ag.dh {
    Place4Builder() {
        super(Place4.DEFAULT_INSTANCE);
    }
}
