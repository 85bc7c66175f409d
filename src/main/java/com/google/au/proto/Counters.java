/*
 * Message with three int fields and a mode field, built on bk. Its method a answers numbered
 * requests with the default instance, new instances, builders, a parser, and a du. That du is
 * built from the default instance and an array carrying the TransitCardCategory and CounterKind
 * verifiers. Only selector 7 changes shared state, by creating the parser once.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Counters extends bk<Counters, CountersBuilder> implements dh {
    public static final Counters DEFAULT_INSTANCE;
    private static volatile dp<Counters> PARSER;
    public int count;
    public int total;
    public int limit;
    /**
     * mode starts at 1 in every instance, the default included. The other ints start at 0.
     */
    public int mode = 1;

    static {
        // Runs once when the class loads, so DEFAULT_INSTANCE and its ag_2 entry exist before any
        // builder or selector reads them.
        Counters counters = new Counters();
        DEFAULT_INSTANCE = counters;
        ag_2.put(Counters.class, counters);
    }

    private Counters() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int i, Object obj) {
        switch (i) {
            case 0:
                throw null;
            case 1:
                // Selector 1 always yields 1 and selector 2 stores nothing, since this class keeps
                // no memo byte.
                return (byte) 1;
            case 2:
                return null;
            case 3:
                // The two verifiers sit at fixed positions in this array, so moving an entry
                // changes what du receives.
                Object[] objArr = {"", "", TransitCardCategory.getVerifier(), "", CounterKind.getVerifier(), ""};
                Counters counters = DEFAULT_INSTANCE;
                return new du(counters, "", objArr);
            case 4:
                return new Counters();
            case 5:
                return new CountersBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                dp responseMessage = PARSER;
                if (responseMessage == null) {
                    // Double-checked locking. Re-reading PARSER under the class lock stops two
                    // threads from each creating a bm.
                    synchronized (Counters.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            responseMessage = new bm(DEFAULT_INSTANCE);
                            PARSER = responseMessage;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
