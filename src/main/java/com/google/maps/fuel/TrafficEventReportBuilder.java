package com.google.maps.fuel;

public final class TrafficEventReportBuilder extends com.google.ag.bl<TrafficEventReport, TrafficEventReportBuilder> implements com.google.ag.dh
{
    /**
     * Passes TrafficEventReport.defaultInstance, not the DEFAULT_INSTANCE alias, to the
     * com.google.ag.bl constructor.
     */
    TrafficEventReportBuilder() {
        super(TrafficEventReport.defaultInstance);
    }
}
