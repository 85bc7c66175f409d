/*
 * Holds an int kind, a title string, a nested Options and a list of RouteRecord entries. Its
 * method a serves requests by index. It stores no flag, so a(1, …) always returns 1 and a(2, …)
 * returns null without effect. The remaining indexes give layout, new instances, builders, the
 * default and a parser built once.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Summary2 extends bk<Summary2, SummaryBuilder3> implements dh {
    private static volatile dp<Summary2> PARSER;
    public static final Summary2 DEFAULT_INSTANCE = new Summary2();
    public int kind;
    public String title = "";
    public Options options;
    /**
     * Starts as the shared dt.b object, cast through raw ce, and stays shared until entries is
     * assigned.
     */
    public ce<RouteRecord> entries = (ce<RouteRecord>) (ce) dt.b;

    static {
        // Comes after DEFAULT_INSTANCE so that the registered value has already been constructed.
        bk.ag_2.put(Summary2.class, DEFAULT_INSTANCE);
    }

    private Summary2() {
    }

    // Answers the message runtime's requests, selected by operation index.
    @Override
    protected final Object a(int i, Object obj) {
        Object newMessageInfo;
            if (i == 0) {
                throw null;
            }
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // RouteRecord.class in this array matches the element type of entries.
                    newMessageInfo =	     new du(DEFAULT_INSTANCE,"",new Object[]{"", "", "", RouteRecord.class, ""});
                    return newMessageInfo;
                case 3:
                    return new Summary2();
                case 4:
                    return new SummaryBuilder3();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    dp<Summary2> bmVar = PARSER;
                    if (bmVar == null) {
                        synchronized (Summary2.class) {
                            bmVar = PARSER;
                            if (bmVar == null) {
                                // Only the first thread to reach this line, after the double null
                                // check, creates the bm. Every later call gets that same object.
                                PARSER = new bm<>(DEFAULT_INSTANCE);
								bmVar = PARSER;
                            }
                        }
                    }
                    return bmVar;
                default:
                    throw new UnsupportedOperationException();
            }
        }
}
