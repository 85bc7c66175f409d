/*
 * Returned by ReportBatch's op 5; passes ReportBatch.DEFAULT_INSTANCE to the bn constructor.
 */
package com.google.ah.messages;

import com.google.ag.bn;
import com.google.ag.dh;

public final class ReportBatchBuilder extends bn<ReportBatch, ReportBatchBuilder> implements dh {
    ReportBatchBuilder() {
        super(ReportBatch.DEFAULT_INSTANCE);
    }
}
