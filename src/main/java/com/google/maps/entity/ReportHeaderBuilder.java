/*
 * Creates builders for ReportHeader, each seeded through the superclass with ReportHeader's shared
 * default instance.
 */
package com.google.maps.entity;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder for {@link ReportHeader}.
 */
public final class ReportHeaderBuilder extends
        bl<ReportHeader, ReportHeaderBuilder>
        implements
        dh {
    ReportHeaderBuilder() {
        super(ReportHeader.DEFAULT_INSTANCE);
    }
}
