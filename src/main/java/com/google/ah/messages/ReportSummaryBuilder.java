/*
 * Returned by ReportSummary's op 5; passes ReportSummary.DEFAULT_INSTANCE to the bl constructor.
 */
package com.google.ah.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ReportSummaryBuilder extends bl<ReportSummary, ReportSummaryBuilder> implements dh {
    ReportSummaryBuilder() {
        super(ReportSummary.DEFAULT_INSTANCE);
    }
}
