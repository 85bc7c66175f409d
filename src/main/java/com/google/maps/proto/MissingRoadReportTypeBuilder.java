/*
 * Builds MissingRoadReportType values from MissingRoadReportType.DEFAULT_INSTANCE; reading that
 * field makes that class initialize first.
 */
package com.google.maps.proto;

public final class MissingRoadReportTypeBuilder extends com.google.ag.bl<MissingRoadReportType, MissingRoadReportTypeBuilder> implements com.google.ag.dh {
    MissingRoadReportTypeBuilder() {
        super(MissingRoadReportType.DEFAULT_INSTANCE);
    }
}
