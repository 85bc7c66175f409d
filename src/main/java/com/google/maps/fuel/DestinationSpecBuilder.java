/*
 * Seeds its base class with DestinationSpec's default instance; package-private.
 */
package com.google.maps.fuel;

public final class DestinationSpecBuilder extends com.google.ag.bl<DestinationSpec, DestinationSpecBuilder> implements com.google.ag.dh {
    DestinationSpecBuilder() {
        super(DestinationSpec.DEFAULT_INSTANCE);
    }
}
