/*
 * Builder for LatLngListMessage, constructed only within its package and seeded with
 * LatLngListMessage.DEFAULT_INSTANCE.
 */
package com.google.au.proto.client.geo;

public final class LatLngListMessageBuilder extends com.google.ag.bl<LatLngListMessage, LatLngListMessageBuilder> implements com.google.ag.dh {
    LatLngListMessageBuilder() {
        super(LatLngListMessage.DEFAULT_INSTANCE);
    }
}
