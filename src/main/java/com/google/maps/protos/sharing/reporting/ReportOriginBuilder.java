/*
 * Builder for ReportOrigin, seeded from ReportOrigin's default instance.
 */
package com.google.maps.protos.sharing.reporting;

public final class ReportOriginBuilder extends com.google.ag.bl<ReportOrigin, ReportOriginBuilder> implements com.google.ag.dh {
    ReportOriginBuilder() {
        super(ReportOrigin.DEFAULT_INSTANCE);
    }
}
