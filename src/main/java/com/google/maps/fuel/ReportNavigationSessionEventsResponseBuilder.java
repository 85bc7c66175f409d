/*
 * Builder for ReportNavigationSessionEventsResponse, seeded with its DEFAULT_INSTANCE. The
 * package-private constructor limits creation to this package.
 */
package com.google.maps.fuel;

public final class ReportNavigationSessionEventsResponseBuilder extends com.google.ag.bl<ReportNavigationSessionEventsResponse, ReportNavigationSessionEventsResponseBuilder> implements com.google.ag.dh {
    ReportNavigationSessionEventsResponseBuilder() {
        super(ReportNavigationSessionEventsResponse.DEFAULT_INSTANCE);
    }
}
