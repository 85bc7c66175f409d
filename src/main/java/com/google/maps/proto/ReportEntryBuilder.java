/*
 * Builds ReportEntry messages; its package-private constructor passes ReportEntry.DEFAULT_INSTANCE
 * to the superclass.
 */
package com.google.maps.proto;

public final class ReportEntryBuilder extends com.google.ag.bl<ReportEntry, ReportEntryBuilder> implements com.google.ag.dh {
    ReportEntryBuilder() {
        super(ReportEntry.DEFAULT_INSTANCE);
    }
}
