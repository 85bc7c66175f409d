/*
 * Builder for DaySummary, created from DaySummary's shared default instance.
 */
package com.google.timeline.proto;

public final class DaySummaryBuilder extends com.google.ag.bl<DaySummary, DaySummaryBuilder> implements com.google.ag.dh {
    DaySummaryBuilder() {
        super(DaySummary.DEFAULT_INSTANCE);
    }
}
