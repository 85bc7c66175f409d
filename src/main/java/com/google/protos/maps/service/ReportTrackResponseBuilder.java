/*
 * Builder for ReportTrackResponse; its constructor gives the superclass ReportTrackResponse's
 * DEFAULT_INSTANCE.
 */
package com.google.protos.maps.service;

public final class ReportTrackResponseBuilder extends com.google.ag.bl<ReportTrackResponse, ReportTrackResponseBuilder> implements com.google.ag.dh {
    ReportTrackResponseBuilder() {
        super(ReportTrackResponse.DEFAULT_INSTANCE);
    }
}
