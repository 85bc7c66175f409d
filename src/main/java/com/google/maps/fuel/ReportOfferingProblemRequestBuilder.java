/*
 * Builder for ReportOfferingProblemRequest that begins from the request's DEFAULT_INSTANCE, which
 * the request's static block creates.
 */
package com.google.maps.fuel;

public final class ReportOfferingProblemRequestBuilder extends com.google.ag.bl<ReportOfferingProblemRequest, ReportOfferingProblemRequestBuilder> implements com.google.ag.dh {
    ReportOfferingProblemRequestBuilder() {
        super(ReportOfferingProblemRequest.DEFAULT_INSTANCE);
    }
}
