package com.google.maps.proto;

/**
 * Builds ReportUpdate messages; its package-private constructor passes
 * ReportUpdate.DEFAULT_INSTANCE to the superclass.
 */
public final class ReportUpdateBuilder extends com.google.ag.bl<ReportUpdate, ReportUpdateBuilder> implements com.google.ag.dh {
    ReportUpdateBuilder() {
        super(ReportUpdate.DEFAULT_INSTANCE);
    }
}
