package com.google.au.proto.api;

/**
 * Builder for TactileReportRequest that passes its shared default instance to the superclass
 * constructor.
 */
public final class TactileReportRequestBuilder extends com.google.ag.bl<TactileReportRequest, TactileReportRequestBuilder> implements com.google.ag.dh {
    TactileReportRequestBuilder() {
        super(TactileReportRequest.DEFAULT_INSTANCE);
    }
}
