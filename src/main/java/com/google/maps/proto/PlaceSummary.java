/*
 * Defines a summary message with a title, int flags, rank and stickerId, and a nested
 * RequestOptions geometry. Its default instance is registered under its class at load. Method a
 * answers request 1 with 1 and request 2 with null. Request 3 builds a du from a four-entry args
 * array. The other requests create fresh instances or PlaceSummaryBuilder objects, return the
 * default, or share the one lazily created parser.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PlaceSummary extends bk<PlaceSummary, PlaceSummaryBuilder>
        implements dh {
    public static final PlaceSummary DEFAULT_INSTANCE;

    public int flags;
    public RequestOptions geometry;
    public int rank;
    public int stickerId;
    public String title = "";

    static {
        DEFAULT_INSTANCE = new PlaceSummary();
        ag_2.put(PlaceSummary.class, DEFAULT_INSTANCE);
    }

    private PlaceSummary() {}

    // Answers the runtime's numbered requests (1-based): init state, message info, instances and parser.
    @Override
    protected final Object a(int method, Object unused) {
        Object result = null;
        int caseIndex = method;
        // Request 0 raises a NullPointerException through throwing null, and anything below 0 or
        // above 7 reaches the default branch.
        if (caseIndex == 0) {
            throw null;
        }
        switch (caseIndex - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                break;
            case 2: {
                Object[] args = { "", "", "", "" };
                result = new du(DEFAULT_INSTANCE, "", args);
                break;
            }
            case 3:
                return new PlaceSummary();
            case 4:
                return new PlaceSummaryBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The lock with a repeated null check keeps two threads from each creating a
                // parser, and the volatile field makes the stored one visible without locking.
                if ((result = PARSER) == null) {
                    synchronized (PlaceSummary.class) {
                        if ((result = PARSER) == null) {
                            bm parser = new bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            }
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    private static volatile dp<PlaceSummary> PARSER;
}
