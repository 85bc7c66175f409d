/*
 * Builder for PlaceClickDetails, seeded with its shared default and created by PlaceClickDetails'
 * a() on request 5.
 */
package com.google.common.logging.proto.clicks;

public final class PlaceClickDetailsBuilder extends com.google.ag.bl<PlaceClickDetails, PlaceClickDetailsBuilder> implements com.google.ag.dh {
    PlaceClickDetailsBuilder() {
        super(PlaceClickDetails.DEFAULT_INSTANCE);
    }
}
