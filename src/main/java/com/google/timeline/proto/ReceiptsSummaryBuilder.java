/*
 * Builder for ReceiptsSummary messages, seeded with ReceiptsSummary's shared default instance.
 */
package com.google.timeline.proto;

public final class ReceiptsSummaryBuilder extends com.google.ag.bl<ReceiptsSummary, ReceiptsSummaryBuilder> implements com.google.ag.dh {
    ReceiptsSummaryBuilder() {
        super(ReceiptsSummary.DEFAULT_INSTANCE);
    }
}
