/*
 * Builds Ranking messages; each new builder starts from Ranking.DEFAULT_INSTANCE.
 */
package com.google.maps.entity;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RankingBuilder extends bl<Ranking, RankingBuilder> implements dh
{
    RankingBuilder() {
        super(Ranking.DEFAULT_INSTANCE);
    }
}
