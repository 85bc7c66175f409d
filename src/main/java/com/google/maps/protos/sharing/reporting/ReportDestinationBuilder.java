/*
 * Builder for ReportDestination whose constructor seeds it from ReportDestination's shared default
 * instance.
 */
package com.google.maps.protos.sharing.reporting;

public final class ReportDestinationBuilder extends com.google.ag.bl<ReportDestination, ReportDestinationBuilder> implements com.google.ag.dh {
    ReportDestinationBuilder() {
        super(ReportDestination.DEFAULT_INSTANCE);
    }
}
