/*
 * Builder for ReportOptions, starting from ReportOptions' shared default instance.
 */
package com.google.maps.protos.sharing.reporting;

public final class ReportOptionsBuilder extends com.google.ag.bl<ReportOptions, ReportOptionsBuilder> implements com.google.ag.dh {
    ReportOptionsBuilder() {
        super(ReportOptions.DEFAULT_INSTANCE);
    }
}
