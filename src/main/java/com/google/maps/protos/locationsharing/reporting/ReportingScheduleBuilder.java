/*
 * Builds ReportingSchedule messages, starting from ReportingSchedule.DEFAULT_INSTANCE. Only this
 * package constructs it.
 */
package com.google.maps.protos.locationsharing.reporting;

public final class ReportingScheduleBuilder extends com.google.ag.bl<ReportingSchedule, ReportingScheduleBuilder> implements com.google.ag.dh {
    ReportingScheduleBuilder() {
        super(ReportingSchedule.DEFAULT_INSTANCE);
    }
}
