/*
 * Builder type for ReportTrackParametersRequest; the package-private constructor seeds the
 * superclass with that message's DEFAULT_INSTANCE.
 */
package com.google.protos.maps.service;

public final class ReportTrackParametersRequestBuilder extends com.google.ag.bl<ReportTrackParametersRequest, ReportTrackParametersRequestBuilder> implements com.google.ag.dh {
    ReportTrackParametersRequestBuilder() {
        super(ReportTrackParametersRequest.DEFAULT_INSTANCE);
    }
}
