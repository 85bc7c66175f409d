/*
 * Returned by ReportHeader's op 5; passes ReportHeader.DEFAULT_INSTANCE to the bl constructor.
 */
package com.google.ah.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ReportHeaderBuilder extends bl<ReportHeader, ReportHeaderBuilder> implements dh {
    ReportHeaderBuilder() {
        super(ReportHeader.DEFAULT_INSTANCE);
    }
}
