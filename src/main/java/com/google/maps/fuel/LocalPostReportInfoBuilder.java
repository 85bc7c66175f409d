/*
 * Begins from LocalPostReportInfo.DEFAULT_INSTANCE, and LocalPostReportInfo.a creates one for
 * request 5.
 */
package com.google.maps.fuel;

public final class LocalPostReportInfoBuilder extends com.google.ag.bl<LocalPostReportInfo, LocalPostReportInfoBuilder> implements com.google.ag.dh {
    LocalPostReportInfoBuilder() {
        super(LocalPostReportInfo.DEFAULT_INSTANCE);
    }
}
