/*
 * Makes a builder for TactileReportResponse by passing that message's shared DEFAULT_INSTANCE to
 * the superclass constructor.
 */
package com.google.serverapi.proto.messages;

public final class TactileReportResponseBuilder extends com.google.ag.bl<TactileReportResponse, TactileReportResponseBuilder> implements com.google.ag.dh {
    TactileReportResponseBuilder() {
        super(TactileReportResponse.DEFAULT_INSTANCE);
    }
}
