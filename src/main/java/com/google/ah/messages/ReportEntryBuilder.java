/*
 * Builder for ReportEntry, starting from ReportEntry's shared default instance.
 */
package com.google.ah.messages;

public final class ReportEntryBuilder extends com.google.ag.bl<ReportEntry, ReportEntryBuilder> implements com.google.ag.dh {
    ReportEntryBuilder() {
        super(ReportEntry.DEFAULT_INSTANCE);
    }
}
