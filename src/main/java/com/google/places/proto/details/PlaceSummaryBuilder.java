/*
 * Package-private type over PlaceSummary whose constructor passes PlaceSummary.DEFAULT_INSTANCE to
 * its superclass.
 */
package com.google.places.proto.details;

public final class PlaceSummaryBuilder extends com.google.ag.bl<PlaceSummary, PlaceSummaryBuilder> implements com.google.ag.dh {
    PlaceSummaryBuilder() {
        super(PlaceSummary.DEFAULT_INSTANCE);
    }
}
