/*
 * Builder for LocationDescription that starts from the shared default instance; only code in this
 * package can construct it.
 */
package com.google.maps.proto;

public final class LocationDescriptionBuilder extends com.google.ag.bl<LocationDescription, LocationDescriptionBuilder> implements com.google.ag.dh {
    LocationDescriptionBuilder() {
        super(LocationDescription.DEFAULT_INSTANCE);
    }
}
