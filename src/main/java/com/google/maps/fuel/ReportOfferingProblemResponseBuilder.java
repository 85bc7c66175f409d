/*
 * Builder for ReportOfferingProblemResponse, constructed only within this package and starting
 * from the response's DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class ReportOfferingProblemResponseBuilder extends com.google.ag.bl<ReportOfferingProblemResponse, ReportOfferingProblemResponseBuilder> implements com.google.ag.dh {
    ReportOfferingProblemResponseBuilder() {
        super(ReportOfferingProblemResponse.DEFAULT_INSTANCE);
    }
}
