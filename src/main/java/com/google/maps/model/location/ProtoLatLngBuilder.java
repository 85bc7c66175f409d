/*
 * Builder for ProtoLatLng, handed the default instance whose coordinates are both 0.0.
 */
package com.google.maps.model.location;

public final class ProtoLatLngBuilder extends com.google.ag.bl<ProtoLatLng, ProtoLatLngBuilder> implements com.google.ag.dh {
    ProtoLatLngBuilder() {
        super(ProtoLatLng.DEFAULT_INSTANCE);
    }
}
