/*
 * Builder for PlaceListDetails, seeded with PlaceListDetails' shared default instance.
 */
package com.google.ah.messages;

public final class PlaceListDetailsBuilder extends com.google.ag.bl<PlaceListDetails, PlaceListDetailsBuilder> implements com.google.ag.dh {
    PlaceListDetailsBuilder() {
        super(PlaceListDetails.DEFAULT_INSTANCE);
    }
}
