/*
 * Constructor passes ArcLengthLatLng.DEFAULT_INSTANCE upward; ArcLengthLatLng.a creates instances
 * for request code 5.
 */
package com.google.maps.fuel;

public final class ArcLengthLatLngBuilder extends com.google.ag.bl<ArcLengthLatLng, ArcLengthLatLngBuilder> implements com.google.ag.dh {
    ArcLengthLatLngBuilder() {
        super(ArcLengthLatLng.DEFAULT_INSTANCE);
    }
}
