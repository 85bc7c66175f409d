/*
 * Pairs with ReportDataProblemResponse, which makes one on request 5; seeds bl with its
 * DEFAULT_INSTANCE.
 */
package com.google.protos.maps.api;

public final class ReportDataProblemResponseBuilder extends com.google.ag.bl<ReportDataProblemResponse, ReportDataProblemResponseBuilder> implements com.google.ag.dh {
    ReportDataProblemResponseBuilder() {
        super(ReportDataProblemResponse.DEFAULT_INSTANCE);
    }
}
