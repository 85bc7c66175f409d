/*
 * Constructor passes StreetViewImageKey.DEFAULT_INSTANCE to bl, and StreetViewImageKey's request 5
 * makes a new one.
 */
package com.google.maps.proto.imagery;

public final class StreetViewImageKeyBuilder extends com.google.ag.bl<StreetViewImageKey, StreetViewImageKeyBuilder> implements com.google.ag.dh {
    StreetViewImageKeyBuilder() {
        super(StreetViewImageKey.DEFAULT_INSTANCE);
    }
}
