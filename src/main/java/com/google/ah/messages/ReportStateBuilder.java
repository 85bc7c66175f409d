/*
 * Pairs with ReportState; its package-private constructor passes ReportState.DEFAULT_INSTANCE to
 * bl.
 */
package com.google.ah.messages;

public final class ReportStateBuilder extends com.google.ag.bl<ReportState, ReportStateBuilder> implements com.google.ag.dh {
    ReportStateBuilder() {
        super(ReportState.DEFAULT_INSTANCE);
    }
}
