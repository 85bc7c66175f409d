/*
 * Created by TrafficReport for request 5; passes TrafficReport.DEFAULT_INSTANCE to the superclass.
 */
package com.google.maps.api.route;

public final class TrafficReportBuilder extends com.google.ag.bl<TrafficReport, TrafficReportBuilder> implements com.google.ag.dh {
    TrafficReportBuilder() {
        super(TrafficReport.DEFAULT_INSTANCE);
    }
}
