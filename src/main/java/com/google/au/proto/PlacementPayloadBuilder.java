/*
 * PlacementPayload.a returns a fresh one for request 5, built on
 * PlacementPayload.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class PlacementPayloadBuilder extends com.google.ag.bl<PlacementPayload, PlacementPayloadBuilder> implements com.google.ag.dh {
    PlacementPayloadBuilder() {
        super(PlacementPayload.DEFAULT_INSTANCE);
    }
}
