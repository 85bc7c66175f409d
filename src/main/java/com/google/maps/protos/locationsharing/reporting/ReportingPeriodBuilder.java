/*
 * Builds ReportingPeriod messages, starting from ReportingPeriod.DEFAULT_INSTANCE. Its constructor
 * is package-private.
 */
package com.google.maps.protos.locationsharing.reporting;

public final class ReportingPeriodBuilder extends com.google.ag.bl<ReportingPeriod, ReportingPeriodBuilder> implements com.google.ag.dh {
    ReportingPeriodBuilder() {
        super(ReportingPeriod.DEFAULT_INSTANCE);
    }
}
