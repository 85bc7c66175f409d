/*
 * Builds ItineraryList values, starting from ItineraryList.DEFAULT_INSTANCE given to the
 * superclass.
 */
package com.google.maps.proto;

public final class ItineraryListBuilder extends com.google.ag.bl<ItineraryList, ItineraryListBuilder> implements com.google.ag.dh {
    ItineraryListBuilder() {
        super(ItineraryList.DEFAULT_INSTANCE);
    }
}
