/*
 * Builder for ReportTrackRequest, passing that message's DEFAULT_INSTANCE to the superclass on
 * construction.
 */
package com.google.protos.maps.service;

public final class ReportTrackRequestBuilder extends com.google.ag.bl<ReportTrackRequest, ReportTrackRequestBuilder> implements com.google.ag.dh {
    ReportTrackRequestBuilder() {
        super(ReportTrackRequest.DEFAULT_INSTANCE);
    }
}
