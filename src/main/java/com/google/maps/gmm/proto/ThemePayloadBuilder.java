/*
 * Subclass of bl seeded with ThemePayload.DEFAULT_INSTANCE; ThemePayload.a returns one for request
 * 5.
 */
package com.google.maps.gmm.proto;

public final class ThemePayloadBuilder extends com.google.ag.bl<ThemePayload, ThemePayloadBuilder> implements com.google.ag.dh {
    ThemePayloadBuilder() {
        super(ThemePayload.DEFAULT_INSTANCE);
    }
}
