/*
 * Builder for ReportNavigationSessionEventsRequest that starts from the request's shared
 * DEFAULT_INSTANCE, passed to the superclass constructor.
 */
package com.google.maps.fuel;

public final class ReportNavigationSessionEventsRequestBuilder extends com.google.ag.bl<ReportNavigationSessionEventsRequest, ReportNavigationSessionEventsRequestBuilder> implements com.google.ag.dh {
    ReportNavigationSessionEventsRequestBuilder() {
        super(ReportNavigationSessionEventsRequest.DEFAULT_INSTANCE);
    }
}
