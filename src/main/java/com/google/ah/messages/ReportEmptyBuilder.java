/*
 * Returned by ReportEmpty's op 5; extends bl rather than bn and is seeded with DEFAULT_INSTANCE.
 */
package com.google.ah.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ReportEmptyBuilder extends bl<ReportEmpty, ReportEmptyBuilder> implements dh {
    ReportEmptyBuilder() {
        super(ReportEmpty.DEFAULT_INSTANCE);
    }
}
