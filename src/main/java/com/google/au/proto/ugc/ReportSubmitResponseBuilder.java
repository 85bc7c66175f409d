/*
 * Passes ReportSubmitResponse.DEFAULT_INSTANCE to its superclass. The constructor is
 * package-private, so only this package can create one.
 */
package com.google.au.proto.ugc;

public final class ReportSubmitResponseBuilder extends com.google.ag.bl<ReportSubmitResponse, ReportSubmitResponseBuilder> implements com.google.ag.dh {
    ReportSubmitResponseBuilder() {
        super(ReportSubmitResponse.DEFAULT_INSTANCE);
    }
}
