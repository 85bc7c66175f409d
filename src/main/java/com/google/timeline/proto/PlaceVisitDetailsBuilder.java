/*
 * Builder for PlaceVisitDetails messages, starting from PlaceVisitDetails' shared default
 * instance.
 */
package com.google.timeline.proto;

public final class PlaceVisitDetailsBuilder extends com.google.ag.bl<PlaceVisitDetails, PlaceVisitDetailsBuilder> implements com.google.ag.dh {
    PlaceVisitDetailsBuilder() {
        super(PlaceVisitDetails.DEFAULT_INSTANCE);
    }
}
