/*
 * Builder for ScoreSummary, seeded with ScoreSummary.DEFAULT_INSTANCE; a() request 5 returns a new
 * one.
 */
package com.google.people.sync.api.scoring.proto;

public final class ScoreSummaryBuilder extends com.google.ag.bl<ScoreSummary, ScoreSummaryBuilder> implements com.google.ag.dh {
    ScoreSummaryBuilder() {
        super(ScoreSummary.DEFAULT_INSTANCE);
    }
}
