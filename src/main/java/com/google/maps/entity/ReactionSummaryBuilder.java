/*
 * Package-private constructor hands ReactionSummary.DEFAULT_INSTANCE to the superclass, limiting
 * creation to this package.
 */
package com.google.maps.entity;

public final class ReactionSummaryBuilder extends com.google.ag.bl<ReactionSummary, ReactionSummaryBuilder> implements com.google.ag.dh {
    ReactionSummaryBuilder() {
        super(ReactionSummary.DEFAULT_INSTANCE);
    }
}
