package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builds ResultSummary values, starting from the shared ResultSummary.DEFAULT_INSTANCE handed to
 * bl.
 */
public final class ResultSummaryBuilder extends bl<ResultSummary, ResultSummaryBuilder> implements dh {
    ResultSummaryBuilder() {
        super(ResultSummary.DEFAULT_INSTANCE);
    }
}
