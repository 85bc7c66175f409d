/*
 * Pairs the server parameters with the location reporting service in two public final fields set
 * once by the constructor. The settings parameter becomes locationReportingService.
 */
package com.google.android.apps.gmm.transit;

import com.google.android.apps.gmm.locationreporting2.LocationReportingService;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

public final class TransitConfigHolder {
    public final ServerParameters serverParameters;
    public final LocationReportingService locationReportingService;

    @f.b.a_2
    public TransitConfigHolder(ServerParameters config, LocationReportingService settings) {
        serverParameters = config;
        locationReportingService = settings;
    }
}
