/*
 * Builder for ReportTrackParametersResponse; creating one reads that message's DEFAULT_INSTANCE,
 * initializing the message class first.
 */
package com.google.protos.maps.service;

public final class ReportTrackParametersResponseBuilder extends com.google.ag.bl<ReportTrackParametersResponse, ReportTrackParametersResponseBuilder> implements com.google.ag.dh {
    ReportTrackParametersResponseBuilder() {
        super(ReportTrackParametersResponse.DEFAULT_INSTANCE);
    }
}
