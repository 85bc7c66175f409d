/*
 * Pairs PlaceSummary with this class in the bl superclass, and its package-private constructor
 * passes PlaceSummary.DEFAULT_INSTANCE to that superclass.
 */
package com.google.maps.proto;

public final class LegacyMessageBuilder
        extends com.google.ag.bl<PlaceSummary, LegacyMessageBuilder>
        implements com.google.ag.dh {
    LegacyMessageBuilder() {
        super(PlaceSummary.DEFAULT_INSTANCE);
    }
}
