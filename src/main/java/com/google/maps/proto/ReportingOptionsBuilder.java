package com.google.maps.proto;

/**
 * Builds ReportingOptions messages, seeding its superclass with ReportingOptions.DEFAULT_INSTANCE;
 * only this package can construct it.
 */
public final class ReportingOptionsBuilder extends com.google.ag.bl<ReportingOptions, ReportingOptionsBuilder> implements com.google.ag.dh {
    ReportingOptionsBuilder() {
        super(ReportingOptions.DEFAULT_INSTANCE);
    }
}
