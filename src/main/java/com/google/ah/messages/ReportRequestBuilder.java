/*
 * Returned by ReportRequest's op 5; passes ReportRequest.DEFAULT_INSTANCE to the bl constructor.
 */
package com.google.ah.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ReportRequestBuilder extends bl<ReportRequest, ReportRequestBuilder> implements dh {
    ReportRequestBuilder() {
        super(ReportRequest.DEFAULT_INSTANCE);
    }
}
