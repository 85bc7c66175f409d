/*
 * Builder whose type parameters and constructor tie it to Tooltip, passing
 * Tooltip.DEFAULT_INSTANCE to com.google.ag.bl.
 */
package com.google.maps.entity;

public final class RankingResponseBuilder extends com.google.ag.bl<Tooltip, RankingResponseBuilder>
        implements com.google.ag.dh {

    RankingResponseBuilder() {
        super(Tooltip.DEFAULT_INSTANCE);
    }

}
