/*
 * Pairs with ReportPayload: the package-private constructor hands ReportPayload.DEFAULT_INSTANCE
 * to bl.
 */
package com.google.ah.messages;

public final class ReportPayloadBuilder extends com.google.ag.bl<ReportPayload, ReportPayloadBuilder> implements com.google.ag.dh {
    ReportPayloadBuilder() {
        super(ReportPayload.DEFAULT_INSTANCE);
    }
}
