/*
 * Passes PayloadSummary.DEFAULT_INSTANCE to its superclass; only this package can construct it.
 */
package com.google.proto.payloads;

public final class PayloadSummaryBuilder extends com.google.ag.bl<PayloadSummary, PayloadSummaryBuilder> implements com.google.ag.dh {
    PayloadSummaryBuilder() {
        super(PayloadSummary.DEFAULT_INSTANCE);
    }
}
