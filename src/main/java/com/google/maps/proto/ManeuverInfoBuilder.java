/*
 * Builder for ManeuverInfo, seeded with its default instance; its constructor is package-private.
 */
package com.google.maps.proto;

public final class ManeuverInfoBuilder extends com.google.ag.bl<ManeuverInfo, ManeuverInfoBuilder> implements com.google.ag.dh {
    ManeuverInfoBuilder() {
        super(ManeuverInfo.DEFAULT_INSTANCE);
    }
}
