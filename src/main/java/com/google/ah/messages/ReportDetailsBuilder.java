/*
 * Returned by ReportDetails' op 5; seeds bn with ReportDetails.DEFAULT_INSTANCE.
 */
package com.google.ah.messages;

import com.google.ag.bn;
import com.google.ag.dh;

public final class ReportDetailsBuilder extends bn<ReportDetails, ReportDetailsBuilder> implements dh {
    ReportDetailsBuilder() {
        super(ReportDetails.DEFAULT_INSTANCE);
    }
}
