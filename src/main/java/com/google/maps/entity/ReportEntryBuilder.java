/*
 * Creates builders for ReportEntry, each seeded through the superclass with ReportEntry's shared
 * default instance.
 */
package com.google.maps.entity;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder for {@link ReportEntry}.
 */
public final class ReportEntryBuilder extends
        bl<ReportEntry, ReportEntryBuilder>
        implements
        dh {
    ReportEntryBuilder() {
        super(ReportEntry.DEFAULT_INSTANCE);
    }
}
