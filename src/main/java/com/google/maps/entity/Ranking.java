/*
 * Ranking holds an int tier, and a answers the runtime's numbered requests: code 2 builds a du
 * that carries RankingTier's verifier, code 3 a new Ranking, code 4 a RankingBuilder, code 5 the
 * shared DEFAULT_INSTANCE, and code 6 a parser built once and cached.
 */
package com.google.maps.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Ranking extends bk<Ranking, RankingBuilder> implements dh
{
    public static final Ranking DEFAULT_INSTANCE;
    private static volatile dp<Ranking> PARSER;
    public int bitField0;
    public int tier;

    static {
        ag_2.put(Ranking.class, DEFAULT_INSTANCE = new Ranking());
    }

    private Ranking() {
    }

    // Operation hook for the message runtime; n is the operation code plus one.
    @Override
    protected final Object a(final int n, final Object o) {
        if (n == 0) {
            // Throwing null means n = 0 raises a NullPointerException before any case runs.
            throw null;
        }
        Object dynamicMethod = null;
        switch (n - 1) {
            case 0: {
                dynamicMethod = (byte) 1;
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                // RankingTier's verifier accepts only 0 to 3, the indexes valueForIndex maps to
                // tiers 1 to 4.
                dynamicMethod = new du(Ranking.DEFAULT_INSTANCE, "", new Object[] { "", "", RankingTier.getVerifier() });
                break;
            }
            case 3: {
                dynamicMethod = new Ranking();
                break;
            }
            case 4: {
                dynamicMethod = new RankingBuilder();
                break;
            }
            case 5: {
                dynamicMethod = Ranking.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                dp<Ranking> parser = Ranking.PARSER;
                if (parser == null) {
                    synchronized (Ranking.class) {
                        parser = Ranking.PARSER;
                        if (parser == null) {
                            // Only a thread that still finds PARSER null under the lock builds the
                            // parser, so exactly one is kept.
                            Ranking.PARSER = parser = new bm<Ranking>(Ranking.DEFAULT_INSTANCE);
                        }
                    }
                }
                dynamicMethod = parser;
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return dynamicMethod;
    }
}
