/*
 * Builder for ChevronOption, seeded with ChevronOption.DEFAULT_INSTANCE.
 */
package com.google.maps.api.directions.model;

public final class ChevronOptionBuilder extends com.google.ag.bl<ChevronOption, ChevronOptionBuilder> implements com.google.ag.dh {
    ChevronOptionBuilder() {
        super(ChevronOption.DEFAULT_INSTANCE);
    }
}
