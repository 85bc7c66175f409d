/*
 * Builder for ElapsedTimeRange. Its package-private constructor passes
 * ElapsedTimeRange.DEFAULT_INSTANCE to the base.
 */
package com.google.maps.model.entity.routing;

public final class ElapsedTimeRangeBuilder extends com.google.ag.bl<ElapsedTimeRange, ElapsedTimeRangeBuilder> implements com.google.ag.dh {
    ElapsedTimeRangeBuilder() {
        super(ElapsedTimeRange.DEFAULT_INSTANCE);
    }
}
