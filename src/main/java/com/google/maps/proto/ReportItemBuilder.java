package com.google.maps.proto;

/**
 * Builds ReportItem messages; its package-private constructor passes ReportItem.DEFAULT_INSTANCE
 * to the superclass.
 */
public final class ReportItemBuilder extends com.google.ag.bl<ReportItem, ReportItemBuilder> implements com.google.ag.dh {
    ReportItemBuilder() {
        super(ReportItem.DEFAULT_INSTANCE);
    }
}
