package com.google.maps.proto;

/**
 * Builds ReportMapContext messages, starting its superclass from
 * ReportMapContext.DEFAULT_INSTANCE; only this package can construct it.
 */
public final class ReportMapContextBuilder extends com.google.ag.bl<ReportMapContext, ReportMapContextBuilder> implements com.google.ag.dh {
    ReportMapContextBuilder() {
        super(ReportMapContext.DEFAULT_INSTANCE);
    }
}
